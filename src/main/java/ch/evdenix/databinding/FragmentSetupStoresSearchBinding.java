/*
 * Holds direct references to the children of the fragment_setup_stores_search layout: nine views
 * found by id, plus a root field that is the root ConstraintLayout itself. Both inflate overloads
 * build the tree and pass it to bind. bind resolves the ids in order and constructs the binding
 * only when none is missing; otherwise it throws a NullPointerException naming the first absent
 * id. getRoot and the public root field return the same instance.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.ClickableRecyclerView;
import ch.evdenix.presentation.widget.edit.FocusEditText;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentSetupStoresSearchBinding implements ViewBinding {
  /**
   * Private counterpart of the public root field; both are set from the same object in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickable;

  @NonNull
  public final InsetsBottomSpaceView insetBottom;

  @NonNull
  public final ClickableRecyclerView recycler;

  /**
   * Not looked up by id: bind takes it from the view it was given, so it is the same instance as
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final FocusEditText searchField;

  @NonNull
  public final InsetsTopSpaceView topInset;

  @NonNull
  public final OffsetTextView topOffsetDescription;

  @NonNull
  public final View topOffsetSetup;

  @NonNull
  public final OffsetTextView topOffsetTitle;

  /**
   * Only bind calls this, once all nine id lookups succeeded, so every public field is non-null.
   */
  private FragmentSetupStoresSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickable, @NonNull InsetsBottomSpaceView insetBottom,
      @NonNull ClickableRecyclerView recycler, @NonNull ConstraintLayout root,
      @NonNull ImageView searchClear, @NonNull FocusEditText searchField,
      @NonNull InsetsTopSpaceView topInset, @NonNull OffsetTextView topOffsetDescription,
      @NonNull View topOffsetSetup, @NonNull OffsetTextView topOffsetTitle) {
    this.rootView = rootView;
    this.clickable = clickable;
    this.insetBottom = insetBottom;
    this.recycler = recycler;
    this.root = root;
    this.searchClear = searchClear;
    this.searchField = searchField;
    this.topInset = topInset;
    this.topOffsetDescription = topOffsetDescription;
    this.topOffsetSetup = topOffsetSetup;
    this.topOffsetTitle = topOffsetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupStoresSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupStoresSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent; parent, if
    // given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_setup_stores_search, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupStoresSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block reports the first missing
    // view.
    int id;
    // A null lookup breaks out and skips the constructor. For example, if search_field is absent,
    // clickable, inset_bottom, recycler and search_clear resolve, id stays R.id.search_field, and
    // the three top_* ids are not checked.
    missingId: {
      id = R.id.clickable;
      FrameLayout clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      id = R.id.inset_bottom;
      InsetsBottomSpaceView insetBottom = ViewBindings.findChildViewById(rootView, id);
      if (insetBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The result is cast to ClickableRecyclerView at assignment, so a view with this id of
      // another class throws ClassCastException.
      ClickableRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast runs between lookups. If the root is not a ConstraintLayout, it throws
      // ClassCastException as soon as the first three views are found, before search_clear and the
      // later ids are checked. id is not changed here, so a missing later view can only be
      // reported after this cast passes.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_field;
      FocusEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.top_inset;
      InsetsTopSpaceView topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      id = R.id.top_offset_description;
      OffsetTextView topOffsetDescription = ViewBindings.findChildViewById(rootView, id);
      if (topOffsetDescription == null) {
        break missingId;
      }

      id = R.id.top_offset_setup;
      View topOffsetSetup = ViewBindings.findChildViewById(rootView, id);
      if (topOffsetSetup == null) {
        break missingId;
      }

      id = R.id.top_offset_title;
      OffsetTextView topOffsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (topOffsetTitle == null) {
        break missingId;
      }

      // Casts the same object again, so rootView and the root argument refer to one view.
      return new FragmentSetupStoresSearchBinding((ConstraintLayout) rootView, clickable,
          insetBottom, recycler, root, searchClear, searchField, topInset, topOffsetDescription,
          topOffsetSetup, topOffsetTitle);
    }
    // Converts the numeric id into its full name, of the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
