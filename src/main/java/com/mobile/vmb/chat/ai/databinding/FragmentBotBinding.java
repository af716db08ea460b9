/*
 * Holds typed references to the fragment_bot layout: a ConstraintLayout root and a single image
 * view. Both inflate overloads inflate the layout and end in bind, which looks up the image by id
 * and throws with its resource name if it is absent. As a result, an instance returned by bind
 * always has a non-null image.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

/**
 * Immutable holder: both fields are final and set once by the constructor.
 */
public final class FragmentBotBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so fragment_bot must have one at its top.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Stores both views with no checks. Only bind ensures that image was found under rootView.
     */
    public FragmentBotBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBotBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params, and attachment is decided by
        // attachToParent below. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_bot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBotBinding bind(@NonNull View rootView) {
        // The lookup records its id so that a missing view can be reported by name.
        int id;
        // With one lookup, the labeled block has a single exit: either image is found and
        // returned, or control falls through to the throw.
        missingId: {
            id = R.id.image;
            // findChildViewById searches below rootView, not rootView itself. It returns null if
            // rootView is not a ViewGroup or has no matching descendant.
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentBotBinding((ConstraintLayout) rootView, image);
        }
        // getResourceName gives the full name of the image id for the message. If the id is not
        // defined in these resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
