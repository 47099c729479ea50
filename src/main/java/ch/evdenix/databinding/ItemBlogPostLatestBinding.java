/*
 * Binds the latest blog post item: a ConstraintLayout root with a button, an image and two
 * OffsetTextView texts for description and title. inflate creates the tree and calls bind. bind
 * resolves each child by id, then returns a binding whose fields are all non-null, or throws
 * naming the first missing view. The root appears twice, as getRoot and as the public field root.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

@SuppressWarnings("all")
public final class ItemBlogPostLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final OffsetTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final OffsetTextView title;

  /**
   * The rootView and root parameters receive the same object from bind. They differ only in that
   * root is public and rootView is reached through getRoot.
   */
  private ItemBlogPostLatestBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull OffsetTextView description, @NonNull ImageView image,
      @NonNull ConstraintLayout root, @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.image = image;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogPostLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogPostLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the item root itself. The manual addView attaches it
    // afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_blog_post_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogPostLatestBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      OffsetTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This step casts the root rather than searching for it, so it leaves id unchanged. It
      // throws ClassCastException if the root is not a ConstraintLayout, before title is looked
      // up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // title is looked up after the root cast. A layout with the wrong root class and no title
      // therefore fails with ClassCastException, not the missing-view message.
      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBlogPostLatestBinding((ConstraintLayout) rootView, button, description, image,
          root, title);
    }
    // Only button, description, image or title can be named here, since the root step never
    // reaches this path. The earliest absent one in that order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
