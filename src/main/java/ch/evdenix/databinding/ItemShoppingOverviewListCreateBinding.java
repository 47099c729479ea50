/*
 * Binds a layout with no named children, so the binding holds only its FrameLayout root. bind
 * checks the view for null and casts it, and there is nothing else to verify.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.evdenix.R;

public final class ItemShoppingOverviewListCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemShoppingOverviewListCreateBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOverviewListCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; when attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.item_shopping_overview_list_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewListCreateBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and give a binding with a null root, so this check throws
    // instead, despite the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShoppingOverviewListCreateBinding((FrameLayout) rootView);
  }
}
