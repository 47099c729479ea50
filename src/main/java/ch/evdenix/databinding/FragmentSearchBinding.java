/*
 * Gives typed access to the views of the fragment_search layout, whose root is a ConstraintLayout.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * finds seven child views by id and also keeps the root itself as a typed field. It returns a
 * complete instance, or throws an exception naming the first id that could not be found. The
 * fields are final, so a binding keeps the same views for its lifetime.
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickable;

  @NonNull
  public final InsetsBottomSpaceView insetBottom;

  @NonNull
  public final InsetsTopSpaceView insetTop;

  @NonNull
  public final ClickableRecyclerView recycler;

  /**
   * The same object as rootView, made public as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final FocusEditText searchField;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout clickable,
      @NonNull InsetsBottomSpaceView insetBottom, @NonNull InsetsTopSpaceView insetTop,
      @NonNull ClickableRecyclerView recycler, @NonNull ConstraintLayout root,
      @NonNull ImageView searchBack, @NonNull ImageView searchClear,
      @NonNull FocusEditText searchField) {
    this.rootView = rootView;
    this.clickable = clickable;
    this.insetBottom = insetBottom;
    this.insetTop = insetTop;
    this.recycler = recycler;
    this.root = root;
    this.searchBack = searchBack;
    this.searchClear = searchClear;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is what reaches bind. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw after this block, with id naming the view that was
    // not found.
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

      id = R.id.inset_top;
      InsetsTopSpaceView insetTop = ViewBindings.findChildViewById(rootView, id);
      if (insetTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      ClickableRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // root is taken from rootView by cast, not by id lookup, so it cannot trigger the
      // missing-view error. A non-ConstraintLayout root fails here with a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_back;
      ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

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

      // rootView and root are passed as one reference, so both fields point at the same view.
      return new FragmentSearchBinding((ConstraintLayout) rootView, clickable, insetBottom,
          insetTop, recycler, root, searchBack, searchClear, searchField);
    }
    // Checks stop at the first gap. For example, if inset_top and search_field are both missing,
    // the message names inset_top, and search_field is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
