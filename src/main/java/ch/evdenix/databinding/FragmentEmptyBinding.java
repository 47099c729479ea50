/*
 * Wraps the fragment_empty layout, whose whole tree is a single OffsetTextView, so the root and
 * the message field refer to the same view. inflate creates the view, and bind does no child
 * lookups: it only checks for null and casts.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final OffsetTextView rootView;

  @NonNull
  public final OffsetTextView message;

  private FragmentEmptyBinding(@NonNull OffsetTextView rootView, @NonNull OffsetTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public OffsetTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs here that would fail first; a null view throws
    // with the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The message is the root itself, not a child; a view of another type throws
    // ClassCastException.
    OffsetTextView message = (OffsetTextView) rootView;

    return new FragmentEmptyBinding((OffsetTextView) rootView, message);
  }
}
