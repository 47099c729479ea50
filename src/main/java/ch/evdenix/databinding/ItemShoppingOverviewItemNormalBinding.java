/*
 * Binds one normal item row of the shopping overview. The row has a swipe layout with a content
 * area and a delete area, an animated checkbox, icon and image, title, subtitle, offer, price, eco
 * labels and a warning text. inflate builds the layout under an optional parent and passes the
 * root to bind, which looks up all thirteen children in a fixed order before constructing. A
 * missing child stops the lookup and throws a NullPointerException that names its id, so an
 * instance always has every field set. Several fields are custom widget classes, and a view of
 * another class under their ids makes bind fail with ClassCastException.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.rive.runtime.kotlin.RiveAnimationView;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.EcoLabelsWidget;
import ch.evdenix.presentation.widget.PriceWidget;
import ch.evdenix.presentation.widget.text.OffsetTextView;

import com.zerobranch.layout.SwipeLayout;

public final class ItemShoppingOverviewItemNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind only stores this reference; nothing here loads or starts an animation.
   */
  @NonNull
  public final RiveAnimationView checkbox;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final FrameLayout deleteContainer;

  @NonNull
  public final EcoLabelsWidget ecoLabels;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OffsetTextView offer;

  @NonNull
  public final PriceWidget price;

  @NonNull
  public final OffsetTextView subtitle;

  /**
   * swipeLayout, contentContainer and deleteContainer are each found as descendants of the root;
   * bind does not check how they are nested inside each other.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final OffsetTextView title;

  @NonNull
  public final TextView warning;

  private ItemShoppingOverviewItemNormalBinding(@NonNull FrameLayout rootView,
      @NonNull RiveAnimationView checkbox, @NonNull LinearLayout contentContainer,
      @NonNull ImageButton deleteButton, @NonNull FrameLayout deleteContainer,
      @NonNull EcoLabelsWidget ecoLabels, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull OffsetTextView offer, @NonNull PriceWidget price, @NonNull OffsetTextView subtitle,
      @NonNull SwipeLayout swipeLayout, @NonNull OffsetTextView title, @NonNull TextView warning) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contentContainer = contentContainer;
    this.deleteButton = deleteButton;
    this.deleteContainer = deleteContainer;
    this.ecoLabels = ecoLabels;
    this.icon = icon;
    this.image = image;
    this.offer = offer;
    this.price = price;
    this.subtitle = subtitle;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOverviewItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets layout params only when a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only shapes the root's layout
    // params, and the returned root is the row itself.
    View root = inflater.inflate(R.layout.item_shopping_overview_item_normal, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, so the error names the earliest missing child; for example,
    // if both price and title are absent, id still holds the price id when the block is left.
    missingId: {
      id = R.id.checkbox;
      RiveAnimationView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_container;
      FrameLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.eco_labels;
      EcoLabelsWidget ecoLabels = ViewBindings.findChildViewById(rootView, id);
      if (ecoLabels == null) {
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

      id = R.id.price;
      PriceWidget price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subtitle;
      OffsetTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new ItemShoppingOverviewItemNormalBinding((FrameLayout) rootView, checkbox,
          contentContainer, deleteButton, deleteContainer, ecoLabels, icon, image, offer, price,
          subtitle, swipeLayout, title, warning);
    }
    // getResourceName turns the stored id into its full name for the message, such as
    // "package:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
