/*
 * Wraps item_discount_overview_product_zoom, a layout whose binding exposes only its FrameLayout
 * root, so bind does no child lookups and only checks and casts the root.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.evdenix.R;

public final class ItemDiscountOverviewProductZoomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout root;

    private ItemDiscountOverviewProductZoomBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscountOverviewProductZoomBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscountOverviewProductZoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. attachToParent true calls addView on parent, which
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_discount_overview_product_zoom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscountOverviewProductZoomBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null argument at runtime, so a null is rejected
        // here with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException; afterwards root and rootView hold the
        // same FrameLayout.
        FrameLayout root = (FrameLayout) rootView;

        return new ItemDiscountOverviewProductZoomBinding((FrameLayout) rootView, root);
    }
}
