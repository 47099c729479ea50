/*
 * Ties the views of the fragment_discount_details_regular layout to typed final fields, so callers
 * can reach them without their own findViewById calls. A caller gets an instance from inflate,
 * which inflates the layout, can add it to a parent and then calls bind, or from bind directly
 * when given a view already inflated from that layout. bind looks up each child by its resource ID
 * and checks it for null. It calls the private constructor only when every view is present, so a
 * half-filled binding never exists. An absent view ends binding with a NullPointerException naming
 * that view's resource, and the layout's top view must be a ConstraintLayout because bind casts it
 * to one.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.CountWidget;
import ch.evdenix.presentation.widget.EcoLabelsWidget;
import ch.evdenix.presentation.widget.PriceWidget;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;
import ch.evdenix.presentation.widget.text.OffsetTextView;

/**
 * Holds one reference per bound view and no other state, and does no work after construction.
 */
public final class FragmentDiscountDetailsRegularBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which getRoot returns; it is the same object as the
   * public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final Button alarmAddButton;

  @NonNull
  public final ProgressBar alarmAddProgress;

  @NonNull
  public final Button alarmDeleteButton;

  @NonNull
  public final ProgressBar alarmDeleteProgress;

  @NonNull
  public final OffsetTextView backLabel;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed only as View, so callers get just the base View API here even if the layout declares a
   * subclass.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final View buttonsOffset;

  @NonNull
  public final OffsetTextView date;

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
  public final Barrier headerBarrier;

  @NonNull
  public final OffsetTextView hints;

  @NonNull
  public final ImageView image;

  @NonNull
  public final InsetsBottomSpaceView insetBottom;

  @NonNull
  public final OffsetTextView priceInfo;

  @NonNull
  public final PriceWidget priceWidget;

  @NonNull
  public final ProgressBar progress;

  /**
   * Not found by ID like the other fields: bind fills it with the cast top view, so it always
   * refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scroll;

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
  public final InsetsTopSpaceView topInset;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView warning;

  @NonNull
  public final LinearLayout warningContainer;

  @NonNull
  public final InsetsTopSpaceView warningOffsetTop;

  private FragmentDiscountDetailsRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarm, @NonNull Button alarmAddButton,
      @NonNull ProgressBar alarmAddProgress, @NonNull Button alarmDeleteButton,
      @NonNull ProgressBar alarmDeleteProgress, @NonNull OffsetTextView backLabel,
      @NonNull FrameLayout bottomBar, @NonNull LinearLayout bottomContainer,
      @NonNull View bottomShadow, @NonNull View buttonsOffset, @NonNull OffsetTextView date,
      @NonNull OffsetTextView description, @NonNull EcoLabelsWidget ecoLabels,
      @NonNull Button emptyButton, @NonNull LinearLayout emptyContainer,
      @NonNull OffsetTextView emptyText, @NonNull Barrier headerBarrier,
      @NonNull OffsetTextView hints, @NonNull ImageView image,
      @NonNull InsetsBottomSpaceView insetBottom, @NonNull OffsetTextView priceInfo,
      @NonNull PriceWidget priceWidget, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scroll, @NonNull Button shareButton,
      @NonNull LinearLayout shareContainer, @NonNull ProgressBar shareProgress,
      @NonNull Button shoppingAddButton, @NonNull LinearLayout shoppingContainer,
      @NonNull TextView shoppingCountText, @NonNull CountWidget shoppingCountWidget,
      @NonNull ProgressBar shoppingProgress, @NonNull OffsetTextView title,
      @NonNull InsetsTopSpaceView topInset, @NonNull View topShadow, @NonNull TextView warning,
      @NonNull LinearLayout warningContainer, @NonNull InsetsTopSpaceView warningOffsetTop) {
    // Plain assignments with no checks, so each field holds the very object that bind found.
    this.rootView = rootView;
    this.alarm = alarm;
    this.alarmAddButton = alarmAddButton;
    this.alarmAddProgress = alarmAddProgress;
    this.alarmDeleteButton = alarmDeleteButton;
    this.alarmDeleteProgress = alarmDeleteProgress;
    this.backLabel = backLabel;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.bottomShadow = bottomShadow;
    this.buttonsOffset = buttonsOffset;
    this.date = date;
    this.description = description;
    this.ecoLabels = ecoLabels;
    this.emptyButton = emptyButton;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
    this.headerBarrier = headerBarrier;
    this.hints = hints;
    this.image = image;
    this.insetBottom = insetBottom;
    this.priceInfo = priceInfo;
    this.priceWidget = priceWidget;
    this.progress = progress;
    this.root = root;
    this.scroll = scroll;
    this.shareButton = shareButton;
    this.shareContainer = shareContainer;
    this.shareProgress = shareProgress;
    this.shoppingAddButton = shoppingAddButton;
    this.shoppingContainer = shoppingContainer;
    this.shoppingCountText = shoppingCountText;
    this.shoppingCountWidget = shoppingCountWidget;
    this.shoppingProgress = shoppingProgress;
    this.title = title;
    this.topInset = topInset;
    this.topShadow = topShadow;
    this.warning = warning;
    this.warningContainer = warningContainer;
    this.warningOffsetTop = warningOffsetTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored top view without any lookup, which is what the ViewBinding interface asks
    // for.
    return rootView;
  }

  @NonNull
  public static FragmentDiscountDetailsRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the layout's top element, so its
    // layout_ attributes are not applied until the caller adds the view with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountDetailsRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching LayoutParams, but always with attach
    // set to false, so the call returns the layout's own top view rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_discount_details_regular, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the new
    // view already added to parent.
    return bind(root);
  }

  /**
   * Does no inflation itself and works on any view already inflated from this layout, so it can
   * bind views created by other code.
   */
  @NonNull
  public static FragmentDiscountDetailsRegularBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // The labelled block turns each failed lookup into a jump past the return to the throw below,
    // and only a run in which all lookups succeed reaches the constructor. Lookups go in
    // alphabetical order of the field names, so when several views are missing the error names the
    // first of them, for example alarm before title.
    missingId: {
      id = R.id.alarm;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches, which sends control to the error path. The result is cast to the declared type,
      // so a view with this ID but a different class fails with ClassCastException instead.
      ImageView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.alarm_add_button;
      Button alarmAddButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmAddButton == null) {
        break missingId;
      }

      id = R.id.alarm_add_progress;
      ProgressBar alarmAddProgress = ViewBindings.findChildViewById(rootView, id);
      if (alarmAddProgress == null) {
        break missingId;
      }

      id = R.id.alarm_delete_button;
      Button alarmDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmDeleteButton == null) {
        break missingId;
      }

      id = R.id.alarm_delete_progress;
      ProgressBar alarmDeleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (alarmDeleteProgress == null) {
        break missingId;
      }

      id = R.id.back_label;
      OffsetTextView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.buttons_offset;
      View buttonsOffset = ViewBindings.findChildViewById(rootView, id);
      if (buttonsOffset == null) {
        break missingId;
      }

      id = R.id.date;
      OffsetTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      OffsetTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eco_labels;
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

      id = R.id.header_barrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.hints;
      OffsetTextView hints = ViewBindings.findChildViewById(rootView, id);
      if (hints == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inset_bottom;
      InsetsBottomSpaceView insetBottom = ViewBindings.findChildViewById(rootView, id);
      if (insetBottom == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The top view is cast rather than looked up, because it is rootView itself. Since this cast
      // sits midway through the lookups, a top view that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have passed and before the later ones
      // run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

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

      id = R.id.top_inset;
      InsetsTopSpaceView topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_container;
      LinearLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.warning_offset_top;
      InsetsTopSpaceView warningOffsetTop = ViewBindings.findChildViewById(rootView, id);
      if (warningOffsetTop == null) {
        break missingId;
      }

      // rootView is cast again for the private field; both casts succeed or fail together because
      // they act on the same object.
      return new FragmentDiscountDetailsRegularBinding((ConstraintLayout) rootView, alarm,
          alarmAddButton, alarmAddProgress, alarmDeleteButton, alarmDeleteProgress, backLabel,
          bottomBar, bottomContainer, bottomShadow, buttonsOffset, date, description, ecoLabels,
          emptyButton, emptyContainer, emptyText, headerBarrier, hints, image, insetBottom,
          priceInfo, priceWidget, progress, root, scroll, shareButton, shareContainer,
          shareProgress, shoppingAddButton, shoppingContainer, shoppingCountText,
          shoppingCountWidget, shoppingProgress, title, topInset, topShadow, warning,
          warningContainer, warningOffsetTop);
    }
    // Reached only through a break, so id holds the ID whose lookup failed. getResourceName turns
    // it into the full package:type/entry name, so a missing share_button gives a message ending
    // in id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the method's @NonNull return; a caller that
    // must cope with a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
