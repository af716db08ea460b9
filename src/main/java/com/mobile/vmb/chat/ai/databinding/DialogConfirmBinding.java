/*
 * Binds the dialog_confirm layout: a FrameLayout root holding a container, two option rows, a
 * close image, an image under the export_chat_history id, and a text view. inflate builds the
 * tree, and bind resolves the six children in order, throwing with the name of the first missing
 * one.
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

public final class DialogConfirmBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the dialog layout's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAds;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Here export_chat_history is an image view, while the export dialog binding types the same id
   * as a text view, so each binding fits only its own layout.
   */
  @NonNull
  public final AppCompatImageView exportChatHistory;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView youHaveRunOut;

  public DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAds,
      @NonNull LinearLayout btnVip, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView exportChatHistory, @NonNull RelativeLayout rlContainer,
      @NonNull AppCompatTextView youHaveRunOut) {
    this.rootView = rootView;
    this.btnAds = btnAds;
    this.btnVip = btnVip;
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
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent provide layout params without attaching;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btn_ads is checked first, so a layout missing every child reports btn_ads.
    missingId: {
      id = R.id.btn_ads;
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

      // Runs only when all six lookups succeeded.
      return new DialogConfirmBinding((FrameLayout) rootView, btnAds, btnVip, close,
          exportChatHistory, rlContainer, youHaveRunOut);
    }
    // The message uses the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
