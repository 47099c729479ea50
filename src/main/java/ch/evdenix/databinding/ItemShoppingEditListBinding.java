/*
 * Wraps the shopping edit-list row layout and holds typed references to its swipe container,
 * content area, title, menu button and delete controls, so callers need no repeated id lookups. An
 * instance is made in one of two ways: by one of the inflate overloads, which both end in bind, or
 * by calling bind on a view that was inflated elsewhere. bind checks that each required child
 * exists before the constructor runs, so every public field is non-null once an instance exists.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;

import com.zerobranch.layout.SwipeLayout;

public final class ItemShoppingEditListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to FrameLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final FrameLayout deleteContainer;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView title;

  private ItemShoppingEditListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ImageButton deleteButton,
      @NonNull FrameLayout deleteContainer, @NonNull ImageButton menuButton,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.deleteButton = deleteButton;
    this.deleteContainer = deleteContainer;
    this.menuButton = menuButton;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingEditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater uses parent only to build layout
    // params. Attaching is done below so that the returned root is this layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.item_shopping_edit_list, parent, false);
    // When attachToParent is true, parent must be non-null; with null, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingEditListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first child that was not found. Lookups stop there, and later children are not checked.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_container;
      FrameLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemShoppingEditListBinding((FrameLayout) rootView, contentContainer, deleteButton,
          deleteContainer, menuButton, swipeLayout, title);
    }
    // getResourceName turns the int id into its full name; for example, a missing title yields a
    // message ending in "package:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
