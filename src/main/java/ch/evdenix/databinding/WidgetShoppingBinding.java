/*
 * Binds the shopping widget layout. Its ConstraintLayout root holds ImageViews count_decrease and
 * count_increase, a CallbackEditText count_edit, a TextView count_text, a LinearLayout
 * counter_container, an OffsetTextView info and a PriceWidget price. inflate loads widget_shopping
 * and sends the root to bind. bind resolves all seven ids in order and throws a
 * NullPointerException naming the first absent one. The counter ids carry the same names as in the
 * count widget bindings, but here they are resolved from this layout's root.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.PriceWidget;
import ch.evdenix.presentation.widget.edit.CallbackEditText;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class WidgetShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countDecrease;

  @NonNull
  public final CallbackEditText countEdit;

  @NonNull
  public final ImageView countIncrease;

  /**
   * Plain TextView alongside the editable countEdit; bind requires both to exist.
   */
  @NonNull
  public final TextView countText;

  /**
   * Found by id like the other views; bind does not check that the count views sit inside it.
   */
  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final OffsetTextView info;

  @NonNull
  public final PriceWidget price;

  private WidgetShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countDecrease, @NonNull CallbackEditText countEdit,
      @NonNull ImageView countIncrease, @NonNull TextView countText,
      @NonNull LinearLayout counterContainer, @NonNull OffsetTextView info,
      @NonNull PriceWidget price) {
    this.rootView = rootView;
    this.countDecrease = countDecrease;
    this.countEdit = countEdit;
    this.countIncrease = countIncrease;
    this.countText = countText;
    this.counterContainer = counterContainer;
    this.info = info;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ConstraintLayout root itself, which bind
    // then casts. The parent, when given, still supplies layout params and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShoppingBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the same order as the fields are declared, and id is reassigned before
    // each so the break carries the failing id out.
    missingId: {
      id = R.id.count_decrease;
      ImageView countDecrease = ViewBindings.findChildViewById(rootView, id);
      if (countDecrease == null) {
        break missingId;
      }

      id = R.id.count_edit;
      CallbackEditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.count_increase;
      ImageView countIncrease = ViewBindings.findChildViewById(rootView, id);
      if (countIncrease == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.counter_container;
      LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.info;
      OffsetTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.price;
      PriceWidget price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if a view of another type was passed
      // to bind.
      return new WidgetShoppingBinding((ConstraintLayout) rootView, countDecrease, countEdit,
          countIncrease, countText, counterContainer, info, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
