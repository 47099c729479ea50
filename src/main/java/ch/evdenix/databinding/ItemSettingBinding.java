/*
 * Binds the item_setting layout: a ConstraintLayout root with a plain View named bottom, title and
 * subtitle text views, and a SwitchMaterial. bind searches for bottom, subtitle, switcher and
 * title in that order and stores the root itself in the root field. It constructs the binding only
 * when all four are found. The first absent id is named in a thrown NullPointerException.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final OffsetTextView subtitle;

  @NonNull
  public final SwitchMaterial switcher;

  @NonNull
  public final OffsetTextView title;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout root, @NonNull OffsetTextView subtitle,
      @NonNull SwitchMaterial switcher, @NonNull OffsetTextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.root = root;
    this.subtitle = subtitle;
    this.switcher = switcher;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      // Typed as a plain View, so a view of any type with this id satisfies the lookup; only its
      // absence fails.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The cast comes after bottom is found, so a missing bottom is reported before the root's
      // type is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      OffsetTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switcher;
      // The assignment casts to SwitchMaterial, so another widget type under this id throws
      // ClassCastException instead of reaching the null check.
      SwitchMaterial switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // subtitle and title share a type, so swapping these two arguments would compile and bind
      // the wrong views.
      return new ItemSettingBinding((ConstraintLayout) rootView, bottom, root, subtitle, switcher,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
