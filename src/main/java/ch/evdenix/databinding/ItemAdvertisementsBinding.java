/*
 * Binds a pager item whose root is the app's RatioFrameLayout, containing a ViewPager2 and an
 * overlay FrameLayout. inflate builds the tree and hands it to bind. bind finds the overlay and
 * pager by id, then wraps the root itself. If a view is absent, bind throws, naming the first
 * missing one.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.RatioFrameLayout;

@SuppressWarnings("all")
public final class ItemAdvertisementsBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final FrameLayout cardOverlay;

  @NonNull
  public final ViewPager2 cardPager;

  /**
   * Holds the same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final RatioFrameLayout ratioContainer;

  private ItemAdvertisementsBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout cardOverlay, @NonNull ViewPager2 cardPager,
      @NonNull RatioFrameLayout ratioContainer) {
    this.rootView = rootView;
    this.cardOverlay = cardOverlay;
    this.cardPager = cardPager;
    this.ratioContainer = ratioContainer;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertisementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root that bind casts. The addView
    // below attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_advertisements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertisementsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The ids here use camelCase resource names, cardOverlay and cardPager, unlike the
      // snake_case ids in the other layouts.
      id = R.id.cardOverlay;
      FrameLayout cardOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlay == null) {
        break missingId;
      }

      id = R.id.cardPager;
      ViewPager2 cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is not updated. A root of the wrong class throws
      // ClassCastException instead of reaching the missing-view path.
      RatioFrameLayout ratioContainer = (RatioFrameLayout) rootView;

      return new ItemAdvertisementsBinding((RatioFrameLayout) rootView, cardOverlay, cardPager,
          ratioContainer);
    }
    // Only cardOverlay or cardPager can be named here. The overlay is reported when both are
    // absent, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
