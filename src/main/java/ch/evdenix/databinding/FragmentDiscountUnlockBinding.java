/*
 * Binds the fragment_discount_unlock layout, whose top-level view is a LinearLayout, to typed
 * fields for its close, tempEnable and toSettings buttons, its title and description texts and its
 * content container. Both inflate overloads funnel into bind, which looks up each child by id in a
 * fixed order. It throws a NullPointerException naming the first absent child, so an instance
 * exists only when all its fields are set.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentDiscountUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final OffsetTextView description;

  /**
   * Same instance as rootView; taken from the cast top view, not from an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button tempEnable;

  @NonNull
  public final OffsetTextView title;

  @NonNull
  public final Button toSettings;

  private FragmentDiscountUnlockBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull ConstraintLayout content, @NonNull OffsetTextView description,
      @NonNull LinearLayout root, @NonNull Button tempEnable, @NonNull OffsetTextView title,
      @NonNull Button toSettings) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.description = description;
    this.root = root;
    this.tempEnable = tempEnable;
    this.title = title;
    this.toSettings = toSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discount_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountUnlockBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      OffsetTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout. It runs
      // after close, content and description are found, so a missing child among those is reported
      // before a wrong root type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.temp_enable;
      Button tempEnable = ViewBindings.findChildViewById(rootView, id);
      if (tempEnable == null) {
        break missingId;
      }

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_settings;
      Button toSettings = ViewBindings.findChildViewById(rootView, id);
      if (toSettings == null) {
        break missingId;
      }

      return new FragmentDiscountUnlockBinding((LinearLayout) rootView, close, content, description,
          root, tempEnable, title, toSettings);
    }
    // Only reached by a break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
