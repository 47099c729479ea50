/*
 * Binds item_discount_preference, a FrameLayout root holding an image, a timer text and a title,
 * to typed fields. inflate builds the layout and passes the root to bind. bind looks up the three
 * children by id, casts the root, and returns a binding only when all children are present. A miss
 * throws NullPointerException naming the first absent id.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;
import ch.evdenix.presentation.widget.text.RedrawTextView;

public final class ItemDiscountPreferenceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Same object as rootView, because bind uses its one cast of the root for both fields.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RedrawTextView timer;

    @NonNull
    public final OffsetTextView title;

    private ItemDiscountPreferenceBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
        @NonNull FrameLayout root, @NonNull RedrawTextView timer, @NonNull OffsetTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.root = root;
        this.timer = timer;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscountPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscountPreferenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true, addView is called
        // on parent, so it must not be null.
        View root = inflater.inflate(R.layout.item_discount_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscountPreferenceBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported by name.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Cast placed between the image and timer lookups, so a non-FrameLayout root throws
            // ClassCastException only once image was found.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.timer;
            // The lookup is generic, so a view with this id but another type makes this assignment
            // throw ClassCastException instead of yielding null.
            RedrawTextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.title;
            OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemDiscountPreferenceBinding((FrameLayout) rootView, image, root, timer,
                    title);
        }
        // With timer absent, for example, id holds R.id.timer and the message ends with id/timer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
