/*
 * Gives typed, final references to the views of the fragment_shopping_details_preview layout,
 * whose root must be a ConstraintLayout. Two children, buttons and content, are not kept as views
 * but wrapped in their own binding objects, so their inner views are reached through those nested
 * holders. Both inflate methods end in bind, which checks each id in turn and throws
 * NullPointerException naming the first one not found. The root is exposed twice, through
 * getRoot() and through the public root field.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;

public final class FragmentShoppingDetailsPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InsetsBottomSpaceView bottomInset;

  @NonNull
  public final LayoutShoppingDetailsButtonsBinding buttons;

  @NonNull
  public final LayoutShoppingDetailsContentBinding content;

  /**
   * Always the same object as rootView, because bind casts the view it was given and passes it for
   * both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View scrollBottomOffset;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final View scrollTopOffset;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InsetsTopSpaceView topInset;

  private FragmentShoppingDetailsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsetsBottomSpaceView bottomInset,
      @NonNull LayoutShoppingDetailsButtonsBinding buttons,
      @NonNull LayoutShoppingDetailsContentBinding content, @NonNull ConstraintLayout root,
      @NonNull View scrollBottomOffset, @NonNull LinearLayout scrollContent,
      @NonNull View scrollTopOffset, @NonNull NestedScrollView scrollView,
      @NonNull InsetsTopSpaceView topInset) {
    this.rootView = rootView;
    this.bottomInset = bottomInset;
    this.buttons = buttons;
    this.content = content;
    this.root = root;
    this.scrollBottomOffset = scrollBottomOffset;
    this.scrollContent = scrollContent;
    this.scrollTopOffset = scrollTopOffset;
    this.scrollView = scrollView;
    this.topInset = topInset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. attachToRoot false makes
    // the call return the layout root instead of the parent, and attaching is then done by hand.
    // attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shopping_details_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingDetailsPreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the last id tried names the missing one.
    int id;
    missingId: {
      id = R.id.bottom_inset;
      InsetsBottomSpaceView bottomInset = rootView.findViewById(id);
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.buttons;
      // Looked up as a plain View, so any class with this id passes; typed access to its children
      // comes from the nested binding built next.
      View buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids are checked. If a later id is
      // missing, this nested holder is built and then dropped with the rest.
      LayoutShoppingDetailsButtonsBinding binding_buttons = LayoutShoppingDetailsButtonsBinding.bind(buttons);

      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      LayoutShoppingDetailsContentBinding binding_content = LayoutShoppingDetailsContentBinding.bind(content);

      // root is not looked up by id, since it is the root view itself. This cast sits before the
      // offset, scroll and inset lookups, so a root of another class throws ClassCastException
      // even when one of those later ids is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroll_bottom_offset;
      View scrollBottomOffset = rootView.findViewById(id);
      if (scrollBottomOffset == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_top_offset;
      View scrollTopOffset = rootView.findViewById(id);
      if (scrollTopOffset == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_inset;
      InsetsTopSpaceView topInset = rootView.findViewById(id);
      if (topInset == null) {
        break missingId;
      }

      return new FragmentShoppingDetailsPreviewBinding((ConstraintLayout) rootView, bottomInset,
          binding_buttons, binding_content, root, scrollBottomOffset, scrollContent,
          scrollTopOffset, scrollView, topInset);
    }
    // Example: if scroll_view is absent, id still holds R.id.scroll_view and the message names
    // that id; top_inset is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
