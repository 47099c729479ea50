/*
 * Gives typed references to the item_shopping_overview_item_checked layout: two ImageViews found
 * by id and the FrameLayout root. Both inflate methods end in bind, which throws
 * NullPointerException naming the first missing id, with icon checked before image.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.evdenix.R;

public final class ItemShoppingOverviewItemCheckedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout root;

  /**
   * bind passes the same FrameLayout as rootView and as root, so getRoot() and the root field
   * return one object.
   */
  private ItemShoppingOverviewItemCheckedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOverviewItemCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewItemCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_overview_item_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewItemCheckedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the last id tried names the missing one.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only after both lookups pass; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemShoppingOverviewItemCheckedBinding((FrameLayout) rootView, icon, image, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
