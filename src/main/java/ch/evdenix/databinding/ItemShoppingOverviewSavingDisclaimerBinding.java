/*
 * Wraps the saving-disclaimer item layout. Its root is itself an OffsetTextView, so the binding
 * holds only that root and looks up no children. Both inflate overloads inflate the layout and
 * pass the result to bind, which casts it.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

/** A simple JavaBean to back desired views by id. */
public final class ItemShoppingOverviewSavingDisclaimerBinding implements ViewBinding {
  @NonNull
  private final OffsetTextView rootView;

  private ItemShoppingOverviewSavingDisclaimerBinding(@NonNull OffsetTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public OffsetTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOverviewSavingDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewSavingDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params without
    // adding the view. The view is added by hand below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_overview_saving_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewSavingDisclaimerBinding bind(@NonNull View rootView) {
    // A null root fails here, naming the parameter. A non-null view that is not an OffsetTextView
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShoppingOverviewSavingDisclaimerBinding((OffsetTextView) rootView);
  }
}
