/*
 * Gives typed, final references to the views of the fragment_discount_preferences layout, whose
 * root must be a ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view tree to bind. Both inflate methods end in bind, which
 * looks up nine child views by id and builds the holder only when every lookup succeeds. A missing
 * view makes bind throw NullPointerException naming its id, so a holder never carries a null
 * field.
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

import ch.evdenix.R;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentDiscountPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OffsetTextView backLabel;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final InsetsBottomSpaceView insetBottom;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InsetsTopSpaceView topInset;

  @NonNull
  public final View topShadow;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentDiscountPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull OffsetTextView backLabel, @NonNull FrameLayout bottomBar,
      @NonNull LinearLayout bottomContainer, @NonNull InsetsBottomSpaceView insetBottom,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull InsetsTopSpaceView topInset,
      @NonNull View topShadow) {
    this.rootView = rootView;
    this.backLabel = backLabel;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.insetBottom = insetBottom;
    this.progress = progress;
    this.recyclerView = recyclerView;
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
  public static FragmentDiscountPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent, and attaching
    // is done by hand below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_discount_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountPreferencesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the last id tried names the missing one.
    int id;
    missingId: {
      id = R.id.back_label;
      // findViewById casts to the local's type, so a view with this id but a class other than
      // OffsetTextView throws ClassCastException here instead of taking the missing-view path.
      OffsetTextView backLabel = rootView.findViewById(id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      FrameLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.inset_bottom;
      InsetsBottomSpaceView insetBottom = rootView.findViewById(id);
      if (insetBottom == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.top_shadow;
      View topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      // The root cast comes only after all nine lookups pass; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentDiscountPreferencesBinding((ConstraintLayout) rootView, backLabel,
          bottomBar, bottomContainer, insetBottom, progress, recyclerView, scrollView, topInset,
          topShadow);
    }
    // Example: if bottom_bar is absent, the break leaves id equal to R.id.bottom_bar, and the
    // message ends with that id's resource name in package:type/entry form, ending in
    // id/bottom_bar; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
