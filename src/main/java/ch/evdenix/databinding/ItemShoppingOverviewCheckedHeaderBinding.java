/*
 * Binds the checked-items header layout, whose only required child is a delete button under a
 * FrameLayout root. inflate hands the inflated root to bind, which checks for that button before
 * it builds the instance.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;

public final class ItemShoppingOverviewCheckedHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button deleteButton;

  private ItemShoppingOverviewCheckedHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull Button deleteButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOverviewCheckedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewCheckedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the explicit addView below attaches it, and that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_overview_checked_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewCheckedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the throw is a missing delete button, so the message
    // always names its id.
    missingId: {
      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new ItemShoppingOverviewCheckedHeaderBinding((FrameLayout) rootView, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
