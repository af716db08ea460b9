/*
 * Holds typed references to the six child views of the dialog_rating layout and its FrameLayout
 * root. Both inflate overloads inflate the layout and end in bind, and an already inflated root
 * can go straight to bind. bind looks up each child in a fixed order and throws with the name of
 * the first id it cannot find, so a returned instance has no null fields.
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
 * Immutable holder: each field is final and set once, so the binding stays tied to the tree passed
 * to bind.
 */
public final class DialogRatingBinding implements ViewBinding {
    /**
     * bind casts the inflated root to FrameLayout, so dialog_rating must have a FrameLayout at its
     * top.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout btnNo;

    @NonNull
    public final LinearLayout btnYes;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final AppCompatImageView exportChatHistory;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final AppCompatTextView youHaveRunOut;

    /**
     * Stores each view with no checks. Only bind ensures that every argument was found under the
     * same root.
     */
    public DialogRatingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnNo,
            @NonNull LinearLayout btnYes, @NonNull AppCompatImageView close,
            @NonNull AppCompatImageView exportChatHistory, @NonNull RelativeLayout rlContainer,
            @NonNull AppCompatTextView youHaveRunOut) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.close = close;
        this.exportChatHistory = exportChatHistory;
        this.rlContainer = rlContainer;
        this.youHaveRunOut = youHaveRunOut;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params, and the addView call below decides
        // attachment. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRatingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first null lookup breaks out with id holding the failing value. Later views are
        // never checked, so one call reports at most one missing id.
        missingId: {
            id = R.id.btn_no;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches.
            LinearLayout btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            LinearLayout btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.export_chat_history;
            AppCompatImageView exportChatHistory = ViewBindings.findChildViewById(rootView, id);
            if (exportChatHistory == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.you_have_run_out;
            AppCompatTextView youHaveRunOut = ViewBindings.findChildViewById(rootView, id);
            if (youHaveRunOut == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a FrameLayout.
            return new DialogRatingBinding((FrameLayout) rootView, btnNo, btnYes, close,
                    exportChatHistory, rlContainer, youHaveRunOut);
        }
        // getResourceName gives the full resource name of the failed id. An id unknown to these
        // resources throws Resources.NotFoundException before the NullPointerException below is
        // built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
