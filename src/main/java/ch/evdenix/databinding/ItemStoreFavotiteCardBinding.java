/*
 * Binds the item_store_favotite_card layout: a FrameLayout root with a LinearLayout container,
 * OffsetTextViews for name and location, and a RedrawTextView for time. bind finds each child by
 * id in turn and throws at the first one missing. The public root field is taken from rootView by
 * cast rather than looked up, so it is the same object getRoot returns.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;
import ch.evdenix.presentation.widget.text.RedrawTextView;

/** A simple JavaBean to back desired views by id. */
public final class ItemStoreFavotiteCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OffsetTextView location;

  @NonNull
  public final OffsetTextView name;

  /**
   * Same FrameLayout as rootView. It is set by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RedrawTextView time;

  private ItemStoreFavotiteCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull OffsetTextView location,
      @NonNull OffsetTextView name, @NonNull FrameLayout root, @NonNull RedrawTextView time) {
    this.rootView = rootView;
    this.container = container;
    this.location = location;
    this.name = name;
    this.root = root;
    this.time = time;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFavotiteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFavotiteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_store_favotite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFavotiteCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go container, location, name, time. The first null one leaves its id in id and
    // breaks to the throw.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      // The cast needs no lookup and cannot be missing, so it sits between the searches without
      // touching id. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.time;
      RedrawTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemStoreFavotiteCardBinding((FrameLayout) rootView, container, location, name,
          root, time);
    }
    // If only time is absent, the three earlier lookups succeed, the cast runs, and the message
    // names R.id.time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
