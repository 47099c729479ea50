/*
 * Holds direct references to nine child views of the fragment_setup_stores_map layout, among them
 * an ExtMapView and a FrameLayout named mapOverlay. Both inflate overloads produce the view tree
 * and pass it to bind. bind resolves each id below the root in field order and calls the
 * constructor only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first missing id. getRoot returns the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.ExtMapView;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentSetupStoresMapBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InsetsBottomSpaceView bottomInset;

  @NonNull
  public final View bottomOffset;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final FrameLayout mapOverlay;

  @NonNull
  public final ExtMapView mapView;

  @NonNull
  public final OffsetTextView search;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final InsetsTopSpaceView topInset;

  @NonNull
  public final View topShadow;

  /**
   * Private and called solely from bind after all nine views were found, so each public field is
   * non-null.
   */
  private FragmentSetupStoresMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsetsBottomSpaceView bottomInset, @NonNull View bottomOffset,
      @NonNull ProgressBar bottomProgress, @NonNull FrameLayout mapOverlay,
      @NonNull ExtMapView mapView, @NonNull OffsetTextView search,
      @NonNull LinearLayout topContainer, @NonNull InsetsTopSpaceView topInset,
      @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomInset = bottomInset;
    this.bottomOffset = bottomOffset;
    this.bottomProgress = bottomProgress;
    this.mapOverlay = mapOverlay;
    this.mapView = mapView;
    this.search = search;
    this.topContainer = topContainer;
    this.topInset = topInset;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupStoresMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container is available to supply layout params for the root, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupStoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the inflater returns the layout's root,
    // which bind needs, rather than parent. parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_setup_stores_map, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupStoresMapBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress out of the block, so the failure message names the
    // right view.
    int id;
    // Leaving this block early means some view is missing. For example, if map_view is absent, the
    // four lookups before it succeed, id stays R.id.map_view, and search, top_container, top_inset
    // and top_shadow are never checked.
    missingId: {
      id = R.id.bottom_inset;
      InsetsBottomSpaceView bottomInset = ViewBindings.findChildViewById(rootView, id);
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.bottom_offset;
      View bottomOffset = ViewBindings.findChildViewById(rootView, id);
      if (bottomOffset == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.map_overlay;
      FrameLayout mapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlay == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The result is cast to ExtMapView at assignment, so a view with this id of any other class
      // throws ClassCastException instead of yielding null.
      ExtMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.search;
      OffsetTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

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

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException after all lookups passed.
      return new FragmentSetupStoresMapBinding((ConstraintLayout) rootView, bottomInset,
          bottomOffset, bottomProgress, mapOverlay, mapView, search, topContainer, topInset,
          topShadow);
    }
    // Yields the full resource name, of the form package:id/entry, which makes the exception name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
