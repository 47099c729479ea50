/*
 * Binds item_discount_preview_campaign to typed fields. Its LinearLayout root holds a card
 * RecyclerView, date and title texts, a hide text, a lock image, open and unlock buttons, and a
 * warning text. inflate builds the layout and passes the root to bind. bind looks up eight
 * children by id in a fixed order, casts the root, and builds the binding only when every child
 * was found. The first missing id is reported in a NullPointerException.
 */
package ch.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.evdenix.R;
import ch.evdenix.presentation.widget.text.OffsetTextView;
import ch.evdenix.presentation.widget.text.RedrawTextView;

public final class ItemDiscountPreviewCampaignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The RecyclerView is returned as found; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView cardRecycler;

    @NonNull
    public final RedrawTextView date;

    @NonNull
    public final OffsetTextView hideText;

    @NonNull
    public final ImageView lockPref;

    @NonNull
    public final Button openButton;

    /**
     * Same LinearLayout as rootView, because bind casts the root once and passes it for both.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final OffsetTextView title;

    @NonNull
    public final Button unlockButton;

    @NonNull
    public final TextView warning;

    /**
     * Private, so instances come only from bind after all eight children were confirmed present.
     */
    private ItemDiscountPreviewCampaignBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView cardRecycler, @NonNull RedrawTextView date,
        @NonNull OffsetTextView hideText, @NonNull ImageView lockPref, @NonNull Button openButton,
        @NonNull LinearLayout root, @NonNull OffsetTextView title, @NonNull Button unlockButton,
        @NonNull TextView warning) {
        this.rootView = rootView;
        this.cardRecycler = cardRecycler;
        this.date = date;
        this.hideText = hideText;
        this.lockPref = lockPref;
        this.openButton = openButton;
        this.root = root;
        this.title = title;
        this.unlockButton = unlockButton;
        this.warning = warning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, leaving the root without parent layout params
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ItemDiscountPreviewCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscountPreviewCampaignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true calls addView on parent, so
        // parent must be non-null then.
        View root = inflater.inflate(R.layout.item_discount_preview_campaign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscountPreviewCampaignBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported by name.
        int id;
        missingId: {
            // The lookup uses R.id.cardRecycler, so the layout's id must keep exactly this
            // spelling or bind reports it as missing.
            id = R.id.cardRecycler;
            RecyclerView cardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (cardRecycler == null) {
                break missingId;
            }

            id = R.id.date;
            RedrawTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.hide_text;
            OffsetTextView hideText = ViewBindings.findChildViewById(rootView, id);
            if (hideText == null) {
                break missingId;
            }

            id = R.id.lock_pref;
            ImageView lockPref = ViewBindings.findChildViewById(rootView, id);
            if (lockPref == null) {
                break missingId;
            }

            id = R.id.open_button;
            Button openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }

            // Cast after the open_button lookup. A root that is not a LinearLayout throws
            // ClassCastException here only once the first five children were found.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.title;
            OffsetTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.unlock_button;
            Button unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }

            // Last lookup. Reaching the return means all eight children exist and the root cast
            // succeeded.
            id = R.id.warning;
            TextView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            return new ItemDiscountPreviewCampaignBinding((LinearLayout) rootView, cardRecycler,
                    date, hideText, lockPref, openButton, root, title, unlockButton, warning);
        }
        // If unlock_button is the first missing child, id is R.id.unlock_button and the message
        // ends with id/unlock_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
