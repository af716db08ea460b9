/*
 * Wraps the root of the empty_view layout, which binds no child views, so bind only has to check
 * that a root was given. Both inflate overloads inflate the layout and then call bind.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.uniapi.gptgo.R;

/**
 * The root is typed as plain View, so any top-level element in empty_view is accepted without a
 * cast.
 */
public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public EmptyViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets parent supply layout params, and attachToParent alone decides whether
        // the root is added. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        // This explicit null check replaces the per-id lookups of the other bindings. It is the
        // only way bind can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyViewBinding(rootView);
    }
}
