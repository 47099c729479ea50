/*
 * Gives typed access to the views of the fragment_insider_info layout. inflate creates the tree
 * and optionally adds it to a parent, then relies on bind. bind finds seven child views by id and
 * also takes the root view itself as a second typed field. It returns a filled instance, or throws
 * an exception naming the first id that had no match. All fields are final, so a binding always
 * points at the same views.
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

public final class FragmentInsiderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OffsetTextView appVersion;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final OffsetTextView deviceModel;

  @NonNull
  public final OffsetTextView osVersion;

  @NonNull
  public final OffsetTextView pushToken;

  /**
   * This is the same object as rootView, held publicly and typed as LinearLayout. Code that uses
   * either one is touching one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final OffsetTextView title;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups have succeeded.
   */
  private FragmentInsiderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull OffsetTextView appVersion, @NonNull Button cancelButton,
      @NonNull LinearLayout content, @NonNull Button copyButton,
      @NonNull OffsetTextView deviceModel, @NonNull OffsetTextView osVersion,
      @NonNull OffsetTextView pushToken, @NonNull LinearLayout root, @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.cancelButton = cancelButton;
    this.content = content;
    this.copyButton = copyButton;
    this.deviceModel = deviceModel;
    this.osVersion = osVersion;
    this.pushToken = pushToken;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsiderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsiderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the layout's top view whatever
    // attachToParent is. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_insider_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsiderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view leaves this block through break, skipping the return and reaching the throw.
    // The variable id then names the view that was not found.
    missingId: {
      id = R.id.app_version;
      OffsetTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy_button;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.device_model;
      OffsetTextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.os_version;
      OffsetTextView osVersion = ViewBindings.findChildViewById(rootView, id);
      if (osVersion == null) {
        break missingId;
      }

      id = R.id.push_token;
      OffsetTextView pushToken = ViewBindings.findChildViewById(rootView, id);
      if (pushToken == null) {
        break missingId;
      }

      // root is not looked up by id. It is rootView cast, so this step cannot fail with the
      // missing-view error, only with a ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and root are passed as the same reference, which is why both fields point at one
      // view.
      return new FragmentInsiderInfoBinding((LinearLayout) rootView, appVersion, cancelButton,
          content, copyButton, deviceModel, osVersion, pushToken, root, title);
    }
    // Because the checks are sequential, this names only the earliest missing view. For example,
    // if push_token and title are both absent, the break happens at push_token first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
