/*
 * Binds the wine overview layout: a ConstraintLayout root with a WebView, an overlay widget,
 * navigation and menu images, a logo, progress views and their container, a header and inset
 * spacers. inflate builds the tree and delegates to bind. bind resolves all twelve child views by
 * id and fails fast on the first absent one. Only a fully populated binding is returned, so the
 * public fields can be used without null checks.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.WebOverlayWidget;
import ch.evdenix.presentation.widget.inset.InsetsBottomSpaceView;
import ch.evdenix.presentation.widget.inset.InsetsTopSpaceView;

@SuppressWarnings("all")
public final class FragmentWinesOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final InsetsBottomSpaceView bottomInset;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final WebOverlayWidget overlay;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final FrameLayout topHeader;

  @NonNull
  public final InsetsTopSpaceView topInset;

  @NonNull
  public final WebView webView;

  private FragmentWinesOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull InsetsBottomSpaceView bottomInset,
      @NonNull ImageView forwardButton, @NonNull ProgressBar loadingProgress,
      @NonNull ImageView logo, @NonNull ImageView menuButton, @NonNull WebOverlayWidget overlay,
      @NonNull FrameLayout progressContainer, @NonNull ProgressBar progressView,
      @NonNull FrameLayout topHeader, @NonNull InsetsTopSpaceView topInset,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomInset = bottomInset;
    this.forwardButton = forwardButton;
    this.loadingProgress = loadingProgress;
    this.logo = logo;
    this.menuButton = menuButton;
    this.overlay = overlay;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.topHeader = topHeader;
    this.topInset = topInset;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinesOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not the parent. That root is
    // what bind expects, and the optional addView attaches it afterwards. A null parent together
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wines_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinesOverviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // On a missing view, control leaves this block with id set to that view's resource id. The
    // lookups that follow are skipped, and the constructor is never reached.
    missingId: {
      id = R.id.back_button;
      // The result is assigned to ImageView unchecked. A view under this id of an unrelated class
      // throws ClassCastException rather than the missing-view error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_inset;
      InsetsBottomSpaceView bottomInset = ViewBindings.findChildViewById(rootView, id);
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.forward_button;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      // overlay must be the app's WebOverlayWidget for this assignment to succeed. A different
      // view class under this id fails with ClassCastException.
      WebOverlayWidget overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.top_header;
      FrameLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.top_inset;
      InsetsTopSpaceView topInset = ViewBindings.findChildViewById(rootView, id);
      if (topInset == null) {
        break missingId;
      }

      id = R.id.web_view;
      // webView is the last lookup. So a layout lacking only the WebView still runs all eleven
      // earlier searches before failing here.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentWinesOverviewBinding((ConstraintLayout) rootView, backButton, bottomInset,
          forwardButton, loadingProgress, logo, menuButton, overlay, progressContainer,
          progressView, topHeader, topInset, webView);
    }
    // The message carries the resource name in package:id/entry form. For example, a missing
    // back_button is reported even when other views are also absent, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
