/*
 * Binds the item_wine_order layout: a ConstraintLayout root holding a LottieAnimationView, two
 * OffsetTextViews for two text lines, and two plain Views, top and bottom. bind looks up the five
 * children in the order animation, bottom, line_1, line_2, top, and throws at the first one
 * missing. On success every public field is non-null, and root is the same cast ConstraintLayout
 * that getRoot returns.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

import com.airbnb.lottie.LottieAnimationView;

/** A simple JavaBean to back desired views by id. */
public final class ItemWineOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final OffsetTextView line1;

  @NonNull
  public final OffsetTextView line2;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Like bottom, typed as plain View, so any view under R.id.top is accepted.
   */
  @NonNull
  public final View top;

  private ItemWineOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull View bottom, @NonNull OffsetTextView line1,
      @NonNull OffsetTextView line2, @NonNull ConstraintLayout root, @NonNull View top) {
    this.rootView = rootView;
    this.animation = animation;
    this.bottom = bottom;
    this.line1 = line1;
    this.line2 = line2;
    this.root = root;
    this.top = top;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWineOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The layout id is line_1 while the field is line1. Changing the id in the layout means
      // changing this constant as well.
      id = R.id.line_1;
      OffsetTextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      OffsetTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast comes before the top lookup but does not change id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ItemWineOrderBinding((ConstraintLayout) rootView, animation, bottom, line1, line2,
          root, top);
    }
    // If only top is missing, every earlier lookup and the cast succeed, and the message names
    // R.id.top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
