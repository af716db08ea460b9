/*
 * Binds one swipeable chat tree row whose root is a SwipeRevealLayout. The root holds a body
 * frame, a button strip with delete and edit buttons, a card background text, a model icon, and
 * title and settings texts. inflate builds item_chat_trees, and bind resolves the eight children
 * in order. The root is also exposed a second time as swipeRevealLayout, so after bind both
 * rootView and swipeRevealLayout point to the same object.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.vmb.chat.ai.ui.components.swipereveal.SwipeRevealLayout;
import com.uniapi.gptgo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatTreesBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout chatTreeBody;

  @NonNull
  public final LinearLayout chatTreeButtons;

  @NonNull
  public final TextView chatTreeCardBackground;

  @NonNull
  public final CircleImageView chatTreeModelIcon;

  @NonNull
  public final TextView chatTreeSettingsText;

  /**
   * This is the same instance as rootView, because bind assigns it by casting the root. Any state
   * set through one field is visible through the other.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView chatTreeTitleText;

  @NonNull
  public final Button deleteTreeButton;

  @NonNull
  public final Button editTreeButton;

  /**
   * Takes swipeRevealLayout separately from rootView and does not check that they match. bind
   * passes the same object for both, but a direct caller could pass two different layouts.
   */
  public ItemChatTreesBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout chatTreeBody, @NonNull LinearLayout chatTreeButtons,
      @NonNull TextView chatTreeCardBackground, @NonNull CircleImageView chatTreeModelIcon,
      @NonNull TextView chatTreeSettingsText, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull TextView chatTreeTitleText, @NonNull Button deleteTreeButton,
      @NonNull Button editTreeButton) {
    this.rootView = rootView;
    this.chatTreeBody = chatTreeBody;
    this.chatTreeButtons = chatTreeButtons;
    this.chatTreeCardBackground = chatTreeCardBackground;
    this.chatTreeModelIcon = chatTreeModelIcon;
    this.chatTreeSettingsText = chatTreeSettingsText;
    this.swipeRevealLayout = swipeRevealLayout;
    this.chatTreeTitleText = chatTreeTitleText;
    this.deleteTreeButton = deleteTreeButton;
    this.editTreeButton = editTreeButton;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTreesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTreesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_trees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTreesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // If the root passed to bind is not a ViewGroup, this first lookup returns null and the
    // message names chat_tree_body.
    missingId: {
      id = R.id.chat_tree_body;
      FrameLayout chatTreeBody = ViewBindings.findChildViewById(rootView, id);
      if (chatTreeBody == null) {
        break missingId;
      }

      id = R.id.chat_tree_buttons;
      LinearLayout chatTreeButtons = ViewBindings.findChildViewById(rootView, id);
      if (chatTreeButtons == null) {
        break missingId;
      }

      id = R.id.chat_tree_card_background;
      TextView chatTreeCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatTreeCardBackground == null) {
        break missingId;
      }

      id = R.id.chat_tree_model_icon;
      CircleImageView chatTreeModelIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatTreeModelIcon == null) {
        break missingId;
      }

      id = R.id.chat_tree_settings_text;
      TextView chatTreeSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (chatTreeSettingsText == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because ViewBindings.findChildViewById
      // searches only the root's children and their descendants and never returns the root itself.
      // A root that is not a SwipeRevealLayout fails here with ClassCastException.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      // Lookups resume after the cast, so a missing title is reported only once all five earlier
      // children have been found.
      id = R.id.chat_tree_title_text;
      TextView chatTreeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (chatTreeTitleText == null) {
        break missingId;
      }

      id = R.id.delete_tree_button;
      Button deleteTreeButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteTreeButton == null) {
        break missingId;
      }

      id = R.id.edit_tree_button;
      Button editTreeButton = ViewBindings.findChildViewById(rootView, id);
      if (editTreeButton == null) {
        break missingId;
      }

      return new ItemChatTreesBinding((SwipeRevealLayout) rootView, chatTreeBody, chatTreeButtons,
          chatTreeCardBackground, chatTreeModelIcon, chatTreeSettingsText, swipeRevealLayout,
          chatTreeTitleText, deleteTreeButton, editTreeButton);
    }
    // For a missing delete button, the message ends with the entry delete_tree_button, because
    // getResourceName returns package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
