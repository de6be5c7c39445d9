/*
 * Holds direct references to the views of the dialog_long_service_wish layout so callers reach its
 * button, message field, images, containers and text views without repeated lookups. Either
 * inflate overload inflates the layout and hands its root to bind, or a caller passes an existing
 * view tree to bind directly. bind looks up ten child ids in a fixed order and either returns a
 * binding whose fields are all non-null or throws, naming the first id it could not find. Fields
 * are final and set once, so an instance never changes after construction.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DialogLongServiceWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLswWishSubmit;

  @NonNull
  public final EditText etLswWishMessage;

  @NonNull
  public final ImageView ivLswWishClose;

  @NonNull
  public final ImageView ivLswWishImage;

  @NonNull
  public final ImageView ivLswWishImgAddDel;

  @NonNull
  public final LinearLayout llLswWishImage;

  @NonNull
  public final TextView tvLswWishDialogTitle;

  @NonNull
  public final TextView tvLswWishImgAddDel;

  @NonNull
  public final TextView tvLswWishUserEmail;

  @NonNull
  public final TextView tvLswWishUserName;

  /**
   * Private, so bind is the only way an instance is made; it receives views that bind has already
   * checked for null.
   */
  private DialogLongServiceWishBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLswWishSubmit, @NonNull EditText etLswWishMessage,
      @NonNull ImageView ivLswWishClose, @NonNull ImageView ivLswWishImage,
      @NonNull ImageView ivLswWishImgAddDel, @NonNull LinearLayout llLswWishImage,
      @NonNull TextView tvLswWishDialogTitle, @NonNull TextView tvLswWishImgAddDel,
      @NonNull TextView tvLswWishUserEmail, @NonNull TextView tvLswWishUserName) {
    this.rootView = rootView;
    this.btnLswWishSubmit = btnLswWishSubmit;
    this.etLswWishMessage = etLswWishMessage;
    this.ivLswWishClose = ivLswWishClose;
    this.ivLswWishImage = ivLswWishImage;
    this.ivLswWishImgAddDel = ivLswWishImgAddDel;
    this.llLswWishImage = llLswWishImage;
    this.tvLswWishDialogTitle = tvLswWishDialogTitle;
    this.tvLswWishImgAddDel = tvLswWishImgAddDel;
    this.tvLswWishUserEmail = tvLswWishUserEmail;
    this.tvLswWishUserName = tvLswWishUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongServiceWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLongServiceWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent; a given parent still supplies layout parameters. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_long_service_wish, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers passing true
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLongServiceWishBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the missing view. For
      // example, if only the message field is absent, the button check passes, id is
      // R.id.et_lsw_wish_message, and the message ends in that entry's resource name.
      id = R.id.btn_lsw_wish_submit;
      // The result is assigned to the declared widget type, so a view of another class under this
      // id raises ClassCastException instead of taking the missing-view path.
      Button btnLswWishSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLswWishSubmit == null) {
        break missingId;
      }

      id = R.id.et_lsw_wish_message;
      EditText etLswWishMessage = ViewBindings.findChildViewById(rootView, id);
      if (etLswWishMessage == null) {
        break missingId;
      }

      id = R.id.iv_lsw_wish_close;
      ImageView ivLswWishClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLswWishClose == null) {
        break missingId;
      }

      id = R.id.iv_lsw_wish_image;
      ImageView ivLswWishImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLswWishImage == null) {
        break missingId;
      }

      id = R.id.iv_lsw_wish_img_add_del;
      ImageView ivLswWishImgAddDel = ViewBindings.findChildViewById(rootView, id);
      if (ivLswWishImgAddDel == null) {
        break missingId;
      }

      id = R.id.ll_lsw_wish_image;
      LinearLayout llLswWishImage = ViewBindings.findChildViewById(rootView, id);
      if (llLswWishImage == null) {
        break missingId;
      }

      id = R.id.tv_lsw_wish_dialog_title;
      TextView tvLswWishDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLswWishDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_lsw_wish_img_add_del;
      TextView tvLswWishImgAddDel = ViewBindings.findChildViewById(rootView, id);
      if (tvLswWishImgAddDel == null) {
        break missingId;
      }

      id = R.id.tv_lsw_wish_user_email;
      TextView tvLswWishUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLswWishUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_lsw_wish_user_name;
      TextView tvLswWishUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLswWishUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogLongServiceWishBinding((LinearLayout) rootView, btnLswWishSubmit,
          etLswWishMessage, ivLswWishClose, ivLswWishImage, ivLswWishImgAddDel, llLswWishImage,
          tvLswWishDialogTitle, tvLswWishImgAddDel, tvLswWishUserEmail, tvLswWishUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
