/*
 * Binds a chat message row whose RelativeLayout root holds an avatar, a horizontal scroll
 * container and the response text view. inflate builds the item_chat_bot layout and passes it to
 * bind. bind resolves the three children in a fixed order and constructs the binding only when all
 * three are present. The fields are final, so one binding keeps referring to the views of the
 * single row it was built from.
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

public final class ItemChatBotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final HorizontalScrollView responseHorizontalScroll;

  @NonNull
  public final AppCompatTextView responseTextView;

  public ItemChatBotBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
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
  public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // The lookups run avatar, then scroll, then text, and the first one that returns null exits
    // the block. For example, if both the scroll and the text are missing, the exception names
    // only response_horizontal_scroll and the text lookup never runs.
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

      return new ItemChatBotBinding((RelativeLayout) rootView, avatar, responseHorizontalScroll,
          responseTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // an id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
