/*
 * Binds item_discount_overview_product_zoom_3 to typed fields. Its FrameLayout root holds a
 * clickable view, an image, info, subtitle and title texts, a price widget, and a shopping
 * container with its text. inflate builds the layout and passes the root to bind. bind looks up
 * eight children by id in a fixed order, casts the root once, and builds the binding only when
 * every lookup succeeded. A miss throws NullPointerException carrying the resource name of the
 * first absent id.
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

public final class ItemDiscountOverviewProductZoom3Binding implements ViewBinding {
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
     * Holds the same FrameLayout as rootView, because bind passes its single cast of the root for
     * both.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout shoppingContainer;

    @NonNull
    public final TextView shoppingText;

    @NonNull
    public final OffsetTextView subtitle;

    @NonNull
    public final OffsetTextView title;

    /**
     * Private, so every instance goes through bind's presence checks before any field is set.
     */
    private ItemDiscountOverviewProductZoom3Binding(@NonNull FrameLayout rootView,
        @NonNull View clickable, @NonNull ImageView image, @NonNull OffsetTextView info,
        @NonNull PriceWidget price, @NonNull FrameLayout root,
        @NonNull LinearLayout shoppingContainer, @NonNull TextView shoppingText,
        @NonNull OffsetTextView subtitle, @NonNull OffsetTextView title) {
        this.rootView = rootView;
        this.clickable = clickable;
        this.image = image;
        this.info = info;
        this.price = price;
        this.root = root;
        this.shoppingContainer = shoppingContainer;
        this.shoppingText = shoppingText;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and without attaching; the caller adds the root to a
     * hierarchy later.
     */
    @NonNull
    public static ItemDiscountOverviewProductZoom3Binding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscountOverviewProductZoom3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater. attachToParent true then calls
        // addView on it, so the parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_discount_overview_product_zoom_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscountOverviewProductZoom3Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported by name.
        int id;
        missingId: {
            // The order of lookups decides which id is reported. If clickable and title are both
            // absent, only clickable appears in the message.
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

            // Cast after the price lookup. A root that is not a FrameLayout throws
            // ClassCastException here, but only after the first four children were found.
            FrameLayout root = (FrameLayout) rootView;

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

            // subtitle is required here, so a zoom_3 layout without it fails bind even though the
            // zoom_2 binding has no such field.
            id = R.id.subtitle;
            OffsetTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemDiscountOverviewProductZoom3Binding((FrameLayout) rootView, clickable,
                    image, info, price, root, shoppingContainer, shoppingText, subtitle, title);
        }
        // If subtitle is the first missing child, id is R.id.subtitle and the message ends with
        // id/subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
