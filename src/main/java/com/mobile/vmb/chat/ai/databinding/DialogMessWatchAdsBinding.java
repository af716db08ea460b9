/*
 * Holds typed references to the views of the dialog_mess_watch_ads layout so callers can use them
 * without their own id lookups. Both inflate overloads inflate the layout and end in bind, and a
 * root that is already inflated can go straight to bind. bind resolves all seven child views in a
 * fixed order and throws with the name of the first id it cannot find. As a result, an instance
 * built through bind never holds a null view.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class DialogMessWatchAdsBinding implements ViewBinding {
    /**
     * bind casts the inflated root to FrameLayout, so the top element of the layout must be a
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout btnAds;

    @NonNull
    public final LinearLayout btnVip;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final AppCompatImageView icGiftVip;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Stores each argument with no checks of its own. Only bind verifies that each view was found
     * under the same root.
     */
    public DialogMessWatchAdsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAds,
            @NonNull LinearLayout btnVip, @NonNull AppCompatImageView close,
            @NonNull AppCompatImageView icGiftVip, @NonNull AppCompatTextView message,
            @NonNull RelativeLayout rlContainer, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.btnAds = btnAds;
        this.btnVip = btnVip;
        this.close = close;
        this.icGiftVip = icGiftVip;
        this.message = message;
        this.rlContainer = rlContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then adding the view by hand lets parent supply layout params while
        // attachToParent alone decides attachment. If attachToParent is true and parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_mess_watch_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessWatchAdsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block, and id still holds the value that
        // failed. Later lookups never run, so only the first missing view is reported.
        missingId: {
            id = R.id.btn_ads;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view matches.
            LinearLayout btnAds = ViewBindings.findChildViewById(rootView, id);
            if (btnAds == null) {
                break missingId;
            }

            id = R.id.btn_vip;
            LinearLayout btnVip = ViewBindings.findChildViewById(rootView, id);
            if (btnVip == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ic_gift_vip;
            AppCompatImageView icGiftVip = ViewBindings.findChildViewById(rootView, id);
            if (icGiftVip == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = androidx.loader.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new DialogMessWatchAdsBinding((FrameLayout) rootView, btnAds, btnVip, close,
                    icGiftVip, message, rlContainer, title);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing btn_vip
        // shows up in the message by its entry name. An id unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
