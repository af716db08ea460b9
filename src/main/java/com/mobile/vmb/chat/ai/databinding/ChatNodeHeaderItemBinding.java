/*
 * Binds the chat_node_header_item layout, whose views are a selection frame, a prompt holder, a
 * system-message text field, and buttons to cancel, submit and insert a prompt. Both inflate
 * overloads build the tree and route it through bind, which requires all seven children and fails
 * on the first one absent. The binding only stores references and attaches no listeners.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.uniapi.gptgo.R;

public final class ChatNodeHeaderItemBinding implements ViewBinding {
  /**
   * systemMessageButtons is a second ConstraintLayout nested under this root; bind's cast applies
   * only to the root passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatNodeSelected;

  /**
   * Typed as AppCompatImageButton, while the insert-prompt button is typed as plain ImageButton.
   * Each field type must match the class the layout inflates, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton editSystemMessageCancelButton;

  @NonNull
  public final AppCompatImageButton editSystemMessageSubmitButton;

  @NonNull
  public final LinearLayout promptHolder;

  @NonNull
  public final ConstraintLayout systemMessageButtons;

  @NonNull
  public final TextInputEditText systemMessageEditText;

  @NonNull
  public final ImageButton systemMessageInsertPromptButton;

  /**
   * Takes the root and the seven children in field order and stores them without validation.
   */
  public ChatNodeHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatNodeSelected,
      @NonNull AppCompatImageButton editSystemMessageCancelButton,
      @NonNull AppCompatImageButton editSystemMessageSubmitButton,
      @NonNull LinearLayout promptHolder, @NonNull ConstraintLayout systemMessageButtons,
      @NonNull TextInputEditText systemMessageEditText,
      @NonNull ImageButton systemMessageInsertPromptButton) {
    this.rootView = rootView;
    this.chatNodeSelected = chatNodeSelected;
    this.editSystemMessageCancelButton = editSystemMessageCancelButton;
    this.editSystemMessageSubmitButton = editSystemMessageSubmitButton;
    this.promptHolder = promptHolder;
    this.systemMessageButtons = systemMessageButtons;
    this.systemMessageEditText = systemMessageEditText;
    this.systemMessageInsertPromptButton = systemMessageInsertPromptButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNodeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNodeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this step; the root is added below only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_node_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in field order. If both prompt_holder and system_message_edit_text are
   * missing, the exception names prompt_holder, because its lookup runs first.
   */
  @NonNull
  public static ChatNodeHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_node_selected;
      FrameLayout chatNodeSelected = ViewBindings.findChildViewById(rootView, id);
      if (chatNodeSelected == null) {
        break missingId;
      }

      id = R.id.edit_system_message_cancel_button;
      AppCompatImageButton editSystemMessageCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (editSystemMessageCancelButton == null) {
        break missingId;
      }

      id = R.id.edit_system_message_submit_button;
      AppCompatImageButton editSystemMessageSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (editSystemMessageSubmitButton == null) {
        break missingId;
      }

      id = R.id.prompt_holder;
      LinearLayout promptHolder = ViewBindings.findChildViewById(rootView, id);
      if (promptHolder == null) {
        break missingId;
      }

      id = R.id.system_message_buttons;
      ConstraintLayout systemMessageButtons = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageButtons == null) {
        break missingId;
      }

      id = R.id.system_message_edit_text;
      TextInputEditText systemMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageEditText == null) {
        break missingId;
      }

      id = R.id.system_message_insert_prompt_button;
      ImageButton systemMessageInsertPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageInsertPromptButton == null) {
        break missingId;
      }

      // Reached only after every lookup has found a view, so all fields honour their @NonNull
      // annotation.
      return new ChatNodeHeaderItemBinding((ConstraintLayout) rootView, chatNodeSelected,
          editSystemMessageCancelButton, editSystemMessageSubmitButton, promptHolder,
          systemMessageButtons, systemMessageEditText, systemMessageInsertPromptButton);
    }
    // Reports the id of the lookup that failed, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
