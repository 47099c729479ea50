/*
 * Gives typed access to the views of the fragment_dashboard layout, whose root is a
 * ConstraintLayout, through public final fields filled once by bind. Both inflate methods end in
 * bind. bind searches for each required ID in turn, and at the first view it cannot find it throws
 * a NullPointerException carrying that ID's resource name. Unlike the confirm binding, no field
 * duplicates the root, so it is reachable only through getRoot.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The only reference to the root view; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Declared as plain View, so bind accepts any view class under header_shadow without a cast
   * failing.
   */
  @NonNull
  public final View headerShadow;

  @NonNull
  public final InsetsBottomSpaceView insetBottom;

  @NonNull
  public final InsetsTopSpaceView insetTop;

  @NonNull
  public final FrameLayout messages;

  @NonNull
  public final TextView messagesCount;

  @NonNull
  public final ImageView messagesIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final OffsetTextView search;

  /**
   * Only bind calls this, after checking each child for null, so the non-null annotations hold for
   * every field.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull View headerShadow,
      @NonNull InsetsBottomSpaceView insetBottom, @NonNull InsetsTopSpaceView insetTop,
      @NonNull FrameLayout messages, @NonNull TextView messagesCount,
      @NonNull ImageView messagesIcon, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull OffsetTextView search) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.headerShadow = headerShadow;
    this.insetBottom = insetBottom;
    this.insetTop = insetTop;
    this.messages = messages;
    this.messagesCount = messagesCount;
    this.messagesIcon = messagesIcon;
    this.progress = progress;
    this.recycler = recycler;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent: no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; attachment happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still names the view that was not found.
    int id;
    // A null lookup result leaves this labeled block, so the remaining IDs are not searched and no
    // binding is built. The view reported is the first missing one in this order, which runs from
    // header_container to search.
    missingId: {
      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_shadow;
      View headerShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerShadow == null) {
        break missingId;
      }

      id = R.id.inset_bottom;
      InsetsBottomSpaceView insetBottom = ViewBindings.findChildViewById(rootView, id);
      if (insetBottom == null) {
        break missingId;
      }

      id = R.id.inset_top;
      InsetsTopSpaceView insetTop = ViewBindings.findChildViewById(rootView, id);
      if (insetTop == null) {
        break missingId;
      }

      id = R.id.messages;
      FrameLayout messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.messages_count;
      TextView messagesCount = ViewBindings.findChildViewById(rootView, id);
      if (messagesCount == null) {
        break missingId;
      }

      id = R.id.messages_icon;
      ImageView messagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagesIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic, so the type check happens on assignment: a view of another
      // class under recycler throws ClassCastException rather than the missing-view error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      OffsetTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout passes every search and then fails with ClassCastException at this point.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, headerContainer, headerShadow,
          insetBottom, insetTop, messages, messagesCount, messagesIcon, progress, recycler, search);
    }
    // getResourceName converts the stored numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
