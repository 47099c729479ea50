/*
 * Holds direct references to nine child views of the fragment_setup layout, including a ViewPager2
 * and a Material LinearProgressIndicator. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves every id in field order and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id. getRoot returns the
 * ConstraintLayout root.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;
import ch.evdenix.presentation.widget.text.OffsetTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentSetupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final OffsetTextView cancel;

  @NonNull
  public final InsetsBottomSpaceView insetBottom;

  @NonNull
  public final OffsetTextView next;

  @NonNull
  public final ViewPager2 stepsPager;

  @NonNull
  public final LinearProgressIndicator stepsProgress;

  @NonNull
  public final InsetsTopSpaceView topInset;

  /**
   * Reached only from bind once all nine lookups succeeded, so no public field can be null.
   */
  private FragmentSetupBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull LinearLayout bottomContainer, @NonNull View bottomShadow,
      @NonNull OffsetTextView cancel, @NonNull InsetsBottomSpaceView insetBottom,
      @NonNull OffsetTextView next, @NonNull ViewPager2 stepsPager,
      @NonNull LinearProgressIndicator stepsProgress, @NonNull InsetsTopSpaceView topInset) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.bottomShadow = bottomShadow;
    this.cancel = cancel;
    this.insetBottom = insetBottom;
    this.next = next;
    this.stepsPager = stepsPager;
    this.stepsProgress = stepsProgress;
    this.topInset = topInset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for the root; attachToRoot
    // stays false so the call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_setup, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the block can report exactly which
    // view was absent.
    int id;
    // A null lookup breaks out of this block and skips the constructor. For example, if
    // steps_pager is missing, the six lookups before it succeed, id stays R.id.steps_pager, and
    // steps_progress and top_inset are not checked.
    missingId: {
      id = R.id.bottom_bar;
      // findChildViewById is generic, so a view whose class differs from FrameLayout fails with
      // ClassCastException here, not with a null.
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

      id = R.id.cancel;
      OffsetTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inset_bottom;
      InsetsBottomSpaceView insetBottom = ViewBindings.findChildViewById(rootView, id);
      if (insetBottom == null) {
        break missingId;
      }

      id = R.id.next;
      OffsetTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.steps_pager;
      ViewPager2 stepsPager = ViewBindings.findChildViewById(rootView, id);
      if (stepsPager == null) {
        break missingId;
      }

      id = R.id.steps_progress;
      LinearProgressIndicator stepsProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepsProgress == null) {
        break missingId;
      }

      id = R.id.top_inset;
      InsetsTopSpaceView topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException after all ids were found.
      return new FragmentSetupBinding((ConstraintLayout) rootView, bottomBar, bottomContainer,
          bottomShadow, cancel, insetBottom, next, stepsPager, stepsProgress, topInset);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the exception text
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
