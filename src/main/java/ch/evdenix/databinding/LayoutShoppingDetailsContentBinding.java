/*
 * Wraps the inflated shopping-details content layout and holds typed references to its ten views,
 * so callers reach them without doing their own id lookups. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root to bind directly. bind resolves each required child by id in a fixed order. At the first
 * one that is absent it throws a NullPointerException naming that id; otherwise it passes
 * everything to the private constructor, and the resulting fields never change afterwards.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.EcoLabelsWidget;
import ch.evdenix.presentation.widget.PriceWidget;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class LayoutShoppingDetailsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final OffsetTextView description;

  @NonNull
  public final ConstraintLayout discountContent;

  @NonNull
  public final EcoLabelsWidget ecoLabels;

  @NonNull
  public final ConstraintLayout freeTextContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OffsetTextView offer;

  @NonNull
  public final PriceWidget priceWidget;

  @NonNull
  public final OffsetTextView title;

  private LayoutShoppingDetailsContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull OffsetTextView description,
      @NonNull ConstraintLayout discountContent, @NonNull EcoLabelsWidget ecoLabels,
      @NonNull ConstraintLayout freeTextContent, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull OffsetTextView offer, @NonNull PriceWidget priceWidget,
      @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.discountContent = discountContent;
    this.ecoLabels = ecoLabels;
    this.freeTextContent = freeTextContent;
    this.icon = icon;
    this.image = image;
    this.offer = offer;
    this.priceWidget = priceWidget;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater only uses parent to build layout params, and
    // attaching, when asked, happens on the next line, so bind receives the layout's own top view
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_shopping_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingDetailsContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before calling findChildViewById, so when a lookup returns null
    // and breaks out of this block, id still holds the missing view's id for the error message
    // after it.
    missingId: {
      // Casts the root itself, so a root that is not a LinearLayout fails here with a
      // ClassCastException before any id is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.description;
      OffsetTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount_content;
      ConstraintLayout discountContent = ViewBindings.findChildViewById(rootView, id);
      if (discountContent == null) {
        break missingId;
      }

      id = R.id.eco_labels;
      EcoLabelsWidget ecoLabels = ViewBindings.findChildViewById(rootView, id);
      if (ecoLabels == null) {
        break missingId;
      }

      id = R.id.free_text_content;
      ConstraintLayout freeTextContent = ViewBindings.findChildViewById(rootView, id);
      if (freeTextContent == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.offer;
      OffsetTextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.price_widget;
      PriceWidget priceWidget = ViewBindings.findChildViewById(rootView, id);
      if (priceWidget == null) {
        break missingId;
      }

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutShoppingDetailsContentBinding((LinearLayout) rootView, content, description,
          discountContent, ecoLabels, freeTextContent, icon, image, offer, priceWidget, title);
    }
    // getResourceName turns the int id into its full resource name of the form package:id/name,
    // for example ending in id/description when the description view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
