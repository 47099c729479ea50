/*
 * Turns the item_discount_overview_campaign layout into a typed holder, under a LinearLayout root.
 * It covers two images (arrow, lockPref), a RedrawTextView date, an inner LinearLayout
 * headerContainer, two text views (hideText, title) and an unlock button. inflate creates the tree
 * and calls bind, which resolves seven children by id in a fixed order. The result either has
 * every field set or is never built, because the first missing child ends binding with an
 * exception.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;
import ch.evdenix.presentation.widget.text.RedrawTextView;

public final class ItemDiscountOverviewCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RedrawTextView date;

  /**
   * This is a nested LinearLayout found by the id header_container, not the root; the snake_case
   * ids map to these camelCase field names.
   */
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final OffsetTextView hideText;

  @NonNull
  public final ImageView lockPref;

  /**
   * Holds the same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final OffsetTextView title;

  @NonNull
  public final Button unlockButton;

  private ItemDiscountOverviewCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull RedrawTextView date,
      @NonNull LinearLayout headerContainer, @NonNull OffsetTextView hideText,
      @NonNull ImageView lockPref, @NonNull LinearLayout root, @NonNull OffsetTextView title,
      @NonNull Button unlockButton) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.headerContainer = headerContainer;
    this.hideText = hideText;
    this.lockPref = lockPref;
    this.root = root;
    this.title = title;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountOverviewCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountOverviewCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below, and parent still supplies layout
    // params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_discount_overview_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountOverviewCampaignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as arrow, date, header_container, hide_text, lock_pref, title, unlock_button,
    // each recording its id first. If lock_pref is missing, binding stops there, title and
    // unlock_button are never searched, and the message names lock_pref.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      RedrawTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.hide_text;
      OffsetTextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      id = R.id.lock_pref;
      ImageView lockPref = ViewBindings.findChildViewById(rootView, id);
      if (lockPref == null) {
        break missingId;
      }

      // The root is cast rather than searched; a different root type throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      Button unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      return new ItemDiscountOverviewCampaignBinding((LinearLayout) rootView, arrow, date,
          headerContainer, hideText, lockPref, root, title, unlockButton);
    }
    // Reached only by break; it builds the error text from the name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
