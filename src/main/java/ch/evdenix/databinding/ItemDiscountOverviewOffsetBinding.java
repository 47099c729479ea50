/*
 * Wraps the item_discount_overview_offset layout, whose whole tree is a single InsetsTopExtraView.
 * The binding exposes that view twice, as getRoot and the public root field. inflate creates it
 * and bind only casts it, since no child lookups are needed.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.inset.InsetsTopExtraView;

public final class ItemDiscountOverviewOffsetBinding implements ViewBinding {
  @NonNull
  private final InsetsTopExtraView rootView;

  /**
   * Holds the same instance as rootView, under the layout's root id.
   */
  @NonNull
  public final InsetsTopExtraView root;

  private ItemDiscountOverviewOffsetBinding(@NonNull InsetsTopExtraView rootView,
      @NonNull InsetsTopExtraView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public InsetsTopExtraView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountOverviewOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountOverviewOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only via addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discount_overview_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountOverviewOffsetBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null argument is the only case rejected before the cast; it
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    InsetsTopExtraView root = (InsetsTopExtraView) rootView;

    return new ItemDiscountOverviewOffsetBinding((InsetsTopExtraView) rootView, root);
  }
}
