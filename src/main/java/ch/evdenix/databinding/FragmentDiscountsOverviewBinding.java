/*
 * Provides typed fields for the views of the fragment_discounts_overview layout, whose top view is
 * a ConstraintLayout. These include the top header and inset, the ZoomRecyclerView list and its
 * container, the filter and search buttons, the progress bar, the warning row, the overlay
 * container, and the bottom bar with its two bottom inset spacers. Either inflate overload builds
 * the tree and hands it to bind, which also accepts a tree inflated elsewhere. bind looks up the
 * eighteen children by id in a fixed order and returns an instance only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;
import ch.evdenix.presentation.widget.recycler.ZoomRecyclerView;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentDiscountsOverviewBinding implements ViewBinding {
  /**
   * The top view returned by getRoot. This class has no public root field, so getRoot is the only
   * way to reach the top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OffsetTextView backLabel;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * The three filter buttons are separate required views; bind fails if any one of them is absent
   * from the layout.
   */
  @NonNull
  public final Button filterActiveClearButton;

  @NonNull
  public final ImageButton filterActiveOpenButton;

  @NonNull
  public final Button filterInactiveOpenButton;

  /**
   * Two bottom inset spacers of the same type, told apart only by their ids,
   * inset_bottom_back_navigation and inset_bottom_menu_navigation.
   */
  @NonNull
  public final InsetsBottomSpaceView insetBottomBackNavigation;

  @NonNull
  public final InsetsBottomSpaceView insetBottomMenuNavigation;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ZoomRecyclerView recycler;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final LinearLayout topHeader;

  @NonNull
  public final InsetsTopSpaceView topInset;

  /**
   * Plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView warning;

  @NonNull
  public final LinearLayout warningContainer;

  /**
   * Private; called only from bind after every lookup has succeeded, so every field is non-null.
   */
  private FragmentDiscountsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OffsetTextView backLabel, @NonNull FrameLayout bottomBar,
      @NonNull LinearLayout bottomContainer, @NonNull Button filterActiveClearButton,
      @NonNull ImageButton filterActiveOpenButton, @NonNull Button filterInactiveOpenButton,
      @NonNull InsetsBottomSpaceView insetBottomBackNavigation,
      @NonNull InsetsBottomSpaceView insetBottomMenuNavigation,
      @NonNull FrameLayout overlayContainer, @NonNull ProgressBar progress,
      @NonNull ZoomRecyclerView recycler, @NonNull FrameLayout recyclerContainer,
      @NonNull ImageButton searchButton, @NonNull LinearLayout topHeader,
      @NonNull InsetsTopSpaceView topInset, @NonNull View topShadow, @NonNull TextView warning,
      @NonNull LinearLayout warningContainer) {
    this.rootView = rootView;
    this.backLabel = backLabel;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.filterActiveClearButton = filterActiveClearButton;
    this.filterActiveOpenButton = filterActiveOpenButton;
    this.filterInactiveOpenButton = filterInactiveOpenButton;
    this.insetBottomBackNavigation = insetBottomBackNavigation;
    this.insetBottomMenuNavigation = insetBottomMenuNavigation;
    this.overlayContainer = overlayContainer;
    this.progress = progress;
    this.recycler = recycler;
    this.recyclerContainer = recyclerContainer;
    this.searchButton = searchButton;
    this.topHeader = topHeader;
    this.topInset = topInset;
    this.topShadow = topShadow;
    this.warning = warning;
    this.warningContainer = warningContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attachment happens through addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discounts_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id naming the view that was not found.
    // For example, if warning is absent, the sixteen lookups before it succeed and id holds
    // R.id.warning when the block is left, so warning_container is never checked.
    missingId: {
      id = R.id.back_label;
      OffsetTextView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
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

      id = R.id.filter_active_clear_button;
      Button filterActiveClearButton = ViewBindings.findChildViewById(rootView, id);
      if (filterActiveClearButton == null) {
        break missingId;
      }

      id = R.id.filter_active_open_button;
      ImageButton filterActiveOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (filterActiveOpenButton == null) {
        break missingId;
      }

      id = R.id.filter_inactive_open_button;
      Button filterInactiveOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (filterInactiveOpenButton == null) {
        break missingId;
      }

      id = R.id.inset_bottom_back_navigation;
      InsetsBottomSpaceView insetBottomBackNavigation = ViewBindings.findChildViewById(rootView, id);
      if (insetBottomBackNavigation == null) {
        break missingId;
      }

      id = R.id.inset_bottom_menu_navigation;
      InsetsBottomSpaceView insetBottomMenuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (insetBottomMenuNavigation == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic, so assigning its result to ZoomRecyclerView casts it at
      // runtime. A layout entry of any other class under this id throws ClassCastException here
      // rather than returning null.
      ZoomRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.top_header;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.top_inset;
      InsetsTopSpaceView topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_container;
      LinearLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      // The top view is cast only here, after all lookups, so a view that is not a
      // ConstraintLayout fails with ClassCastException only once every child has been found.
      return new FragmentDiscountsOverviewBinding((ConstraintLayout) rootView, backLabel, bottomBar,
          bottomContainer, filterActiveClearButton, filterActiveOpenButton,
          filterInactiveOpenButton, insetBottomBackNavigation, insetBottomMenuNavigation,
          overlayContainer, progress, recycler, recyclerContainer, searchButton, topHeader,
          topInset, topShadow, warning, warningContainer);
    }
    // Only reached through a break; the id's resource name goes into the message instead of the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
