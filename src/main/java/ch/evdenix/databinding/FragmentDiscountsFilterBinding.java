/*
 * Gives typed access to the views of the fragment_discounts_filter layout, which is rooted in a
 * ConstraintLayout. It covers the top and bottom containers, the inset spacer views, the recycler
 * list, the apply and reset buttons, the close label, the clickable frame and the bottom shadow.
 * The inflate overloads create the view tree and pass it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves every child by id, one after another, and either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentDiscountsFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyLabel;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final FrameLayout clickable;

  @NonNull
  public final OffsetTextView closeLabel;

  @NonNull
  public final InsetsBottomSpaceView insetBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetButton;

  /**
   * Filled from a cast of the top view rather than a lookup, so it is never a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final InsetsTopSpaceView topInset;

  /**
   * Private; bind is its only caller and passes only non-null views, which keeps the NonNull
   * annotations true.
   */
  private FragmentDiscountsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyLabel, @NonNull FrameLayout bottomBar,
      @NonNull LinearLayout bottomContainer, @NonNull View bottomShadow,
      @NonNull FrameLayout clickable, @NonNull OffsetTextView closeLabel,
      @NonNull InsetsBottomSpaceView insetBottom, @NonNull RecyclerView recyclerView,
      @NonNull Button resetButton, @NonNull ConstraintLayout root,
      @NonNull LinearLayout topContainer, @NonNull InsetsTopSpaceView topInset) {
    this.rootView = rootView;
    this.applyLabel = applyLabel;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.bottomShadow = bottomShadow;
    this.clickable = clickable;
    this.closeLabel = closeLabel;
    this.insetBottom = insetBottom;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.root = root;
    this.topContainer = topContainer;
    this.topInset = topInset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below attaches the root instead,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_discounts_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountsFilterBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return. Because id is reassigned before each
    // lookup, it holds the failing id at that moment. For instance, if only top_inset is absent,
    // all earlier lookups succeed and id is R.id.top_inset when the block is left.
    missingId: {
      id = R.id.apply_label;
      Button applyLabel = ViewBindings.findChildViewById(rootView, id);
      if (applyLabel == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.clickable;
      FrameLayout clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      id = R.id.close_label;
      OffsetTextView closeLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeLabel == null) {
        break missingId;
      }

      id = R.id.inset_bottom;
      InsetsBottomSpaceView insetBottom = ViewBindings.findChildViewById(rootView, id);
      if (insetBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Throws ClassCastException for a top view that is not a ConstraintLayout. The nine lookups
      // above run first, so a missing child among them is reported before any wrong root type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_inset;
      InsetsTopSpaceView topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      return new FragmentDiscountsFilterBinding((ConstraintLayout) rootView, applyLabel, bottomBar,
          bottomContainer, bottomShadow, clickable, closeLabel, insetBottom, recyclerView,
          resetButton, root, topContainer, topInset);
    }
    // Not reached on success; the resource name of the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
