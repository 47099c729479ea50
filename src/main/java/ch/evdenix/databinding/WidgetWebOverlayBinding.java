/*
 * Binds the web overlay layout: a LinearLayout root with a Lottie LottieAnimationView, an
 * OffsetTextView message, a ProgressBar and a retry Button. inflate loads widget_web_overlay and
 * passes the root to bind. bind looks up animation, message, progress and retry in that order and
 * throws a NullPointerException naming the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;

public final class WidgetWebOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final OffsetTextView message;

  @NonNull
  public final ProgressBar progress;

  /**
   * A plain Button; bind only finds it and attaches no listener.
   */
  @NonNull
  public final Button retry;

  private WidgetWebOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull OffsetTextView message,
      @NonNull ProgressBar progress, @NonNull Button retry) {
    this.rootView = rootView;
    this.animation = animation;
    this.message = message;
    this.progress = progress;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWebOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWebOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind sees the overlay's own root; with attachToParent
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_web_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWebOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view, so, for example, a layout lacking
    // both progress and retry reports progress.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.message;
      OffsetTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new WidgetWebOverlayBinding((LinearLayout) rootView, animation, message, progress,
          retry);
    }
    // getResourceName expands the int into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
