/*
 * Typed view binding for the more_popup layout: inflate builds the tree and hands it to bind,
 * which finds the clear and export rows by id and keeps them with the FrameLayout root in final
 * fields, failing fast if either is absent.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

public final class MorePopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llExport;

  public MorePopupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llExport) {
    this.rootView = rootView;
    this.llClear = llClear;
    this.llExport = llExport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is left to the addView below,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.more_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first missing
    // child for the exception message.
    missingId: {
      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_export;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      // Because of this cast, bind expects a FrameLayout root.
      return new MorePopupBinding((FrameLayout) rootView, llClear, llExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
