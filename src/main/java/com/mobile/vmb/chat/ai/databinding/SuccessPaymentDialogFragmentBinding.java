/*
 * Typed view binding for the success_payment_dialog_fragment layout. inflate creates the tree from
 * that layout and passes it to bind, which looks up six children by id in a fixed order and stores
 * them, with the FrameLayout root, in final fields. A missing child stops binding with a
 * NullPointerException naming its resource id.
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

public final class SuccessPaymentDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView icGiftVip;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView title;

  public SuccessPaymentDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView icGiftVip,
      @NonNull LinearLayout llContinue, @NonNull AppCompatTextView message,
      @NonNull RelativeLayout rlContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.icGiftVip = icGiftVip;
    this.llContinue = llContinue;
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
  public static SuccessPaymentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessPaymentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_payment_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessPaymentDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order and only the first missing one is reported: if ic_gift_vip
    // is absent, the block breaks with id equal to R.id.ic_gift_vip, the message names that
    // resource, and later views are never searched.
    missingId: {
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

      id = R.id.llContinue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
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

      // title is matched by the id constant from androidx.loader.R rather than the app's R, so the
      // layout's title view must carry that id value.
      id = androidx.loader.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new SuccessPaymentDialogFragmentBinding((FrameLayout) rootView, close, icGiftVip,
          llContinue, message, rlContainer, title);
    }
    // getResourceName turns the saved int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
