/*
 * Binds one chat node layout: a ConstraintLayout root with nineteen required children. They
 * include ConstraintLayout helpers (a barrier, a group and two guidelines), a plain View, the
 * prompt holder with a text view and an edit field, the response holder with two circular profile
 * icons and the response text, error and moderation texts, a menu button with its button group, an
 * index count and a time text. inflate builds item_chat_node and hands the root to bind. bind
 * resolves every child in field order and builds the binding only when all nineteen are found.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.uniapi.gptgo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatNodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the outermost edge of the views
   * it references. It is still a child view in the hierarchy, which is why the id lookup can find
   * it.
   */
  @NonNull
  public final Barrier chatNodeBarrier;

  @NonNull
  public final FrameLayout chatNodeSelected;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View chatNodeTopGuide;

  @NonNull
  public final TextView errorTextView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field can show or hide several children at once.
   */
  @NonNull
  public final Group groupUser;

  /**
   * Guidelines are invisible positioning helpers. Changing one at runtime moves every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final LinearLayout menuButtonGroup;

  @NonNull
  public final TextView moderationTextView;

  @NonNull
  public final AppCompatTextView nodeIndexCount;

  @NonNull
  public final AppCompatImageButton nodeMenuButton;

  @NonNull
  public final FrameLayout promptHolder;

  /**
   * A Material TextInputEditText, bound alongside promptTextView. Both must exist in every
   * inflated node.
   */
  @NonNull
  public final TextInputEditText promptTextEdit;

  @NonNull
  public final TextView promptTextView;

  @NonNull
  public final ConstraintLayout responseHolder;

  @NonNull
  public final CircleImageView responseProfileIcon;

  /**
   * A second CircleImageView next to responseProfileIcon. Both are required by bind, so the layout
   * must contain each of them.
   */
  @NonNull
  public final CircleImageView responseProfileIconUser;

  @NonNull
  public final AppCompatTextView responseTextView;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Stores the references without checking them. A caller that builds a binding directly, rather
   * than through bind, takes on the non-null rule that the annotations declare.
   */
  public ItemChatNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier chatNodeBarrier, @NonNull FrameLayout chatNodeSelected,
      @NonNull View chatNodeTopGuide, @NonNull TextView errorTextView, @NonNull Group groupUser,
      @NonNull Guideline guideline10, @NonNull Guideline guideline90,
      @NonNull LinearLayout menuButtonGroup, @NonNull TextView moderationTextView,
      @NonNull AppCompatTextView nodeIndexCount, @NonNull AppCompatImageButton nodeMenuButton,
      @NonNull FrameLayout promptHolder, @NonNull TextInputEditText promptTextEdit,
      @NonNull TextView promptTextView, @NonNull ConstraintLayout responseHolder,
      @NonNull CircleImageView responseProfileIcon,
      @NonNull CircleImageView responseProfileIconUser, @NonNull AppCompatTextView responseTextView,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.chatNodeBarrier = chatNodeBarrier;
    this.chatNodeSelected = chatNodeSelected;
    this.chatNodeTopGuide = chatNodeTopGuide;
    this.errorTextView = errorTextView;
    this.groupUser = groupUser;
    this.guideline10 = guideline10;
    this.guideline90 = guideline90;
    this.menuButtonGroup = menuButtonGroup;
    this.moderationTextView = moderationTextView;
    this.nodeIndexCount = nodeIndexCount;
    this.nodeMenuButton = nodeMenuButton;
    this.promptHolder = promptHolder;
    this.promptTextEdit = promptTextEdit;
    this.promptTextView = promptTextView;
    this.responseHolder = responseHolder;
    this.responseProfileIcon = responseProfileIcon;
    this.responseProfileIconUser = responseProfileIconUser;
    this.responseTextView = responseTextView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_node, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failing bind leaves the root already added to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id. For example, if both prompt_text_edit and time were missing, the message would name
    // prompt_text_edit and the later lookups would never run.
    missingId: {
      id = R.id.chat_node_barrier;
      Barrier chatNodeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chatNodeBarrier == null) {
        break missingId;
      }

      id = R.id.chat_node_selected;
      FrameLayout chatNodeSelected = ViewBindings.findChildViewById(rootView, id);
      if (chatNodeSelected == null) {
        break missingId;
      }

      id = R.id.chat_node_top_guide;
      View chatNodeTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (chatNodeTopGuide == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.group_user;
      Group groupUser = ViewBindings.findChildViewById(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.menu_button_group;
      LinearLayout menuButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonGroup == null) {
        break missingId;
      }

      id = R.id.moderation_text_view;
      TextView moderationTextView = ViewBindings.findChildViewById(rootView, id);
      if (moderationTextView == null) {
        break missingId;
      }

      id = R.id.node_index_count;
      AppCompatTextView nodeIndexCount = ViewBindings.findChildViewById(rootView, id);
      if (nodeIndexCount == null) {
        break missingId;
      }

      id = R.id.node_menu_button;
      AppCompatImageButton nodeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (nodeMenuButton == null) {
        break missingId;
      }

      id = R.id.prompt_holder;
      FrameLayout promptHolder = ViewBindings.findChildViewById(rootView, id);
      if (promptHolder == null) {
        break missingId;
      }

      id = R.id.prompt_text_edit;
      TextInputEditText promptTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (promptTextEdit == null) {
        break missingId;
      }

      id = R.id.prompt_text_view;
      TextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      id = R.id.response_holder;
      ConstraintLayout responseHolder = ViewBindings.findChildViewById(rootView, id);
      if (responseHolder == null) {
        break missingId;
      }

      id = R.id.response_profile_icon;
      CircleImageView responseProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (responseProfileIcon == null) {
        break missingId;
      }

      id = R.id.response_profile_icon_user;
      CircleImageView responseProfileIconUser = ViewBindings.findChildViewById(rootView, id);
      if (responseProfileIconUser == null) {
        break missingId;
      }

      id = R.id.response_text_view;
      AppCompatTextView responseTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTextView == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id constant comes from androidx.loader's R class
      // rather than the app's R. The child is therefore found by whatever int value that constant
      // holds.
      id = androidx.loader.R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Each of the nineteen lookups searches again from the root. The order therefore affects
      // only which missing id is reported, not which views are found.
      return new ItemChatNodeBinding((ConstraintLayout) rootView, chatNodeBarrier, chatNodeSelected,
          chatNodeTopGuide, errorTextView, groupUser, guideline10, guideline90, menuButtonGroup,
          moderationTextView, nodeIndexCount, nodeMenuButton, promptHolder, promptTextEdit,
          promptTextView, responseHolder, responseProfileIcon, responseProfileIconUser,
          responseTextView, time);
    }
    // The exception carries the full resource name of the first missing id, in the form
    // package:id/entry, such as an entry of error_text_view. That entry name can be searched for
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
