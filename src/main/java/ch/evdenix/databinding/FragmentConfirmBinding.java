/*
 * Gives typed access to the views of the fragment_confirm layout through public final fields, one
 * for each named view plus the root. The two inflate methods build the tree and pass it to bind,
 * and callers that already hold an inflated tree call bind directly. bind looks up each ID in a
 * fixed order. At the first view it cannot find, it gives up on the whole object and throws a
 * NullPointerException naming that ID. Once built, the object only holds references.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentConfirmBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmPrimaryButton;

  @NonNull
  public final LinearLayout confirmPrimaryContainer;

  @NonNull
  public final ProgressBar confirmPrimaryProgress;

  @NonNull
  public final Button confirmSecondaryButton;

  @NonNull
  public final LinearLayout confirmSecondaryContainer;

  @NonNull
  public final ProgressBar confirmSecondaryProgress;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final OffsetTextView description;

  /**
   * Not looked up by ID: bind casts the view passed to it, so this is always the object stored in
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final OffsetTextView title;

  /**
   * Private, so every instance passes through bind, which has already rejected null for each
   * argument.
   */
  private FragmentConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmPrimaryButton, @NonNull LinearLayout confirmPrimaryContainer,
      @NonNull ProgressBar confirmPrimaryProgress, @NonNull Button confirmSecondaryButton,
      @NonNull LinearLayout confirmSecondaryContainer, @NonNull ProgressBar confirmSecondaryProgress,
      @NonNull LinearLayout content, @NonNull OffsetTextView description,
      @NonNull LinearLayout root, @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmPrimaryButton = confirmPrimaryButton;
    this.confirmPrimaryContainer = confirmPrimaryContainer;
    this.confirmPrimaryProgress = confirmPrimaryProgress;
    this.confirmSecondaryButton = confirmSecondaryButton;
    this.confirmSecondaryContainer = confirmSecondaryContainer;
    this.confirmSecondaryProgress = confirmSecondaryProgress;
    this.content = content;
    this.description = description;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root while leaving attachment to the
    // addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID, searches rootView's descendants for it, and breaks out of this
    // labeled block on null, skipping the return. The order is fixed, so a layout missing both
    // cancel_button and title reports only cancel_button.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_primary_button;
      Button confirmPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrimaryButton == null) {
        break missingId;
      }

      id = R.id.confirm_primary_container;
      LinearLayout confirmPrimaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrimaryContainer == null) {
        break missingId;
      }

      id = R.id.confirm_primary_progress;
      ProgressBar confirmPrimaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrimaryProgress == null) {
        break missingId;
      }

      id = R.id.confirm_secondary_button;
      Button confirmSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmSecondaryButton == null) {
        break missingId;
      }

      id = R.id.confirm_secondary_container;
      LinearLayout confirmSecondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmSecondaryContainer == null) {
        break missingId;
      }

      id = R.id.confirm_secondary_progress;
      ProgressBar confirmSecondaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmSecondaryProgress == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      OffsetTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root needs no search; this cast throws ClassCastException if the passed view is not a
      // LinearLayout, and that happens before title is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no constructor argument is null.
      return new FragmentConfirmBinding((LinearLayout) rootView, cancelButton, confirmPrimaryButton,
          confirmPrimaryContainer, confirmPrimaryProgress, confirmSecondaryButton,
          confirmSecondaryContainer, confirmSecondaryProgress, content, description, root, title);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns that number into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
