/*
 * Gives typed access to the views of the fragment_insider_product layout. inflate creates the tree
 * from the layout, adds it to a parent if requested, and hands the root to bind. bind resolves
 * eight child views by id and keeps the root view itself as a typed field. The result is either a
 * complete instance or an exception naming the first id that could not be found. The fields are
 * final and set once, in the private constructor.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class FragmentInsiderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OffsetTextView articleId;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final OffsetTextView productId;

  @NonNull
  public final OffsetTextView publicationId;

  /**
   * Refers to the same view as rootView, not to a separate child. It is exposed publicly as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final OffsetTextView title;

  @NonNull
  public final OffsetTextView type;

  /**
   * Only bind calls this, and it does so only once every argument has been found.
   */
  private FragmentInsiderProductBinding(@NonNull LinearLayout rootView,
      @NonNull OffsetTextView articleId, @NonNull Button cancelButton,
      @NonNull LinearLayout content, @NonNull Button copyButton,
      @NonNull OffsetTextView productId, @NonNull OffsetTextView publicationId,
      @NonNull LinearLayout root, @NonNull OffsetTextView title, @NonNull OffsetTextView type) {
    this.rootView = rootView;
    this.articleId = articleId;
    this.cancelButton = cancelButton;
    this.content = content;
    this.copyButton = copyButton;
    this.productId = productId;
    this.publicationId = publicationId;
    this.root = root;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsiderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsiderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root, and the optional
    // parent only provides LayoutParams. Calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_insider_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsiderProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break here skips the return and falls through to the throw after the block, with id left
    // at the last id that was tried.
    missingId: {
      id = R.id.article_id;
      OffsetTextView articleId = ViewBindings.findChildViewById(rootView, id);
      if (articleId == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy_button;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.product_id;
      OffsetTextView productId = ViewBindings.findChildViewById(rootView, id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.publication_id;
      OffsetTextView publicationId = ViewBindings.findChildViewById(rootView, id);
      if (publicationId == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it adds no missing-view case. A root that is not a
      // LinearLayout throws a ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      OffsetTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new FragmentInsiderProductBinding((LinearLayout) rootView, articleId, cancelButton,
          content, copyButton, productId, publicationId, root, title, type);
    }
    // Only the first absent view in lookup order is named. For example, if publication_id and type
    // are both missing, the break at publication_id happens before type is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
