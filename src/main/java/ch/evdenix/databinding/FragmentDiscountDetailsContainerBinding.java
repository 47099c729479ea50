/*
 * Wraps a layout whose root FrameLayout is its only named view, so binding involves no child
 * searches and cannot fail for a missing view.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.evdenix.R;

public final class FragmentDiscountDetailsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind casts the passed view once and stores it in both fields.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentDiscountDetailsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discount_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountDetailsContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation: a null argument fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed root is not a FrameLayout.
    FrameLayout root = (FrameLayout) rootView;

    return new FragmentDiscountDetailsContainerBinding((FrameLayout) rootView, root);
  }
}
