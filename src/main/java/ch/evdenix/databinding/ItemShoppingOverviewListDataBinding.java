/*
 * Gives typed, final references to the 21 views of the item_shopping_overview_list_data layout,
 * whose root must be a FrameLayout. Both inflate methods end in bind, which looks the ids up in
 * the order the fields are declared, stops at the first one not found and throws
 * NullPointerException naming it. The holder is built only when every lookup succeeds, so no field
 * is ever null. The root is exposed only through getRoot(), with no public field of its own.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.PriceWidget;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemShoppingOverviewListDataBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it was given, and only after all 21 lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's type is the cast target in bind, because findViewById casts to the local's type.
   * A view with the right id but another class therefore throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout blockedOverlay;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final LinearLayout checkedItemsContainer;

  @NonNull
  public final OffsetTextView checkedItemsLimit;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View checkedItemsOffsetBottom;

  @NonNull
  public final RecyclerView checkedItemsRecycler;

  @NonNull
  public final OffsetTextView checkedItemsTitle;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ProgressBar clearProgress;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ProgressBar deleteProgress;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView normalItemsRecycler;

  @NonNull
  public final LinearLayout savingContainer;

  @NonNull
  public final OffsetTextView savingLegend;

  /**
   * PriceWidget is an app class, and the lookup in bind requires the view with this id to be a
   * PriceWidget or a subclass of it.
   */
  @NonNull
  public final PriceWidget savingPrice;

  @NonNull
  public final OffsetTextView savingTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ProgressBar shareProgress;

  /**
   * Private: the only caller is bind, after every argument has passed its null check, and the
   * arguments follow the field order.
   */
  private ItemShoppingOverviewListDataBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockedOverlay, @NonNull ConstraintLayout buttonContainer,
      @NonNull LinearLayout checkedItemsContainer, @NonNull OffsetTextView checkedItemsLimit,
      @NonNull View checkedItemsOffsetBottom, @NonNull RecyclerView checkedItemsRecycler,
      @NonNull OffsetTextView checkedItemsTitle, @NonNull Button clearButton,
      @NonNull ProgressBar clearProgress, @NonNull Button deleteButton,
      @NonNull ProgressBar deleteProgress, @NonNull LinearLayout emptyContainer,
      @NonNull ImageView emptyIcon, @NonNull RecyclerView normalItemsRecycler,
      @NonNull LinearLayout savingContainer, @NonNull OffsetTextView savingLegend,
      @NonNull PriceWidget savingPrice, @NonNull OffsetTextView savingTitle,
      @NonNull NestedScrollView scroll, @NonNull Button shareButton,
      @NonNull ProgressBar shareProgress) {
    this.rootView = rootView;
    this.blockedOverlay = blockedOverlay;
    this.buttonContainer = buttonContainer;
    this.checkedItemsContainer = checkedItemsContainer;
    this.checkedItemsLimit = checkedItemsLimit;
    this.checkedItemsOffsetBottom = checkedItemsOffsetBottom;
    this.checkedItemsRecycler = checkedItemsRecycler;
    this.checkedItemsTitle = checkedItemsTitle;
    this.clearButton = clearButton;
    this.clearProgress = clearProgress;
    this.deleteButton = deleteButton;
    this.deleteProgress = deleteProgress;
    this.emptyContainer = emptyContainer;
    this.emptyIcon = emptyIcon;
    this.normalItemsRecycler = normalItemsRecycler;
    this.savingContainer = savingContainer;
    this.savingLegend = savingLegend;
    this.savingPrice = savingPrice;
    this.savingTitle = savingTitle;
    this.scroll = scroll;
    this.shareButton = shareButton;
    this.shareProgress = shareProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOverviewListDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attachToRoot false
    // makes it return the layout root rather than the parent; attaching is then done by hand.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_shopping_overview_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewListDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the last id tried names the missing one.
    int id;
    missingId: {
      // Lookups start here and follow the field order, so when several views are absent the error
      // names the earliest of them, blocked_overlay before button_container and so on.
      id = R.id.blocked_overlay;
      FrameLayout blockedOverlay = rootView.findViewById(id);
      if (blockedOverlay == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checked_items_container;
      LinearLayout checkedItemsContainer = rootView.findViewById(id);
      if (checkedItemsContainer == null) {
        break missingId;
      }

      id = R.id.checked_items_limit;
      OffsetTextView checkedItemsLimit = rootView.findViewById(id);
      if (checkedItemsLimit == null) {
        break missingId;
      }

      id = R.id.checked_items_offset_bottom;
      View checkedItemsOffsetBottom = rootView.findViewById(id);
      if (checkedItemsOffsetBottom == null) {
        break missingId;
      }

      id = R.id.checked_items_recycler;
      RecyclerView checkedItemsRecycler = rootView.findViewById(id);
      if (checkedItemsRecycler == null) {
        break missingId;
      }

      id = R.id.checked_items_title;
      OffsetTextView checkedItemsTitle = rootView.findViewById(id);
      if (checkedItemsTitle == null) {
        break missingId;
      }

      id = R.id.clear_button;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_progress;
      ProgressBar clearProgress = rootView.findViewById(id);
      if (clearProgress == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_progress;
      ProgressBar deleteProgress = rootView.findViewById(id);
      if (deleteProgress == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.normal_items_recycler;
      // Looked up separately from checked_items_recycler, so the two RecyclerViews are distinct
      // fields. Because both have the same type, the type check alone would not catch it if the
      // layout swapped their ids.
      RecyclerView normalItemsRecycler = rootView.findViewById(id);
      if (normalItemsRecycler == null) {
        break missingId;
      }

      id = R.id.saving_container;
      LinearLayout savingContainer = rootView.findViewById(id);
      if (savingContainer == null) {
        break missingId;
      }

      id = R.id.saving_legend;
      OffsetTextView savingLegend = rootView.findViewById(id);
      if (savingLegend == null) {
        break missingId;
      }

      id = R.id.saving_price;
      PriceWidget savingPrice = rootView.findViewById(id);
      if (savingPrice == null) {
        break missingId;
      }

      id = R.id.saving_title;
      OffsetTextView savingTitle = rootView.findViewById(id);
      if (savingTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_progress;
      ProgressBar shareProgress = rootView.findViewById(id);
      if (shareProgress == null) {
        break missingId;
      }

      // The root cast happens only here, after all 21 lookups; a root that is not a FrameLayout
      // throws ClassCastException even though every child was found.
      return new ItemShoppingOverviewListDataBinding((FrameLayout) rootView, blockedOverlay,
          buttonContainer, checkedItemsContainer, checkedItemsLimit, checkedItemsOffsetBottom,
          checkedItemsRecycler, checkedItemsTitle, clearButton, clearProgress, deleteButton,
          deleteProgress, emptyContainer, emptyIcon, normalItemsRecycler, savingContainer,
          savingLegend, savingPrice, savingTitle, scroll, shareButton, shareProgress);
    }
    // Example: with only share_progress missing, the first 20 lookups succeed and the last break
    // leaves id equal to R.id.share_progress. The message then ends with that id's resource name
    // in package:type/entry form, ending in id/share_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
