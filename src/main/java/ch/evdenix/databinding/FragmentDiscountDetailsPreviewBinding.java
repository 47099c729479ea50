/*
 * Gives typed access to the views of the fragment_discount_details_preview layout, whose root is a
 * FrameLayout. Its public final fields mix platform views with CountWidget, EcoLabelsWidget,
 * PriceWidget and OffsetTextView. The inflate methods build the tree and pass it to bind, which
 * searches for each required ID in a fixed order and builds the binding only if all are present.
 * The first missing ID stops the search and is reported by resource name in a
 * NullPointerException. The finished object holds only references, and root and rootView point at
 * the same view.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.CountWidget;
import ch.evdenix.presentation.widget.EcoLabelsWidget;
import ch.evdenix.presentation.widget.PriceWidget;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentDiscountDetailsPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to the public root field, since both come from casting the
   * view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alarm;

  /**
   * Typed as plain View, so whatever view class carries buttons_offset in the layout is accepted.
   */
  @NonNull
  public final View buttonsOffset;

  /**
   * Typed ConstraintLayout here, whereas the confirm binding binds an ID of the same name as a
   * LinearLayout; each binding casts to the type its own layout declares.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final OffsetTextView description;

  @NonNull
  public final EcoLabelsWidget ecoLabels;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final OffsetTextView emptyText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OffsetTextView priceInfo;

  @NonNull
  public final PriceWidget priceWidget;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final ProgressBar shareProgress;

  @NonNull
  public final Button shoppingAddButton;

  @NonNull
  public final LinearLayout shoppingContainer;

  @NonNull
  public final TextView shoppingCountText;

  @NonNull
  public final CountWidget shoppingCountWidget;

  @NonNull
  public final ProgressBar shoppingProgress;

  @NonNull
  public final OffsetTextView title;

  @NonNull
  public final TextView warning;

  /**
   * Private and reached only from bind, after every child argument has been found non-null; all
   * fields are final and assigned exactly once.
   */
  private FragmentDiscountDetailsPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alarm, @NonNull View buttonsOffset, @NonNull ConstraintLayout content,
      @NonNull LinearLayout contentContainer, @NonNull OffsetTextView description,
      @NonNull EcoLabelsWidget ecoLabels, @NonNull Button emptyButton,
      @NonNull LinearLayout emptyContainer, @NonNull OffsetTextView emptyText,
      @NonNull ImageView image, @NonNull OffsetTextView priceInfo, @NonNull PriceWidget priceWidget,
      @NonNull FrameLayout root, @NonNull Button shareButton,
      @NonNull LinearLayout shareContainer, @NonNull ProgressBar shareProgress,
      @NonNull Button shoppingAddButton, @NonNull LinearLayout shoppingContainer,
      @NonNull TextView shoppingCountText, @NonNull CountWidget shoppingCountWidget,
      @NonNull ProgressBar shoppingProgress, @NonNull OffsetTextView title,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.buttonsOffset = buttonsOffset;
    this.content = content;
    this.contentContainer = contentContainer;
    this.description = description;
    this.ecoLabels = ecoLabels;
    this.emptyButton = emptyButton;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
    this.image = image;
    this.priceInfo = priceInfo;
    this.priceWidget = priceWidget;
    this.root = root;
    this.shareButton = shareButton;
    this.shareContainer = shareContainer;
    this.shareProgress = shareProgress;
    this.shoppingAddButton = shoppingAddButton;
    this.shoppingContainer = shoppingContainer;
    this.shoppingCountText = shoppingCountText;
    this.shoppingCountWidget = shoppingCountWidget;
    this.shoppingProgress = shoppingProgress;
    this.title = title;
    this.warning = warning;
  }

  /**
   * Overrides ViewBinding's View return type with FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself: parent is used only for layout params, and the
    // addView below does the attaching, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_discount_details_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a layout missing a required view throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountDetailsPreviewBinding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break, it holds the ID that could not be found.
    int id;
    // Any null lookup breaks out of this block past the return. With alarm and warning both
    // missing, only alarm is reported, because it is searched first.
    missingId: {
      id = R.id.alarm;
      ImageView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.buttons_offset;
      View buttonsOffset = ViewBindings.findChildViewById(rootView, id);
      if (buttonsOffset == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      OffsetTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eco_labels;
      // findChildViewById returns a generic type, so the class check is the implicit cast on this
      // assignment: a view of another class under eco_labels throws ClassCastException instead of
      // the missing-view error.
      EcoLabelsWidget ecoLabels = ViewBindings.findChildViewById(rootView, id);
      if (ecoLabels == null) {
        break missingId;
      }

      id = R.id.empty_button;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_text;
      OffsetTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price_info;
      OffsetTextView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.price_widget;
      PriceWidget priceWidget = ViewBindings.findChildViewById(rootView, id);
      if (priceWidget == null) {
        break missingId;
      }

      // The root is not searched for; this cast throws ClassCastException for a root that is not a
      // FrameLayout, after the price_widget lookup and before share_button is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_container;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.share_progress;
      ProgressBar shareProgress = ViewBindings.findChildViewById(rootView, id);
      if (shareProgress == null) {
        break missingId;
      }

      id = R.id.shopping_add_button;
      Button shoppingAddButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAddButton == null) {
        break missingId;
      }

      id = R.id.shopping_container;
      LinearLayout shoppingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shoppingContainer == null) {
        break missingId;
      }

      id = R.id.shopping_count_text;
      TextView shoppingCountText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCountText == null) {
        break missingId;
      }

      id = R.id.shopping_count_widget;
      CountWidget shoppingCountWidget = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCountWidget == null) {
        break missingId;
      }

      id = R.id.shopping_progress;
      ProgressBar shoppingProgress = ViewBindings.findChildViewById(rootView, id);
      if (shoppingProgress == null) {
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

      // Every searched view was found, so no argument is null; root and the cast rootView are
      // passed as the same object.
      return new FragmentDiscountDetailsPreviewBinding((FrameLayout) rootView, alarm, buttonsOffset,
          content, contentContainer, description, ecoLabels, emptyButton, emptyContainer, emptyText,
          image, priceInfo, priceWidget, root, shareButton, shareContainer, shareProgress,
          shoppingAddButton, shoppingContainer, shoppingCountText, shoppingCountWidget,
          shoppingProgress, title, warning);
    }
    // Converts the failed ID into its readable resource name, so the message identifies the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
