/*
 * Turns the item_discount_filter_group_root layout into a typed holder for its two text views,
 * action and title, under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind checks both children by id and either returns a fully populated binding or throws, naming
 * the first absent view.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemDiscountFilterGroupRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OffsetTextView action;

  /**
   * Holds the same instance as rootView, published under the root element's id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final OffsetTextView title;

  private ItemDiscountFilterGroupRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull OffsetTextView action, @NonNull ConstraintLayout root,
      @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountFilterGroupRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountFilterGroupRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below, not by the inflater. A true attachToParent with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_discount_filter_group_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountFilterGroupRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // action is checked before title, so if both are absent the exception names action.
    missingId: {
      id = R.id.action;
      OffsetTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Derived by cast, not search; a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDiscountFilterGroupRootBinding((ConstraintLayout) rootView, action, root,
          title);
    }
    // Only reachable through break; it turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
