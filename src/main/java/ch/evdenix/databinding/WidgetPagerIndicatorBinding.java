/*
 * Binds the pager indicator layout, a FrameLayout root with three parallel slots (left, center and
 * right). Each slot is made of a LinearLayout container, an ImageView icon and two OffsetTextViews
 * with count and label ids. The inflate overloads load widget_pager_indicator and hand the root to
 * bind. bind resolves twelve ids in the order center, left, right, and inside each slot in the
 * order container, count, icon, label. The first id that cannot be found stops the lookup and is
 * reported in a NullPointerException; after a successful bind every field is final and non-null.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class WidgetPagerIndicatorBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns it without a cast; bind casts the incoming view to
   * this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final OffsetTextView centerCount;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final OffsetTextView centerLabel;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final OffsetTextView leftCount;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final OffsetTextView leftLabel;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final OffsetTextView rightCount;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final OffsetTextView rightLabel;

  private WidgetPagerIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout centerContainer, @NonNull OffsetTextView centerCount,
      @NonNull ImageView centerIcon, @NonNull OffsetTextView centerLabel,
      @NonNull LinearLayout leftContainer, @NonNull OffsetTextView leftCount,
      @NonNull ImageView leftIcon, @NonNull OffsetTextView leftLabel,
      @NonNull LinearLayout rightContainer, @NonNull OffsetTextView rightCount,
      @NonNull ImageView rightIcon, @NonNull OffsetTextView rightLabel) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.centerCount = centerCount;
    this.centerIcon = centerIcon;
    this.centerLabel = centerLabel;
    this.leftContainer = leftContainer;
    this.leftCount = leftCount;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.rightContainer = rightContainer;
    this.rightCount = rightCount;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for the explicit
    // addView below so that bind receives the indicator's own root.
    View root = inflater.inflate(R.layout.widget_pager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPagerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // All twelve ids are searched under rootView. The slot containers are found by id like any
    // leaf view and are not used as search roots, so a label only has to be somewhere beneath the
    // root to be found.
    missingId: {
      id = R.id.center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.center_count;
      OffsetTextView centerCount = ViewBindings.findChildViewById(rootView, id);
      if (centerCount == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.center_label;
      OffsetTextView centerLabel = ViewBindings.findChildViewById(rootView, id);
      if (centerLabel == null) {
        break missingId;
      }

      // Left slot starts here; a missing center view would already have ended the lookup, so left
      // ids are only checked once all four center ids resolve.
      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.left_count;
      OffsetTextView leftCount = ViewBindings.findChildViewById(rootView, id);
      if (leftCount == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_label;
      OffsetTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      // Right slot comes last: if, say, left_icon and right_icon were both absent, only left_icon
      // would appear in the error.
      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.right_count;
      OffsetTextView rightCount = ViewBindings.findChildViewById(rootView, id);
      if (rightCount == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_label;
      OffsetTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type, even after all
      // twelve children resolved.
      return new WidgetPagerIndicatorBinding((FrameLayout) rootView, centerContainer, centerCount,
          centerIcon, centerLabel, leftContainer, leftCount, leftIcon, leftLabel, rightContainer,
          rightCount, rightIcon, rightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
