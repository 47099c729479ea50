/*
 * Binds the views of the item_more_auth layout to typed final fields, so callers reach its
 * buttons, progress bars, text views and containers without repeated lookups. Both inflate methods
 * end in bind, and a caller can also hand an already inflated root straight to bind. bind looks up
 * all thirteen child ids in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the first missing id.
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
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemMoreAuthBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor sets each public field below once, to a view found under the root. The
   * annotation holds because bind refuses to construct the object when any lookup returns null.
   */
  @NonNull
  public final OffsetTextView deleteButton;

  @NonNull
  public final OffsetTextView hint;

  @NonNull
  public final LinearLayout loggedContainer;

  @NonNull
  public final OffsetTextView loggedEmail;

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
  public final Button profileButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final FrameLayout runningContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemMoreAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull OffsetTextView deleteButton, @NonNull OffsetTextView hint,
      @NonNull LinearLayout loggedContainer, @NonNull OffsetTextView loggedEmail,
      @NonNull Button loginButton, @NonNull LinearLayout loginContainer,
      @NonNull ProgressBar loginProgress, @NonNull Button logoutButton,
      @NonNull ProgressBar logoutProgress, @NonNull Button passResetButton,
      @NonNull Button profileButton, @NonNull Button registerButton,
      @NonNull FrameLayout runningContainer) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.hint = hint;
    this.loggedContainer = loggedContainer;
    this.loggedEmail = loggedEmail;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.loginProgress = loginProgress;
    this.logoutButton = logoutButton;
    this.logoutProgress = logoutProgress;
    this.passResetButton = passResetButton;
    this.profileButton = profileButton;
    this.registerButton = registerButton;
    this.runningContainer = runningContainer;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root get no parent to be resolved
   * against, and the view stays detached.
   */
  @NonNull
  public static ItemMoreAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater would return the
    // parent instead of the inflated view, and bind needs the layout root. The parent is still
    // given so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.item_more_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, which skips
    // the constructor and every later lookup. For example, if hint is absent, id equals R.id.hint
    // and the message below names that resource.
    missingId: {
      id = R.id.delete_button;
      OffsetTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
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

      id = R.id.profile_button;
      Button profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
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

      // Reached only when all thirteen lookups succeeded.
      return new ItemMoreAuthBinding((ConstraintLayout) rootView, deleteButton, hint,
          loggedContainer, loggedEmail, loginButton, loginContainer, loginProgress, logoutButton,
          logoutProgress, passResetButton, profileButton, registerButton, runningContainer);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
