/*
 * Turns the item_discount_overview_group_header layout into a typed holder: an arrow image and a
 * title text view, under a FrameLayout root. inflate builds the tree and hands it to bind. bind
 * checks both children and returns a fully filled binding, or throws, naming the first one it
 * cannot find.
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
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemDiscountOverviewGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Holds the same object as rootView, exposed under the root element's id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final OffsetTextView title;

  private ItemDiscountOverviewGroupHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrow, @NonNull FrameLayout root, @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountOverviewGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountOverviewGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView; the inflater only borrows parent for layout params. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discount_overview_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountOverviewGroupHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // arrow is searched before title, so when both are absent the message names arrow.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Cast, not looked up; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDiscountOverviewGroupHeaderBinding((FrameLayout) rootView, arrow, root, title);
    }
    // Only reached via break; it converts the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
