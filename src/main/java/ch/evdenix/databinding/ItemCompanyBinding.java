/*
 * Turns the item_company layout into a typed holder for its views. inflate builds the view tree
 * and hands it to bind. bind checks that seven required children exist under the LinearLayout
 * root: address, four contact text views, a logo image and a title. It then stores them, together
 * with the root, in final public fields. Callers fill the row through these fields, and a layout
 * missing any of those ids throws instead of yielding a partial binding.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OffsetTextView address;

  @NonNull
  public final OffsetTextView contact1;

  @NonNull
  public final OffsetTextView contact2;

  @NonNull
  public final OffsetTextView contact3;

  @NonNull
  public final OffsetTextView contact4;

  @NonNull
  public final ImageView logo;

  /**
   * Holds the same object as rootView, exposed publicly under the layout's root id; getRoot
   * returns the private reference.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final OffsetTextView title;

  private ItemCompanyBinding(@NonNull LinearLayout rootView, @NonNull OffsetTextView address,
      @NonNull OffsetTextView contact1, @NonNull OffsetTextView contact2,
      @NonNull OffsetTextView contact3, @NonNull OffsetTextView contact4,
      @NonNull ImageView logo, @NonNull LinearLayout root, @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.contact1 = contact1;
    this.contact2 = contact2;
    this.contact3 = contact3;
    this.contact4 = contact4;
    this.logo = logo;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a failed lookup breaks out with id naming
    // the first missing view in this order. If contact2 and title are both absent, the message
    // names contact2.
    missingId: {
      id = R.id.address;
      OffsetTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.contact1;
      OffsetTextView contact1 = ViewBindings.findChildViewById(rootView, id);
      if (contact1 == null) {
        break missingId;
      }

      id = R.id.contact2;
      OffsetTextView contact2 = ViewBindings.findChildViewById(rootView, id);
      if (contact2 == null) {
        break missingId;
      }

      id = R.id.contact3;
      OffsetTextView contact3 = ViewBindings.findChildViewById(rootView, id);
      if (contact3 == null) {
        break missingId;
      }

      id = R.id.contact4;
      OffsetTextView contact4 = ViewBindings.findChildViewById(rootView, id);
      if (contact4 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This is a cast, not a lookup, because the root is the view passed in; a non-LinearLayout
      // root throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCompanyBinding((LinearLayout) rootView, address, contact1, contact2, contact3,
          contact4, logo, root, title);
    }
    // Reached only through a break above; it turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
