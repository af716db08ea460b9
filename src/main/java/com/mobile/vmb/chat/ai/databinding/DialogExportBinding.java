/*
 * Binds the dialog_export layout: a ConstraintLayout root with three images for docx, pdf and txt,
 * a close image, and a text view. bind looks up the five children in order and builds the binding
 * only when all of them exist; the inflate overloads first build the view tree and then call bind.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

public final class DialogExportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three format choices are typed as image views; bind requires each one, so removing a
   * format from the layout breaks binding rather than hiding that option.
   */
  @NonNull
  public final AppCompatImageView btnDocx;

  @NonNull
  public final AppCompatImageView btnPdf;

  @NonNull
  public final AppCompatImageView btnTxt;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Same id as the image view in the confirm dialog, but typed here as a text view.
   */
  @NonNull
  public final AppCompatTextView exportChatHistory;

  public DialogExportBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnDocx,
      @NonNull AppCompatImageView btnPdf, @NonNull AppCompatImageView btnTxt,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView exportChatHistory) {
    this.rootView = rootView;
    this.btnDocx = btnDocx;
    this.btnPdf = btnPdf;
    this.btnTxt = btnTxt;
    this.close = close;
    this.exportChatHistory = exportChatHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; it is attached below only if
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.dialog_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run btn_docx, btn_pdf, btn_txt, close, export_chat_history; the first null stops the
    // rest and decides which name the exception reports.
    missingId: {
      id = R.id.btn_docx;
      AppCompatImageView btnDocx = ViewBindings.findChildViewById(rootView, id);
      if (btnDocx == null) {
        break missingId;
      }

      id = R.id.btn_pdf;
      AppCompatImageView btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_txt;
      AppCompatImageView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.export_chat_history;
      AppCompatTextView exportChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (exportChatHistory == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's root is another
      // type.
      return new DialogExportBinding((ConstraintLayout) rootView, btnDocx, btnPdf, btnTxt, close,
          exportChatHistory);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
