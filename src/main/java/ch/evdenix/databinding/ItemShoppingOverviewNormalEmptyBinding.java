/*
 * Binds the normal empty-state layout of the shopping overview, with an add button and a container
 * that is the root itself. Both inflate overloads end in bind, whose only lookup is the add
 * button.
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

public final class ItemShoppingOverviewNormalEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * Refers to the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  private ItemShoppingOverviewNormalEmptyBinding(@NonNull LinearLayout rootView,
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
  public static ItemShoppingOverviewNormalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewNormalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_overview_normal_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewNormalEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the throw below always names the add button's id, for example
      // "package:id/add_button".
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The container is the root itself, which the child lookup never searches, so it is taken by
      // a direct cast.
      LinearLayout emptyContainer = (LinearLayout) rootView;

      return new ItemShoppingOverviewNormalEmptyBinding((LinearLayout) rootView, addButton,
          emptyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
