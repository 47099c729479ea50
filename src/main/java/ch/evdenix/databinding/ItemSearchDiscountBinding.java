/*
 * Binds the item_search_discount layout: a ConstraintLayout root containing description and title
 * text views, an image and a PriceWidget. bind searches for description, image, price and title in
 * that order, keeping the root itself as the root field. It builds the binding only when all four
 * are found. The first absent id ends the search and is named in a thrown NullPointerException.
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
import ch.evdenix.presentation.widget.PriceWidget;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemSearchDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OffsetTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PriceWidget price;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final OffsetTextView title;

  private ItemSearchDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull OffsetTextView description, @NonNull ImageView image, @NonNull PriceWidget price,
      @NonNull ConstraintLayout root, @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.price = price;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, with description and image present but price absent, the block exits after the
    // third lookup with id equal to R.id.price, and title is never searched.
    missingId: {
      id = R.id.description;
      OffsetTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      // The result is cast to the target variable's type, so a view under this id that is not a
      // PriceWidget fails with ClassCastException rather than reaching the null check.
      PriceWidget price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. description and title are both
      // OffsetTextView, so swapping them would compile and bind the wrong views.
      return new ItemSearchDiscountBinding((ConstraintLayout) rootView, description, image, price,
          root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
