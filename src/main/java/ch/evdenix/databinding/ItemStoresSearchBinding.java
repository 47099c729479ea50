/*
 * Binds the item_stores_search row: a ConstraintLayout root with OffsetTextViews for location and
 * name and a RedrawTextView for time. bind searches the three children in order and throws on the
 * first missing one, naming its resource. On success it builds the binding, whose public root is
 * the same ConstraintLayout that getRoot returns.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;
import ch.evdenix.presentation.widget.text.RedrawTextView;

/** A simple JavaBean to back desired views by id. */
public final class ItemStoresSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OffsetTextView location;

  @NonNull
  public final OffsetTextView name;

  /**
   * Same object as rootView; it is set from a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RedrawTextView time;

  private ItemStoresSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull OffsetTextView location, @NonNull OffsetTextView name,
      @NonNull ConstraintLayout root, @NonNull RedrawTextView time) {
    this.rootView = rootView;
    this.location = location;
    this.name = name;
    this.root = root;
    this.time = time;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoresSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoresSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stores_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoresSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is location, name, time. A layout lacking both name and time reports only
    // R.id.name, because the block is left at the first null.
    missingId: {
      id = R.id.location;
      OffsetTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      OffsetTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id at R.id.name. The cast either succeeds or
      // throws ClassCastException; it never breaks to the missing-view throw.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.time;
      RedrawTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemStoresSearchBinding((ConstraintLayout) rootView, location, name, root, time);
    }
    // getResourceName turns the stored int into the full resource name, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
