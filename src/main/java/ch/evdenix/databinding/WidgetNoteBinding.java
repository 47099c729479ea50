/*
 * Binds the note widget layout, whose LinearLayout root holds an OffsetTextView with id
 * note_chars_left and a CallbackEditText with id note_edit. inflate builds the widget_note layout
 * and passes it to bind. bind requires both views by id, note_chars_left first, and throws a
 * NullPointerException naming whichever is missing first.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.edit.CallbackEditText;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class WidgetNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OffsetTextView noteCharsLeft;

  @NonNull
  public final CallbackEditText noteEdit;

  private WidgetNoteBinding(@NonNull LinearLayout rootView,
      @NonNull OffsetTextView noteCharsLeft, @NonNull CallbackEditText noteEdit) {
    this.rootView = rootView;
    this.noteCharsLeft = noteCharsLeft;
    this.noteEdit = noteEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; with attachToParent true it must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.widget_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoteBinding bind(@NonNull View rootView) {
    int id;
    // If note_chars_left is absent, note_edit is never looked up, and the error reports only
    // note_chars_left.
    missingId: {
      id = R.id.note_chars_left;
      OffsetTextView noteCharsLeft = ViewBindings.findChildViewById(rootView, id);
      if (noteCharsLeft == null) {
        break missingId;
      }

      id = R.id.note_edit;
      CallbackEditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new WidgetNoteBinding((LinearLayout) rootView, noteCharsLeft, noteEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
