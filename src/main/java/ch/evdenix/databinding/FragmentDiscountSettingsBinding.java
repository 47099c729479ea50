/*
 * Gives typed access to the views of the fragment_discount_settings layout in the same way as the
 * details binding. inflate inflates the layout, can add it to a parent by hand and passes the
 * result to bind. bind looks up each child by ID and builds the instance only when none is
 * missing, otherwise throwing a NullPointerException that names the missing resource. The layout's
 * top view must be a ConstraintLayout, and it is reached only through getRoot because this binding
 * has no separate root field.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentDiscountSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OffsetTextView backLabel;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final InsetsBottomSpaceView insetBottom;

  /**
   * The binding only finds this RecyclerView; it sets no adapter or layout manager on it, and the
   * same holds for regionRecyclerView.
   */
  @NonNull
  public final RecyclerView preferenceRecyclerView;

  @NonNull
  public final OffsetTextView preferenceTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView regionRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InsetsTopSpaceView topInset;

  @NonNull
  public final View topShadow;

  /**
   * Private, so only bind can supply the references, and it does so only after every null check
   * has passed.
   */
  private FragmentDiscountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OffsetTextView backLabel, @NonNull FrameLayout bottomBar,
      @NonNull LinearLayout bottomContainer, @NonNull View bottomShadow,
      @NonNull InsetsBottomSpaceView insetBottom, @NonNull RecyclerView preferenceRecyclerView,
      @NonNull OffsetTextView preferenceTitle, @NonNull ProgressBar progress,
      @NonNull RecyclerView regionRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull InsetsTopSpaceView topInset, @NonNull View topShadow) {
    this.rootView = rootView;
    this.backLabel = backLabel;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.bottomShadow = bottomShadow;
    this.insetBottom = insetBottom;
    this.preferenceRecyclerView = preferenceRecyclerView;
    this.preferenceTitle = preferenceTitle;
    this.progress = progress;
    this.regionRecyclerView = regionRecyclerView;
    this.scrollView = scrollView;
    this.topInset = topInset;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top element's layout attributes are not turned into LayoutParams when
    // the layout is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own top view; parent, when
    // given, only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_discount_settings, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountSettingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw. Lookups follow the alphabetical
    // order of the field names, so only the first missing view is reported.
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

      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.inset_bottom;
      InsetsBottomSpaceView insetBottom = ViewBindings.findChildViewById(rootView, id);
      if (insetBottom == null) {
        break missingId;
      }

      id = R.id.preference_recycler_view;
      RecyclerView preferenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRecyclerView == null) {
        break missingId;
      }

      id = R.id.preference_title;
      OffsetTextView preferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.region_recycler_view;
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // rootView is cast only here, after every lookup, so a top view of another class fails with
      // ClassCastException only once all children have been found.
      return new FragmentDiscountSettingsBinding((ConstraintLayout) rootView, backLabel, bottomBar,
          bottomContainer, bottomShadow, insetBottom, preferenceRecyclerView, preferenceTitle,
          progress, regionRecyclerView, scrollView, topInset, topShadow);
    }
    // id still holds the ID of the failed lookup; a missing region_recycler_view, for example,
    // yields a message ending in id/region_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
