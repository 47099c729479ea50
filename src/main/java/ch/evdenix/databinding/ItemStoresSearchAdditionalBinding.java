/*
 * Binds the item_stores_search_additional layout: a LinearLayout root holding an OffsetTextView
 * name and a ProgressBar. inflate hands its root to bind, which requires both children by id. bind
 * exposes the cast root twice, as getRoot and as the public root field.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

/** A simple JavaBean to back desired views by id. */
public final class ItemStoresSearchAdditionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OffsetTextView name;

  @NonNull
  public final ProgressBar progress;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout root;

  private ItemStoresSearchAdditionalBinding(@NonNull LinearLayout rootView,
      @NonNull OffsetTextView name, @NonNull ProgressBar progress, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.name = name;
    this.progress = progress;
    this.root = root;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoresSearchAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoresSearchAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the layout params. attachToParent
    // true then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stores_search_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoresSearchAdditionalBinding bind(@NonNull View rootView) {
    int id;
    // name is searched before progress, so a layout missing both reports R.id.name.
    missingId: {
      id = R.id.name;
      OffsetTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Taken by cast after both lookups, so a wrong root type fails only after both children were
      // found.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemStoresSearchAdditionalBinding((LinearLayout) rootView, name, progress, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
