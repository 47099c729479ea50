/*
 * Binds the pager rename layout: a LinearLayout root that doubles as the container field, plus a
 * NoSuggestionEditText with id edit. inflate loads widget_pager_rename and passes the root to
 * bind. bind needs only that one child and throws a NullPointerException naming it when absent.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.edit.NoSuggestionEditText;

public final class WidgetPagerRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it from rootView rather than by id, so it has no id that
   * could be missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NoSuggestionEditText edit;

  private WidgetPagerRenameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull NoSuggestionEditText edit) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPagerRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPagerRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_pager_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPagerRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the edit lookup, so a root of another type fails with
      // ClassCastException first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.edit;
      NoSuggestionEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      return new WidgetPagerRenameBinding((LinearLayout) rootView, container, edit);
    }
    // Only edit can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
