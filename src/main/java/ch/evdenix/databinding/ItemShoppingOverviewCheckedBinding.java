/*
 * Binds the checked-items section of the shopping overview: a title, a limit text, a recycler and
 * a bottom offset view under a LinearLayout root. An instance is made through inflate, which
 * delegates to bind, or by bind on an existing view. bind succeeds only if all four children are
 * present, so the fields are never null afterwards.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemShoppingOverviewCheckedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View checkedItemsOffsetBottom;

  @NonNull
  public final OffsetTextView checkedItemsTitle;

  @NonNull
  public final OffsetTextView limit;

  /**
   * bind sets no adapter or layout manager; it only stores the reference.
   */
  @NonNull
  public final RecyclerView recycler;

  private ItemShoppingOverviewCheckedBinding(@NonNull LinearLayout rootView,
      @NonNull View checkedItemsOffsetBottom, @NonNull OffsetTextView checkedItemsTitle,
      @NonNull OffsetTextView limit, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.checkedItemsOffsetBottom = checkedItemsOffsetBottom;
    this.checkedItemsTitle = checkedItemsTitle;
    this.limit = limit;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOverviewCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_overview_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewCheckedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if several children are missing, only the first, the bottom
    // offset view, is named in the error.
    missingId: {
      id = R.id.checked_items_offset_bottom;
      View checkedItemsOffsetBottom = ViewBindings.findChildViewById(rootView, id);
      if (checkedItemsOffsetBottom == null) {
        break missingId;
      }

      id = R.id.checked_items_title;
      OffsetTextView checkedItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkedItemsTitle == null) {
        break missingId;
      }

      id = R.id.limit;
      OffsetTextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ItemShoppingOverviewCheckedBinding((LinearLayout) rootView,
          checkedItemsOffsetBottom, checkedItemsTitle, limit, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
