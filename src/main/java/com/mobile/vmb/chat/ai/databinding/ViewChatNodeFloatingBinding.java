/*
 * Typed view binding for the view_chat_node_floating layout, a LinearLayout holding a popup menu
 * container and seven image buttons whose ids begin with node_. Either inflate path builds the
 * tree and defers to bind, which resolves every child by id in field order and returns a binding
 * only when all eight are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

public final class ViewChatNodeFloatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton nodeEdit;

  @NonNull
  public final ImageButton nodeEditAdd;

  @NonNull
  public final ImageButton nodeEditCancel;

  @NonNull
  public final ImageButton nodeEditReplace;

  @NonNull
  public final ImageButton nodeNext;

  @NonNull
  public final ImageButton nodePrev;

  @NonNull
  public final ImageButton nodeRegenerate;

  @NonNull
  public final ConstraintLayout popupMenuContainer;

  /**
   * Takes views that are already resolved and does no lookups or null checks of its own, so
   * callers normally go through bind.
   */
  public ViewChatNodeFloatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton nodeEdit, @NonNull ImageButton nodeEditAdd,
      @NonNull ImageButton nodeEditCancel, @NonNull ImageButton nodeEditReplace,
      @NonNull ImageButton nodeNext, @NonNull ImageButton nodePrev,
      @NonNull ImageButton nodeRegenerate, @NonNull ConstraintLayout popupMenuContainer) {
    this.rootView = rootView;
    this.nodeEdit = nodeEdit;
    this.nodeEditAdd = nodeEditAdd;
    this.nodeEditCancel = nodeEditCancel;
    this.nodeEditReplace = nodeEditReplace;
    this.nodeNext = nodeNext;
    this.nodePrev = nodePrev;
    this.nodeRegenerate = nodeRegenerate;
    this.popupMenuContainer = popupMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatNodeFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatNodeFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the container can supply layout params, while adding
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_chat_node_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatNodeFloatingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id always
    // holds the resource being looked up at that moment, so after a break it is the missing one.
    // With node_prev absent, the first five buttons are found, id becomes R.id.node_prev, and
    // node_regenerate and popup_menu_container are never searched.
    missingId: {
      id = R.id.node_edit;
      ImageButton nodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (nodeEdit == null) {
        break missingId;
      }

      id = R.id.node_edit_add;
      ImageButton nodeEditAdd = ViewBindings.findChildViewById(rootView, id);
      if (nodeEditAdd == null) {
        break missingId;
      }

      id = R.id.node_edit_cancel;
      ImageButton nodeEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (nodeEditCancel == null) {
        break missingId;
      }

      id = R.id.node_edit_replace;
      ImageButton nodeEditReplace = ViewBindings.findChildViewById(rootView, id);
      if (nodeEditReplace == null) {
        break missingId;
      }

      id = R.id.node_next;
      ImageButton nodeNext = ViewBindings.findChildViewById(rootView, id);
      if (nodeNext == null) {
        break missingId;
      }

      id = R.id.node_prev;
      ImageButton nodePrev = ViewBindings.findChildViewById(rootView, id);
      if (nodePrev == null) {
        break missingId;
      }

      id = R.id.node_regenerate;
      ImageButton nodeRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (nodeRegenerate == null) {
        break missingId;
      }

      id = R.id.popup_menu_container;
      ConstraintLayout popupMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuContainer == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a LinearLayout.
      return new ViewChatNodeFloatingBinding((LinearLayout) rootView, nodeEdit, nodeEditAdd,
          nodeEditCancel, nodeEditReplace, nodeNext, nodePrev, nodeRegenerate, popupMenuContainer);
    }
    // The name is resolved through the root view's resources, so the id must exist there for the
    // message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
