/*
 * Binds the shopping overview layout, whose ConstraintLayout root holds sixteen required views:
 * inset spacers, search input and controls, two lists, progress bars, a sync error area and a
 * title. inflate creates the tree from the layout resource and passes it to bind. bind resolves
 * every view by id in a fixed order. The binding is built only after all sixteen are found, so no
 * field is ever null. A fragment typically keeps one instance for the life of its view and reads
 * the public fields directly.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.edit.FocusEditText;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;
import ch.evdenix.presentation.widget.text.OffsetTextView;

@SuppressWarnings("all")
public final class FragmentShoppingOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InsetsBottomSpaceView bottomInset;

  @NonNull
  public final Button cancelSearchButton;

  @NonNull
  public final FrameLayout dimView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FocusEditText search;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final FrameLayout searchResultsContainer;

  @NonNull
  public final RecyclerView shoppingRecyclerView;

  @NonNull
  public final FrameLayout syncErrorContainer;

  @NonNull
  public final OffsetTextView syncErrorMessage;

  @NonNull
  public final ProgressBar syncErrorProgress;

  @NonNull
  public final OffsetTextView title;

  @NonNull
  public final InsetsTopSpaceView topInset;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null. The fields
   * are final and never reassigned, so they keep pointing at the views of this one tree. A newly
   * inflated tree needs a new binding.
   */
  private FragmentShoppingOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsetsBottomSpaceView bottomInset, @NonNull Button cancelSearchButton,
      @NonNull FrameLayout dimView, @NonNull ImageButton menuButton, @NonNull ProgressBar progress,
      @NonNull FocusEditText search, @NonNull ImageButton searchClear,
      @NonNull LinearLayout searchContainer, @NonNull RecyclerView searchRecyclerView,
      @NonNull FrameLayout searchResultsContainer, @NonNull RecyclerView shoppingRecyclerView,
      @NonNull FrameLayout syncErrorContainer, @NonNull OffsetTextView syncErrorMessage,
      @NonNull ProgressBar syncErrorProgress, @NonNull OffsetTextView title,
      @NonNull InsetsTopSpaceView topInset) {
    this.rootView = rootView;
    this.bottomInset = bottomInset;
    this.cancelSearchButton = cancelSearchButton;
    this.dimView = dimView;
    this.menuButton = menuButton;
    this.progress = progress;
    this.search = search;
    this.searchClear = searchClear;
    this.searchContainer = searchContainer;
    this.searchRecyclerView = searchRecyclerView;
    this.searchResultsContainer = searchResultsContainer;
    this.shoppingRecyclerView = shoppingRecyclerView;
    this.syncErrorContainer = syncErrorContainer;
    this.syncErrorMessage = syncErrorMessage;
    this.syncErrorProgress = syncErrorProgress;
    this.title = title;
    this.topInset = topInset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root element's layout_ attributes
    // against a container. Those attributes are therefore not applied until the view is added
    // somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. The optional
    // addView afterwards keeps bind working on that root. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_shopping_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingOverviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A labelled block replaces sixteen separate throw sites. Any null lookup breaks out to the
    // single error path below. Success returns from inside the block, so reaching the code after
    // it always means a view was missing.
    missingId: {
      id = R.id.bottom_inset;
      // findChildViewById searches the views under rootView, and its result is assigned to the
      // declared type without a check. A view with the right id but a different class fails with
      // ClassCastException, not with the missing-view error.
      InsetsBottomSpaceView bottomInset = ViewBindings.findChildViewById(rootView, id);
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.cancel_search_button;
      Button cancelSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchButton == null) {
        break missingId;
      }

      id = R.id.dim_view;
      FrameLayout dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // search is typed as the app's FocusEditText, so the layout must declare that class for this
      // id. An ordinary EditText there fails with ClassCastException, not as missing.
      id = R.id.search;
      FocusEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_results_container;
      FrameLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.shopping_recycler_view;
      RecyclerView shoppingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRecyclerView == null) {
        break missingId;
      }

      id = R.id.sync_error_container;
      FrameLayout syncErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncErrorContainer == null) {
        break missingId;
      }

      id = R.id.sync_error_message;
      OffsetTextView syncErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (syncErrorMessage == null) {
        break missingId;
      }

      id = R.id.sync_error_progress;
      ProgressBar syncErrorProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncErrorProgress == null) {
        break missingId;
      }

      // title and syncErrorMessage are both OffsetTextView, so the same class rule applies to both
      // ids.
      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_inset;
      InsetsTopSpaceView topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeed. The root cast is the last check
      // and throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentShoppingOverviewBinding((ConstraintLayout) rootView, bottomInset,
          cancelSearchButton, dimView, menuButton, progress, search, searchClear, searchContainer,
          searchRecyclerView, searchResultsContainer, shoppingRecyclerView, syncErrorContainer,
          syncErrorMessage, syncErrorProgress, title, topInset);
    }
    // id still holds the failed lookup's value. If, say, dim_view and top_inset are both absent,
    // the exception names dim_view, because it is checked third and top_inset last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
