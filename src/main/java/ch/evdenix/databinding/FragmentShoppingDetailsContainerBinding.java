/*
 * Wraps a layout whose root is a FrameLayout with no named children, so the binding holds only
 * that root. inflate builds the view tree and hands it to bind, and bind wraps a tree the caller
 * already has. The root is exposed twice, through getRoot and through the public field root.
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

@SuppressWarnings("all")
public final class FragmentShoppingDetailsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private FragmentShoppingDetailsContainerBinding(@NonNull FrameLayout rootView,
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
  public static FragmentShoppingDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts. Attaching
    // is done only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingDetailsContainerBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null to FrameLayout succeeds. Without it, a
    // null view would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout root = (FrameLayout) rootView;

    return new FragmentShoppingDetailsContainerBinding((FrameLayout) rootView, root);
  }
}
