/*
 * Binds the action section of the shopping overview: clear, delete and share buttons, three
 * progress bars, a button container and a saving legend text. Inflation and binding follow one
 * path. inflate builds the layout, using parent only for layout params, optionally adds it to
 * parent, and then bind looks up all eight children in a fixed order and builds the instance. A
 * missing child aborts with a NullPointerException that names its id, and a root that is not a
 * LinearLayout aborts with ClassCastException, so no partly filled instance is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemShoppingOverviewActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a child lookup like the buttons, so it must be a descendant of the root and not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ProgressBar clearProgress;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ProgressBar deleteProgress;

  /**
   * The generic lookup casts to the declared type, so a view of another class under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final OffsetTextView savingLegend;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ProgressBar shareProgress;

  private ItemShoppingOverviewActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull Button clearButton,
      @NonNull ProgressBar clearProgress, @NonNull Button deleteButton,
      @NonNull ProgressBar deleteProgress, @NonNull OffsetTextView savingLegend,
      @NonNull Button shareButton, @NonNull ProgressBar shareProgress) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.clearButton = clearButton;
    this.clearProgress = clearProgress;
    this.deleteButton = deleteButton;
    this.deleteProgress = deleteProgress;
    this.savingLegend = savingLegend;
    this.shareButton = shareButton;
    this.shareProgress = shareProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOverviewActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the root then has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOverviewActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_overview_actions, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOverviewActionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one records its id first. The first child not found ends
    // the block, and the id is kept for the error message.
    missingId: {
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_progress;
      ProgressBar clearProgress = ViewBindings.findChildViewById(rootView, id);
      if (clearProgress == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_progress;
      ProgressBar deleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (deleteProgress == null) {
        break missingId;
      }

      id = R.id.saving_legend;
      OffsetTextView savingLegend = ViewBindings.findChildViewById(rootView, id);
      if (savingLegend == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_progress;
      ProgressBar shareProgress = ViewBindings.findChildViewById(rootView, id);
      if (shareProgress == null) {
        break missingId;
      }

      return new ItemShoppingOverviewActionsBinding((LinearLayout) rootView, buttonContainer,
          clearButton, clearProgress, deleteButton, deleteProgress, savingLegend, shareButton,
          shareProgress);
    }
    // The message carries the full resource name of the missing id, for example
    // "package:id/share_progress" if only the share progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
