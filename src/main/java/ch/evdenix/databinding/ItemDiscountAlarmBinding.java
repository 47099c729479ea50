/*
 * Turns the item_discount_alarm layout into a typed holder: a description, a progress bar, a
 * remove image and a title, inside a ConstraintLayout root. inflate builds the views and passes
 * the tree to bind, which resolves every required child by id. A missing child causes a
 * NullPointerException naming it, so callers either get all fields set or no binding at all.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemDiscountAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OffsetTextView description;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView remove;

  /**
   * Holds the same instance as rootView, named after the root element's id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final OffsetTextView title;

  private ItemDiscountAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull OffsetTextView description, @NonNull ProgressBar progress,
      @NonNull ImageView remove, @NonNull ConstraintLayout root, @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.progress = progress;
    this.remove = remove;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and attaching is done explicitly
    // afterwards. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_discount_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches run in the order description, progress, remove, title. Each one first records
    // its id, so the first failure leaves id pointing at that view; a missing remove is reported
    // even if title is also missing.
    missingId: {
      id = R.id.description;
      OffsetTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The root is the view passed in, only cast; a root other than a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDiscountAlarmBinding((ConstraintLayout) rootView, description, progress,
          remove, root, title);
    }
    // Reached only by break, and builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
