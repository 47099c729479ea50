/*
 * Gives typed access to the views of the fragment_more_overview layout, whose root is a
 * ConstraintLayout. inflate produces the tree, optionally attaches it, and calls bind. bind finds
 * four child views by id and returns an instance holding them, or throws an exception that names
 * the first id with no match.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;

public final class FragmentMoreOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InsetsBottomSpaceView bottomInset;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final InsetsTopSpaceView topInset;

  /**
   * Kept as a plain View, so callers get no narrower type for it.
   */
  @NonNull
  public final View topShadow;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private FragmentMoreOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsetsBottomSpaceView bottomInset, @NonNull RecyclerView recycler,
      @NonNull InsetsTopSpaceView topInset, @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomInset = bottomInset;
    this.recycler = recycler;
    this.topInset = topInset;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams while the returned
    // view stays the layout root. The manual addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // break exits to the throw below with id still set to the failed lookup. Reaching the return
    // means bottom_inset, recycler, top_inset and top_shadow were all present.
    missingId: {
      id = R.id.bottom_inset;
      InsetsBottomSpaceView bottomInset = ViewBindings.findChildViewById(rootView, id);
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentMoreOverviewBinding((ConstraintLayout) rootView, bottomInset, recycler,
          topInset, topShadow);
    }
    // The message names only the first missing id in lookup order. For example, if recycler and
    // top_shadow are both absent, only recycler is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
