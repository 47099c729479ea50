/*
 * Binds the item_search_custom layout, a ConstraintLayout root with an image and a title text
 * view. Callers go through either inflate method or pass an existing root to bind. bind finds
 * image and then title, and stores the root itself in the root field. A missing child stops
 * binding with a NullPointerException naming that child's id.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemSearchCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final OffsetTextView title;

  private ItemSearchCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout root, @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. False keeps the return value as the inflated
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_search_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Same object as rootView. The cast sits between the two lookups, so a wrong root type is
      // reported as ClassCastException only after image has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSearchCustomBinding((ConstraintLayout) rootView, image, root, title);
    }
    // getResourceName gives the package-qualified name, so the message points to the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
