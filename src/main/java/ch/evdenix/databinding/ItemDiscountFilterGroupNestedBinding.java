/*
 * Turns the item_discount_filter_group_nested layout into a typed holder: an icon image and two
 * text views, size and title, under a ConstraintLayout root. inflate creates the tree and calls
 * bind, which requires each child to be present. On success the views are exposed as final public
 * fields; on the first missing id it throws rather than returning.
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

public final class ItemDiscountFilterGroupNestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final OffsetTextView size;

  @NonNull
  public final OffsetTextView title;

  private ItemDiscountFilterGroupNestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout root, @NonNull OffsetTextView size,
      @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountFilterGroupNestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root view gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountFilterGroupNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; adding to it is done by addView when
    // requested. Calling with attachToParent true and a null parent throws.
    View root = inflater.inflate(R.layout.item_discount_filter_group_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountFilterGroupNestedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is overwritten before every lookup, so after a break it holds the id that was not
    // found; with icon missing, size and title are not examined.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Not looked up, only cast from the argument; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.size;
      OffsetTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDiscountFilterGroupNestedBinding((ConstraintLayout) rootView, icon, root, size,
          title);
    }
    // Reached only after a break; it names the missing view in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
