/*
 * Gives typed access to the views of the fragment_greeting layout so that callers do not have to
 * look each one up. inflate builds the view tree from that layout, attaches it to a parent if
 * asked, and passes the root to bind. bind looks up nine child views by id. It either builds an
 * instance that holds all of them, or throws an exception naming the first id it could not find.
 * The fields never change after construction, and getRoot returns the LinearLayout the views were
 * found in.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentGreetingBinding implements ViewBinding {
  /**
   * The inflated layout's top view, reachable only through getRoot. Every public field below was
   * found inside this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OffsetTextView description;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout logoutContainer;

  @NonNull
  public final ProgressBar logoutProgress;

  @NonNull
  public final Button setupButton;

  @NonNull
  public final OffsetTextView title;

  /**
   * The constructor is private, so instances come only from bind, which passes a view here only
   * after checking that none of them is null.
   */
  private FragmentGreetingBinding(@NonNull LinearLayout rootView,
      @NonNull OffsetTextView description, @NonNull Button loginButton,
      @NonNull LinearLayout loginContainer, @NonNull ProgressBar loginProgress,
      @NonNull Button logoutButton, @NonNull LinearLayout logoutContainer,
      @NonNull ProgressBar logoutProgress, @NonNull Button setupButton,
      @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.loginProgress = loginProgress;
    this.logoutButton = logoutButton;
    this.logoutContainer = logoutContainer;
    this.logoutProgress = logoutProgress;
    this.setupButton = setupButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached view whose root layout attributes
    // have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent. A non-null parent still supplies LayoutParams. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below the block, and id still holds the id
    // that failed. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.description;
      OffsetTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.logout_container;
      LinearLayout logoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoutContainer == null) {
        break missingId;
      }

      id = R.id.logout_progress;
      ProgressBar logoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (logoutProgress == null) {
        break missingId;
      }

      id = R.id.setup_button;
      Button setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentGreetingBinding((LinearLayout) rootView, description, loginButton,
          loginContainer, loginProgress, logoutButton, logoutContainer, logoutProgress, setupButton,
          title);
    }
    // Lookups run in a fixed order, so only the first gap is reported. For example, if
    // login_button and title are both absent, the break happens at login_button and the message
    // names only that id. getResourceName gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
