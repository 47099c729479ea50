/*
 * Holds direct references to fifteen child views of the fragment_setup_auth layout, all resolved
 * once by bind. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every required id below the root and calls the private constructor only when all fifteen are
 * found, so a binding object never has a null field. getRoot hands back the ConstraintLayout that
 * the tree hangs from.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentSetupAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InsetsBottomSpaceView bottomInset;

  @NonNull
  public final View bottomOffset;

  @NonNull
  public final OffsetTextView hint;

  @NonNull
  public final LinearLayout loggedContainer;

  @NonNull
  public final OffsetTextView loggedEmail;

  @NonNull
  public final OffsetTextView loggedHint;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ProgressBar logoutProgress;

  @NonNull
  public final Button passResetButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final FrameLayout runningContainer;

  @NonNull
  public final InsetsTopSpaceView topInset;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field
   * stays non-null for the life of the binding.
   */
  private FragmentSetupAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsetsBottomSpaceView bottomInset, @NonNull View bottomOffset,
      @NonNull OffsetTextView hint, @NonNull LinearLayout loggedContainer,
      @NonNull OffsetTextView loggedEmail, @NonNull OffsetTextView loggedHint,
      @NonNull Button loginButton, @NonNull LinearLayout loginContainer,
      @NonNull ProgressBar loginProgress, @NonNull Button logoutButton,
      @NonNull ProgressBar logoutProgress, @NonNull Button passResetButton,
      @NonNull Button registerButton, @NonNull FrameLayout runningContainer,
      @NonNull InsetsTopSpaceView topInset) {
    this.rootView = rootView;
    this.bottomInset = bottomInset;
    this.bottomOffset = bottomOffset;
    this.hint = hint;
    this.loggedContainer = loggedContainer;
    this.loggedEmail = loggedEmail;
    this.loggedHint = loggedHint;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.loginProgress = loginProgress;
    this.logoutButton = logoutButton;
    this.logoutProgress = logoutProgress;
    this.passResetButton = passResetButton;
    this.registerButton = registerButton;
    this.runningContainer = runningContainer;
    this.topInset = topInset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and the result comes back detached.
   */
  @NonNull
  public static FragmentSetupAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params for the root
    // from parent without attaching it. With true, inflate would return parent instead of the
    // layout's root, and bind would search the wrong tree. Attachment is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_setup_auth, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupAuthBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the first view
    // that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null, and reaching its end means every view
    // was found. Checks run in field order and stop at the first miss. For example, if hint is
    // absent, bottom_inset and bottom_offset resolve, id is left at R.id.hint, and the remaining
    // twelve ids are never checked.
    missingId: {
      id = R.id.bottom_inset;
      // The result is assigned straight to the declared widget type. If the view with this id has
      // another class, the call throws ClassCastException here rather than returning null.
      InsetsBottomSpaceView bottomInset = ViewBindings.findChildViewById(rootView, id);
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.bottom_offset;
      View bottomOffset = ViewBindings.findChildViewById(rootView, id);
      if (bottomOffset == null) {
        break missingId;
      }

      id = R.id.hint;
      OffsetTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.logged_container;
      LinearLayout loggedContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedContainer == null) {
        break missingId;
      }

      id = R.id.logged_email;
      OffsetTextView loggedEmail = ViewBindings.findChildViewById(rootView, id);
      if (loggedEmail == null) {
        break missingId;
      }

      id = R.id.logged_hint;
      OffsetTextView loggedHint = ViewBindings.findChildViewById(rootView, id);
      if (loggedHint == null) {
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

      id = R.id.logout_progress;
      ProgressBar logoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (logoutProgress == null) {
        break missingId;
      }

      id = R.id.pass_reset_button;
      Button passResetButton = ViewBindings.findChildViewById(rootView, id);
      if (passResetButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.running_container;
      FrameLayout runningContainer = ViewBindings.findChildViewById(rootView, id);
      if (runningContainer == null) {
        break missingId;
      }

      id = R.id.top_inset;
      InsetsTopSpaceView topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentSetupAuthBinding((ConstraintLayout) rootView, bottomInset, bottomOffset,
          hint, loggedContainer, loggedEmail, loggedHint, loginButton, loginContainer,
          loginProgress, logoutButton, logoutProgress, passResetButton, registerButton,
          runningContainer, topInset);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the missing view; in the hint case above it ends in id/hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
