/*
 * Turns the item_contact layout into a typed holder: a button, two description text views and a
 * title, under a LinearLayout root. inflate creates the tree and delegates to bind. bind finds
 * each required child, fails on the first one missing, and stores the views in final public fields
 * for the caller to fill in.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final OffsetTextView description1;

  @NonNull
  public final OffsetTextView description2;

  /**
   * Holds the same object as rootView, published under the layout's root id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final OffsetTextView title;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull OffsetTextView description1, @NonNull OffsetTextView description2,
      @NonNull LinearLayout root, @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description1 = description1;
    this.description2 = description2;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, and the inflater still uses parent
    // for layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the view currently being sought, so the exception below names exactly
    // the first missing one. For example, if description1 is absent, description2 and title are
    // never searched.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description1;
      OffsetTextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      OffsetTextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      // The root needs no search; the cast fails with ClassCastException if the layout root is
      // another view type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemContactBinding((LinearLayout) rootView, button, description1, description2,
          root, title);
    }
    // Only reached via break; it converts the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
