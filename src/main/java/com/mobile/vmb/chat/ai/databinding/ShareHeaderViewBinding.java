/*
 * Binds the share_header_view layout: a ConstraintLayout root, a LinearLayoutCompat header, two
 * image views and four text views for the download label, link, scan text and share name. Both
 * inflate overloads end in bind, which looks up the seven children by ID in a fixed order. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing ID. The binding only holds view references and sets no image or text itself.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.gptgo.R;

public final class ShareHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  /**
   * Bound from R.id.iv_qr_code; the field names drop the iv_ and tv_ prefixes of their IDs, so
   * trace a field to the layout by the ID used in bind.
   */
  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final AppCompatImageView shareLogoImage;

  @NonNull
  public final AppCompatTextView downloadLabel;

  @NonNull
  public final AppCompatTextView downloadLink;

  @NonNull
  public final AppCompatTextView downloadScan;

  @NonNull
  public final AppCompatTextView shareName;

  /**
   * Stores the references unchecked; bind confirms each is non-null before calling this.
   */
  public ShareHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat headerLayout, @NonNull AppCompatImageView qrCodeImage,
      @NonNull AppCompatImageView shareLogoImage, @NonNull AppCompatTextView downloadLabel,
      @NonNull AppCompatTextView downloadLink, @NonNull AppCompatTextView downloadScan,
      @NonNull AppCompatTextView shareName) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.qrCodeImage = qrCodeImage;
    this.shareLogoImage = shareLogoImage;
    this.downloadLabel = downloadLabel;
    this.downloadLink = downloadLink;
    this.downloadScan = downloadScan;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done only below, and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.share_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_download_link is missing, header_layout, iv_qr_code, iv_share_logo and
    // tv_download_label succeed, id holds R.id.tv_download_link at the break, and the exception
    // names it.
    missingId: {
      id = R.id.header_layout;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      AppCompatImageView shareLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (shareLogoImage == null) {
        break missingId;
      }

      id = R.id.tv_download_label;
      AppCompatTextView downloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (downloadLabel == null) {
        break missingId;
      }

      id = R.id.tv_download_link;
      AppCompatTextView downloadLink = ViewBindings.findChildViewById(rootView, id);
      if (downloadLink == null) {
        break missingId;
      }

      id = R.id.tv_download_scan;
      AppCompatTextView downloadScan = ViewBindings.findChildViewById(rootView, id);
      if (downloadScan == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      AppCompatTextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      // Reached only after all seven children are found; the root must be a ConstraintLayout or
      // the cast throws.
      return new ShareHeaderViewBinding((ConstraintLayout) rootView, headerLayout, qrCodeImage,
          shareLogoImage, downloadLabel, downloadLink, downloadScan, shareName);
    }
    // Resolves the missing ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
