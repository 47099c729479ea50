/*
 * Turns the item_discount_overview_group_footer layout into a typed holder for a single required
 * button, limitButton, under a FrameLayout root. inflate creates the views and bind confirms the
 * button exists. bind returns a binding with both fields set, or throws naming the missing id.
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

public final class ItemDiscountOverviewGroupFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button limitButton;

  /**
   * Holds the same instance as rootView, published under the layout's root id.
   */
  @NonNull
  public final FrameLayout root;

  private ItemDiscountOverviewGroupFooterBinding(@NonNull FrameLayout rootView,
      @NonNull Button limitButton, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.limitButton = limitButton;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountOverviewGroupFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountOverviewGroupFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and addView attaches when asked. Attaching
    // with a null parent throws.
    View root = inflater.inflate(R.layout.item_discount_overview_group_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountOverviewGroupFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // limit_button is the only lookup, so a failure here always reports that id.
    missingId: {
      id = R.id.limit_button;
      Button limitButton = ViewBindings.findChildViewById(rootView, id);
      if (limitButton == null) {
        break missingId;
      }

      // A plain cast of the argument; a non-FrameLayout root throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemDiscountOverviewGroupFooterBinding((FrameLayout) rootView, limitButton, root);
    }
    // Reached only when the button lookup breaks out; it names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
