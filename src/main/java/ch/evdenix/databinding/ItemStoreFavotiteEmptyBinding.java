/*
 * Binds the item_store_favotite_empty layout, a FrameLayout root with one OffsetTextView message.
 * bind looks up message by id and throws with its resource name if it is absent. The cast root is
 * reused for both getRoot and the public root field.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

/** A simple JavaBean to back desired views by id. */
public final class ItemStoreFavotiteEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OffsetTextView message;

  /**
   * Same FrameLayout as rootView; it is set by cast, not by lookup.
   */
  @NonNull
  public final FrameLayout root;

  private ItemStoreFavotiteEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull OffsetTextView message, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.message = message;
    this.root = root;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFavotiteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFavotiteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_favotite_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFavotiteEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so the only id the throw below can report is R.id.message.
    missingId: {
      id = R.id.message;
      OffsetTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast runs only after message is found. A root of any other type then fails with
      // ClassCastException instead of the missing-view message.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemStoreFavotiteEmptyBinding((FrameLayout) rootView, message, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
