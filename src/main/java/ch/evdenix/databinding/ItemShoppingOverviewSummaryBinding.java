/*
 * Binds the shopping overview summary row: a LinearLayout root holding a saving container and
 * value, and a total container and value. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up all four children by id and builds the binding only when each is
 * found, so every public field is non-null once an instance exists. A missing child ends the
 * lookups and throws, naming the id that was not found.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

/** A simple JavaBean to back desired views by id. */
public final class ItemShoppingOverviewSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout savingContainer;

  @NonNull
  public final OffsetTextView savingValue;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final OffsetTextView totalValue;

  private ItemShoppingOverviewSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout savingContainer, @NonNull OffsetTextView savingValue,
      @NonNull LinearLayout totalContainer, @NonNull OffsetTextView totalValue) {
    this.rootView = rootView;
    this.savingContainer = savingContainer;
    this.savingValue = savingValue;
    this.totalContainer = totalContainer;
    this.totalValue = totalValue;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOverviewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params here, and the view is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shopping_overview_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the child that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below. Lookups run in field order, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.saving_container;
      LinearLayout savingContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingContainer == null) {
        break missingId;
      }

      id = R.id.saving_value;
      OffsetTextView savingValue = ViewBindings.findChildViewById(rootView, id);
      if (savingValue == null) {
        break missingId;
      }

      id = R.id.total_container;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.total_value;
      OffsetTextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      return new ItemShoppingOverviewSummaryBinding((LinearLayout) rootView, savingContainer,
          savingValue, totalContainer, totalValue);
    }
    // If total_container is absent, id still holds R.id.total_container, and getResourceName turns
    // it into the full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
