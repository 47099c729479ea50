/*
 * Binds the views of the item_discount_overview_product layout to typed fields, so callers reach
 * the image, texts, eco labels, shopping widget and both discount rows without repeated lookups.
 * Both inflate overloads create the layout and hand its root to bind. bind casts the root to
 * ConstraintLayout, looks up each required child by id and stores all of them in final fields. A
 * binding is built only when every child was found; otherwise bind throws NullPointerException
 * naming the first missing id.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.EcoLabelsWidget;
import ch.evdenix.presentation.widget.ShoppingWidget;
import ch.evdenix.presentation.widget.text.OffsetTextView;

public final class ItemDiscountOverviewProductBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is the same object as contentContainer, because bind passes
     * the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final LinearLayout discountInfo;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final EcoLabelsWidget ecoLabels;

    @NonNull
    public final ImageView image;

    @NonNull
    public final OffsetTextView offer;

    @NonNull
    public final OffsetTextView region;

    @NonNull
    public final ShoppingWidget shopping;

    @NonNull
    public final OffsetTextView subtitle;

    @NonNull
    public final OffsetTextView title;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * present.
     */
    private ItemDiscountOverviewProductBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentContainer, @NonNull LinearLayout discountInfo,
        @NonNull LinearLayout discountLayout, @NonNull EcoLabelsWidget ecoLabels,
        @NonNull ImageView image, @NonNull OffsetTextView offer, @NonNull OffsetTextView region,
        @NonNull ShoppingWidget shopping, @NonNull OffsetTextView subtitle,
        @NonNull OffsetTextView title) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.discountInfo = discountInfo;
        this.discountLayout = discountLayout;
        this.ecoLabels = ecoLabels;
        this.image = image;
        this.offer = offer;
        this.region = region;
        this.shopping = shopping;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout params and
     * the caller must add it to a hierarchy.
     */
    @NonNull
    public static ItemDiscountOverviewProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscountOverviewProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it, and attaching
        // is done separately with addView. A null parent therefore works when attachToParent is
        // false, but attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_discount_overview_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscountOverviewProductBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported by name.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException before any child is checked.
            ConstraintLayout contentContainer = (ConstraintLayout) rootView;

            // Lookups run in a fixed order and stop at the first miss. If discount_info and title
            // are both absent, only discount_info is reported.
            id = R.id.discount_info;
            // findChildViewById searches the views below rootView, not rootView itself, and yields
            // null when no view has the id.
            LinearLayout discountInfo = ViewBindings.findChildViewById(rootView, id);
            if (discountInfo == null) {
                break missingId;
            }

            id = R.id.discount_layout;
            LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.eco_labels;
            EcoLabelsWidget ecoLabels = ViewBindings.findChildViewById(rootView, id);
            if (ecoLabels == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.offer;
            OffsetTextView offer = ViewBindings.findChildViewById(rootView, id);
            if (offer == null) {
                break missingId;
            }

            id = R.id.region;
            OffsetTextView region = ViewBindings.findChildViewById(rootView, id);
            if (region == null) {
                break missingId;
            }

            id = R.id.shopping;
            ShoppingWidget shopping = ViewBindings.findChildViewById(rootView, id);
            if (shopping == null) {
                break missingId;
            }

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

            return new ItemDiscountOverviewProductBinding((ConstraintLayout) rootView,
                    contentContainer, discountInfo, discountLayout, ecoLabels, image, offer, region,
                    shopping, subtitle, title);
        }
        // For example, a layout without the region child leaves id at R.id.region, and
        // getResourceName turns that into the package:type/entry form ending in id/region for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
