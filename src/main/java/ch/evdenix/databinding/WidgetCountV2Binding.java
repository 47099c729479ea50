/*
 * Binds the widget_count_v2 layout the same way the count widget binding does, with the same three
 * ids and field types, so code written against one binding's fields reads the same on the other.
 * inflate produces the root and hands it to bind. bind needs a LinearLayout root with
 * count_decrease, count_edit and count_increase somewhere beneath it, and throws a
 * NullPointerException naming the first id it misses.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.edit.CallbackEditText;

public final class WidgetCountV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countDecrease;

  @NonNull
  public final CallbackEditText countEdit;

  @NonNull
  public final ImageView countIncrease;

  private WidgetCountV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView countDecrease,
      @NonNull CallbackEditText countEdit, @NonNull ImageView countIncrease) {
    this.rootView = rootView;
    this.countDecrease = countDecrease;
    this.countEdit = countEdit;
    this.countIncrease = countIncrease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; the manual
    // addView that follows attaches it when requested.
    View root = inflater.inflate(R.layout.widget_count_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCountV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for all failed lookups: each null check breaks here
    // with id set to the id just tried.
    missingId: {
      id = R.id.count_decrease;
      ImageView countDecrease = ViewBindings.findChildViewById(rootView, id);
      if (countDecrease == null) {
        break missingId;
      }

      id = R.id.count_edit;
      CallbackEditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.count_increase;
      ImageView countIncrease = ViewBindings.findChildViewById(rootView, id);
      if (countIncrease == null) {
        break missingId;
      }

      return new WidgetCountV2Binding((LinearLayout) rootView, countDecrease, countEdit, countIncrease);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
