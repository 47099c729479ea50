/*
 * Binds the layout_shopping_details_buttons layout: a LinearLayout root holding a CountWidgetV2
 * and an ImageButton. bind requires count_widget and delete_button by id and throws naming the
 * first one absent. The public content field is not looked up: it is the root itself, so content
 * and getRoot refer to the same LinearLayout.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.CountWidgetV2;

/** A simple JavaBean to back desired views by id. */
public final class LayoutShoppingDetailsButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CountWidgetV2 countWidget;

  @NonNull
  public final ImageButton deleteButton;

  private LayoutShoppingDetailsButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull CountWidgetV2 countWidget,
      @NonNull ImageButton deleteButton) {
    this.rootView = rootView;
    this.content = content;
    this.countWidget = countWidget;
    this.deleteButton = deleteButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shopping_details_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingDetailsButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both children exist.
      LinearLayout content = (LinearLayout) rootView;
      // count_widget is checked before delete_button, so if both are missing the message names
      // count_widget.
      id = R.id.count_widget;
      CountWidgetV2 countWidget = ViewBindings.findChildViewById(rootView, id);
      if (countWidget == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new LayoutShoppingDetailsButtonsBinding((LinearLayout) rootView, content, countWidget,
          deleteButton);
    }
    // getResourceName gives the full name of the stored id, for example the delete_button entry
    // when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
