/*
 * Binds the four views of the dialog_long_service_wish_read_more layout, one image and three text
 * views, to final fields. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks each id up in order and returns a complete binding or throws NullPointerException
 * naming the first absent id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DialogLongServiceWishReadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLswClose;

  @NonNull
  public final TextView tvLswDialogContent;

  @NonNull
  public final TextView tvLswDialogDescTitle;

  @NonNull
  public final TextView tvLswDialogTitle;

  private DialogLongServiceWishReadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLswClose, @NonNull TextView tvLswDialogContent,
      @NonNull TextView tvLswDialogDescTitle, @NonNull TextView tvLswDialogTitle) {
    this.rootView = rootView;
    this.ivLswClose = ivLswClose;
    this.tvLswDialogContent = tvLswDialogContent;
    this.tvLswDialogDescTitle = tvLswDialogDescTitle;
    this.tvLswDialogTitle = tvLswDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongServiceWishReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLongServiceWishReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; a given parent only
    // provides layout parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_long_service_wish_read_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLongServiceWishReadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Trace: if only tv_lsw_dialog_desc_title is missing, the first two checks pass, id holds
      // R.id.tv_lsw_dialog_desc_title at the break, and the exception names that entry.
      id = R.id.iv_lsw_close;
      ImageView ivLswClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLswClose == null) {
        break missingId;
      }

      id = R.id.tv_lsw_dialog_content;
      TextView tvLswDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLswDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_lsw_dialog_desc_title;
      TextView tvLswDialogDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLswDialogDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_lsw_dialog_title;
      TextView tvLswDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLswDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new DialogLongServiceWishReadMoreBinding((LinearLayout) rootView, ivLswClose,
          tvLswDialogContent, tvLswDialogDescTitle, tvLswDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
