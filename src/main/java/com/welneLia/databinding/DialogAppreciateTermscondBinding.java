/*
 * Binds the dialog_appreciate_termscond layout: a LinearLayout root holding a RelativeLayout title
 * bar, a close ImageView and a description TextView. inflate builds the view tree and delegates to
 * bind, which checks all three ids in order before calling the private constructor, so every field
 * of a returned binding is non-null.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * View binding for the Appreciate program terms dialog layout
 */
public final class DialogAppreciateTermscondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout htpTitleBar;

  @NonNull
  public final ImageView ivTrmsClose;

  @NonNull
  public final TextView tvTrmsDesc;

  private DialogAppreciateTermscondBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout htpTitleBar, @NonNull ImageView ivTrmsClose,
      @NonNull TextView tvTrmsDesc) {
    this.rootView = rootView;
    this.htpTitleBar = htpTitleBar;
    this.ivTrmsClose = ivTrmsClose;
    this.tvTrmsDesc = tvTrmsDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppreciateTermscondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppreciateTermscondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of LayoutInflater so the view handed to bind is this layout's root,
    // not parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_appreciate_termscond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppreciateTermscondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If more than one view is missing, the order of lookups decides which is reported: the title
    // bar is checked first, then the close icon, then the description.
    missingId: {
      id = R.id.htp_title_bar;
      RelativeLayout htpTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (htpTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_trms_close;
      ImageView ivTrmsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTrmsClose == null) {
        break missingId;
      }

      id = R.id.tv_trms_desc;
      TextView tvTrmsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrmsDesc == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException if the layout's
      // root has another type.
      return new DialogAppreciateTermscondBinding((LinearLayout) rootView, htpTitleBar, ivTrmsClose,
          tvTrmsDesc);
    }
    // getResourceName gives a readable id in the message, for example one ending in
    // id/tv_trms_desc when only the description is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
