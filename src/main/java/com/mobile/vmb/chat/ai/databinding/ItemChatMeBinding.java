/*
 * Binds the item_chat_me layout with the same three children and the same lookup order as
 * ItemChatBotBinding. The RelativeLayout root carries a CircleImageView avatar, a
 * HorizontalScrollView and the AppCompatTextView for the message text. bind fills all three in one
 * pass, and any missing view aborts the whole binding rather than leaving a field null, which is
 * what keeps every field non-null.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatMeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final HorizontalScrollView responseHorizontalScroll;

  @NonNull
  public final AppCompatTextView responseTextView;

  public ItemChatMeBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull HorizontalScrollView responseHorizontalScroll,
      @NonNull AppCompatTextView responseTextView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.responseHorizontalScroll = responseHorizontalScroll;
    this.responseTextView = responseTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, the inflater has no parent to build
    // layout params from. The returned root therefore carries no layout params from its layout
    // width and height attributes.
    View root = inflater.inflate(R.layout.item_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a root that lacks a required view is already inside
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemChatMeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.response_horizontal_scroll;
      HorizontalScrollView responseHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (responseHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.response_text_view;
      AppCompatTextView responseTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTextView == null) {
        break missingId;
      }

      return new ItemChatMeBinding((RelativeLayout) rootView, avatar, responseHorizontalScroll,
          responseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
