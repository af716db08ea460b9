/*
 * Typed access to the views of the chat screen layout. inflate builds the layout and passes the
 * root to bind, which looks up each required child by id. bind either returns a binding that holds
 * the root and all twelve children, or throws a NullPointerException naming the first child it
 * could not find. Every field is final and non-null, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.uniapi.gptgo.R;

/**
 * Holds thirteen view references, the LinearLayout root plus twelve children, each checked for
 * null in bind before construction.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aiIsTyping;

  @NonNull
  public final LinearLayout aiTyping;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView getVip;

  @NonNull
  public final AppCompatImageView gift;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatTextView messCount;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextInputEditText promptInputEditText;

  @NonNull
  public final AppCompatImageView push;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the root and children in the same order bind passes them, so adding a view to the layout
   * means changing the fields, this constructor and bind together.
   */
  public ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView aiIsTyping, @NonNull LinearLayout aiTyping, @NonNull AppCompatImageView back, @NonNull AppCompatTextView getVip, @NonNull AppCompatImageView gift, @NonNull AppCompatImageView ivSend, @NonNull AppCompatTextView messCount, @NonNull LinearProgressIndicator progressIndicator, @NonNull TextInputEditText promptInputEditText, @NonNull AppCompatImageView push, @NonNull RecyclerView rcvChat, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.aiIsTyping = aiIsTyping;
    this.aiTyping = aiTyping;
    this.back = back;
    this.getVip = getVip;
    this.gift = gift;
    this.ivSend = ivSend;
    this.messCount = messCount;
    this.progressIndicator = progressIndicator;
    this.promptInputEditText = promptInputEditText;
    this.push = push;
    this.rcvChat = rcvChat;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when a parent is given it only supplies layout
    // params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was absent.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only when all twelve
    // are found does the block return.
    missingId: {
      id = R.id.ai_is_typing;
      AppCompatTextView aiIsTyping = ViewBindings.findChildViewById(rootView, id);
      if (aiIsTyping == null) {
        break missingId;
      }

      id = R.id.ai_typing;
      LinearLayout aiTyping = ViewBindings.findChildViewById(rootView, id);
      if (aiTyping == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.get_vip;
      AppCompatTextView getVip = ViewBindings.findChildViewById(rootView, id);
      if (getVip == null) {
        break missingId;
      }

      id = R.id.gift;
      AppCompatImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.mess_count;
      AppCompatTextView messCount = ViewBindings.findChildViewById(rootView, id);
      if (messCount == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.prompt_input_edit_text;
      TextInputEditText promptInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (promptInputEditText == null) {
        break missingId;
      }

      id = R.id.push;
      AppCompatImageView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.rcv_chat;
      RecyclerView rcvChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvChat == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, aiIsTyping, aiTyping, back, getVip, gift, ivSend, messCount, progressIndicator, promptInputEditText, push, rcvChat, title);
    }
    // Turns the numeric id back into its package:type/entry resource name for the message; a
    // missing push view gives a name ending in id/push.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
