/*
 * Holds typed references to the views of the fragment_discount_to_shopping layout, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind. Both paths end in bind, which finds
 * each required child by id and builds one immutable instance. A missing child stops binding with
 * a NullPointerException naming the absent id, so an instance exists only when every field is set.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.CountWidget;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentDiscountToShoppingBinding implements ViewBinding {
  /**
   * Same object as the public root field, and the value getRoot returns as the top of the inflated
   * tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backOverlay;

  @NonNull
  public final FrameLayout blockOverlay;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CountWidget countWidget;

  @NonNull
  public final RecyclerView listRecycler;

  /**
   * Not looked up by id: bind casts the top-level view itself, so this always refers to the same
   * view as rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout saveContainer;

  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final FrameLayout syncContainer;

  @NonNull
  public final OffsetTextView syncError;

  @NonNull
  public final ProgressBar syncProgress;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentDiscountToShoppingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backOverlay, @NonNull FrameLayout blockOverlay,
      @NonNull LinearLayout content, @NonNull CountWidget countWidget,
      @NonNull RecyclerView listRecycler, @NonNull FrameLayout root, @NonNull Button saveButton,
      @NonNull LinearLayout saveContainer, @NonNull ProgressBar saveProgress,
      @NonNull FrameLayout syncContainer, @NonNull OffsetTextView syncError,
      @NonNull ProgressBar syncProgress) {
    this.rootView = rootView;
    this.backOverlay = backOverlay;
    this.blockOverlay = blockOverlay;
    this.content = content;
    this.countWidget = countWidget;
    this.listRecycler = listRecycler;
    this.root = root;
    this.saveButton = saveButton;
    this.saveContainer = saveContainer;
    this.saveProgress = saveProgress;
    this.syncContainer = syncContainer;
    this.syncError = syncError;
    this.syncProgress = syncProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountToShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountToShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // the view detached. Attaching is done separately below based on attachToParent, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_discount_to_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountToShoppingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and break leaves
    // this block, id still names the absent view. For example, if back_overlay exists but
    // block_overlay does not, id holds R.id.block_overlay when the exception is built.
    missingId: {
      id = R.id.back_overlay;
      // findChildViewById searches inside rootView rather than matching rootView itself, so the
      // top-level view is handled by the cast below instead.
      FrameLayout backOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backOverlay == null) {
        break missingId;
      }

      id = R.id.block_overlay;
      FrameLayout blockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockOverlay == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_widget;
      CountWidget countWidget = ViewBindings.findChildViewById(rootView, id);
      if (countWidget == null) {
        break missingId;
      }

      id = R.id.list_recycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view of the bound tree is not a FrameLayout; no id
      // check is made for it.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_container;
      LinearLayout saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.save_progress;
      ProgressBar saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.sync_container;
      FrameLayout syncContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncContainer == null) {
        break missingId;
      }

      id = R.id.sync_error;
      OffsetTextView syncError = ViewBindings.findChildViewById(rootView, id);
      if (syncError == null) {
        break missingId;
      }

      id = R.id.sync_progress;
      ProgressBar syncProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncProgress == null) {
        break missingId;
      }

      return new FragmentDiscountToShoppingBinding((FrameLayout) rootView, backOverlay,
          blockOverlay, content, countWidget, listRecycler, root, saveButton, saveContainer,
          saveProgress, syncContainer, syncError, syncProgress);
    }
    // Reached only through a break. The numeric id is converted to its package:type/entry resource
    // name, so the message says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
