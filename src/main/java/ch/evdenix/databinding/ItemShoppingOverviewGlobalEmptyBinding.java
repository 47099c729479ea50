/*
 * Binds the global empty-state layout of the shopping overview and exposes its add button and its
 * container. inflate delegates to bind, which only needs to find the add button, because the
 * container is the root itself.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;

public final class ItemShoppingOverviewGlobalEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * Same object as getRoot(), not a separate child; both references point to one LinearLayout.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  private ItemShoppingOverviewGlobalEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button addButton, @NonNull LinearLayout emptyContainer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyContainer = emptyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOverviewGlobalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewGlobalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_shopping_overview_global_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewGlobalEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The container is the root and not a descendant, so it is taken by a cast; the child lookup
      // only searches below the root and would not find it.
      LinearLayout emptyContainer = (LinearLayout) rootView;

      return new ItemShoppingOverviewGlobalEmptyBinding((LinearLayout) rootView, addButton,
          emptyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
