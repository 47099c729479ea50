/*
 * Holds direct references to seven child views of the fragment_setup_discounts layout, two of them
 * RecyclerViews. Either inflate overload creates the tree and passes it to bind. bind looks up
 * each id in field order and constructs the binding only when all seven are present; otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the ConstraintLayout
 * at the top of the tree.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;

public final class FragmentSetupDiscountsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it holds the same instance bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InsetsBottomSpaceView bottomInset;

  @NonNull
  public final View bottomOffset;

  @NonNull
  public final RecyclerView preferenceRecyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView regionRecyclerView;

  @NonNull
  public final InsetsTopSpaceView topInset;

  @NonNull
  public final View topShadow;

  /**
   * Only bind reaches this, after every lookup has succeeded, which keeps all seven public fields
   * non-null.
   */
  private FragmentSetupDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsetsBottomSpaceView bottomInset, @NonNull View bottomOffset,
      @NonNull RecyclerView preferenceRecyclerView, @NonNull ProgressBar progress,
      @NonNull RecyclerView regionRecyclerView, @NonNull InsetsTopSpaceView topInset,
      @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomInset = bottomInset;
    this.bottomOffset = bottomOffset;
    this.preferenceRecyclerView = preferenceRecyclerView;
    this.progress = progress;
    this.regionRecyclerView = regionRecyclerView;
    this.topInset = topInset;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root receive layout params from parent, while
    // the call still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_setup_discounts, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupDiscountsBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup when the block is exited early.
    int id;
    // Lookups stop at the first null. For example, if progress is missing, bottom_inset,
    // bottom_offset and preference_recycler_view are found, id stays R.id.progress, and
    // region_recycler_view, top_inset and top_shadow are never looked up.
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

      id = R.id.preference_recycler_view;
      // The declared type is checked by an implicit cast, so a view with this id that is not a
      // RecyclerView throws ClassCastException.
      RecyclerView preferenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRecyclerView == null) {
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

      // The root element must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // once every child was found.
      return new FragmentSetupDiscountsBinding((ConstraintLayout) rootView, bottomInset,
          bottomOffset, preferenceRecyclerView, progress, regionRecyclerView, topInset, topShadow);
    }
    // Reports the missing view by its full resource name, of the form package:id/entry, rather
    // than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
