/*
 * Binds item_discount_overview_product_zoom_2 to typed fields. Its FrameLayout root holds a
 * clickable view, an image, info and title texts, a price widget, and a shopping container with
 * its text. inflate builds the layout and passes the root to bind. bind looks up seven children by
 * id in a fixed order and casts the root once. It builds the binding only if every lookup
 * succeeded, and otherwise throws NullPointerException naming the first missing id.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.PriceWidget;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemDiscountOverviewProductZoom2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View clickable;

    @NonNull
    public final ImageView image;

    @NonNull
    public final OffsetTextView info;

    @NonNull
    public final PriceWidget price;

    /**
     * Holds the same FrameLayout as rootView, set from the one cast in bind.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout shoppingContainer;

    @NonNull
    public final TextView shoppingText;

    @NonNull
    public final OffsetTextView title;

    /**
     * Receives the root twice, as rootView and as root; bind passes the same cast view for both.
     */
    private ItemDiscountOverviewProductZoom2Binding(@NonNull FrameLayout rootView,
        @NonNull View clickable, @NonNull ImageView image, @NonNull OffsetTextView info,
        @NonNull PriceWidget price, @NonNull FrameLayout root,
        @NonNull LinearLayout shoppingContainer, @NonNull TextView shoppingText,
        @NonNull OffsetTextView title) {
        this.rootView = rootView;
        this.clickable = clickable;
        this.image = image;
        this.info = info;
        this.price = price;
        this.root = root;
        this.shoppingContainer = shoppingContainer;
        this.shoppingText = shoppingText;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and without attaching.
     */
    @NonNull
    public static ItemDiscountOverviewProductZoom2Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscountOverviewProductZoom2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true, addView is called
        // on parent, so parent must not be null.
        View root = inflater.inflate(R.layout.item_discount_overview_product_zoom_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscountOverviewProductZoom2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported by name.
        int id;
        missingId: {
            id = R.id.clickable;
            View clickable = ViewBindings.findChildViewById(rootView, id);
            if (clickable == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.info;
            OffsetTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.price;
            PriceWidget price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // Cast between the price and shopping lookups. A root that is not a FrameLayout throws
            // ClassCastException here only after clickable, image, info and price were all found.
            FrameLayout root = (FrameLayout) rootView;

            // shopping_container and shopping_text are each searched from the root, so bind finds
            // shopping_text wherever it sits in the layout.
            id = R.id.shopping_container;
            LinearLayout shoppingContainer = ViewBindings.findChildViewById(rootView, id);
            if (shoppingContainer == null) {
                break missingId;
            }

            id = R.id.shopping_text;
            TextView shoppingText = ViewBindings.findChildViewById(rootView, id);
            if (shoppingText == null) {
                break missingId;
            }

            // Last lookup. Reaching the return means all seven children exist.
            id = R.id.title;
            OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemDiscountOverviewProductZoom2Binding((FrameLayout) rootView, clickable,
                    image, info, price, root, shoppingContainer, shoppingText, title);
        }
        // If info is the first missing child, id is R.id.info and the message ends with id/info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
