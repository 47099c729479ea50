/*
 * Wraps the item_offset layout, whose root view is also its only bound view, so rootView and root
 * refer to the same object and bind performs no child lookups.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.evdenix.R;

public final class ItemOffsetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  private ItemOffsetBinding(@NonNull View rootView, @NonNull View root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated view as the return value. Attachment, when requested, is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.item_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffsetBinding bind(@NonNull View rootView) {
    // Without this check nothing here would fail on a null argument. It throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View root = rootView;

    return new ItemOffsetBinding(rootView, root);
  }
}
