/*
 * Binds the dialog_mess_request layout: a FrameLayout root with a container, two option rows, a
 * close image, a gift image, and title and message text views. inflate builds the tree and bind
 * resolves the seven children in field order. A missing child raises NullPointerException naming
 * it, and a root of another type raises ClassCastException.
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

public final class DialogMessRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the passed view to FrameLayout.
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
   * Stores the seven children and root without checking them; only bind guarantees they are
   * non-null.
   */
  public DialogMessRequestBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAds,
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
  public static DialogMessRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under attachToParent's control; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_mess_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of lookups fixes which id is reported: with both close and message missing, the
    // exception names close.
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

      // The title id is taken from androidx.loader's R class rather than the app's R, so the
      // lookup and any error message use that id; the layout's title view must carry it for bind
      // to succeed.
      id = androidx.loader.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new DialogMessRequestBinding((FrameLayout) rootView, btnAds, btnVip, close, icGiftVip,
          message, rlContainer, title);
    }
    // Resolves the failed id, including the title id from androidx.loader's R, to a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
