/*
 * Binds the item_discount_overview_product_zoom_1 layout, a FrameLayout root holding a clickable
 * view, an image and a price widget, to typed fields. inflate creates the layout and passes its
 * root to bind. bind checks the three children in order and throws NullPointerException with the
 * resource name of the first one missing.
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
import ch.evdenix.presentation.widget.PriceWidget;

public final class ItemDiscountOverviewProductZoom1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View clickable;

    @NonNull
    public final ImageView image;

    @NonNull
    public final PriceWidget price;

    /**
     * Same object as rootView, because bind assigns the cast root to both, so root and getRoot()
     * are interchangeable.
     */
    @NonNull
    public final FrameLayout root;

    private ItemDiscountOverviewProductZoom1Binding(@NonNull FrameLayout rootView,
        @NonNull View clickable, @NonNull ImageView image, @NonNull PriceWidget price,
        @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.clickable = clickable;
        this.image = image;
        this.price = price;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscountOverviewProductZoom1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params. attachToParent true calls addView on parent,
     * which must then be non-null.
     */
    @NonNull
    public static ItemDiscountOverviewProductZoom1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_discount_overview_product_zoom_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscountOverviewProductZoom1Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported by name.
        int id;
        missingId: {
            // clickable is read as a plain View, so a view of any type with this id satisfies the
            // lookup.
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

            id = R.id.price;
            PriceWidget price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // The root cast needs no lookup and comes after the children. A root that is not a
            // FrameLayout therefore throws ClassCastException only once all three children were
            // found.
            FrameLayout root = (FrameLayout) rootView;

            return new ItemDiscountOverviewProductZoom1Binding((FrameLayout) rootView, clickable,
                    image, price, root);
        }
        // If image is the first absent child, for example, id still holds R.id.image here and the
        // message ends with id/image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
