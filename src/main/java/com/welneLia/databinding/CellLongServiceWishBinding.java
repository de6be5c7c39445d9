/*
 * Holds typed references to the twelve child views of the cell_long_service_wish layout under its
 * LinearLayout root, so callers reach them without their own findViewById calls. Either inflate
 * overload builds the view tree and hands it to bind, which looks up each child by id in a fixed
 * order and passes them all to the private constructor. bind can also be given a view inflated
 * elsewhere. A binding is created only when every lookup succeeds, and its fields are final, so
 * none of them is null once an instance exists.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CellLongServiceWishBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; bind casts the given
   * view to LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLswEdit;

  @NonNull
  public final Button btnLswWish;

  @NonNull
  public final LinearLayout llLswMessage;

  @NonNull
  public final TextView tvLswDesc;

  @NonNull
  public final TextView tvLswDescReadmore;

  @NonNull
  public final TextView tvLswEmpEmail;

  @NonNull
  public final TextView tvLswEmpName;

  @NonNull
  public final TextView tvLswEventDate;

  @NonNull
  public final TextView tvLswEventName;

  @NonNull
  public final TextView tvLswMessage;

  @NonNull
  public final TextView tvLswMessageReadmore;

  @NonNull
  public final TextView tvLswOrganiser;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * there.
   */
  private CellLongServiceWishBinding(@NonNull LinearLayout rootView, @NonNull Button btnLswEdit,
      @NonNull Button btnLswWish, @NonNull LinearLayout llLswMessage, @NonNull TextView tvLswDesc,
      @NonNull TextView tvLswDescReadmore, @NonNull TextView tvLswEmpEmail,
      @NonNull TextView tvLswEmpName, @NonNull TextView tvLswEventDate,
      @NonNull TextView tvLswEventName, @NonNull TextView tvLswMessage,
      @NonNull TextView tvLswMessageReadmore, @NonNull TextView tvLswOrganiser) {
    this.rootView = rootView;
    this.btnLswEdit = btnLswEdit;
    this.btnLswWish = btnLswWish;
    this.llLswMessage = llLswMessage;
    this.tvLswDesc = tvLswDesc;
    this.tvLswDescReadmore = tvLswDescReadmore;
    this.tvLswEmpEmail = tvLswEmpEmail;
    this.tvLswEmpName = tvLswEmpName;
    this.tvLswEventDate = tvLswEventDate;
    this.tvLswEventName = tvLswEventName;
    this.tvLswMessage = tvLswMessage;
    this.tvLswMessageReadmore = tvLswMessageReadmore;
    this.tvLswOrganiser = tvLswOrganiser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLongServiceWishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLongServiceWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // and that root is the view bind needs; the parent is passed only so the inflater can build
    // layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.cell_long_service_wish, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twelve ids, not only one built by inflate;
   * findChildViewById searches below the root and skips the root itself.
   */
  @NonNull
  public static CellLongServiceWishBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // The order of these checks decides which id the error names: if tv_lsw_desc and
      // tv_lsw_organiser are both absent, the fourth check breaks first and the message names
      // tv_lsw_desc.
      id = R.id.btn_lsw_edit;
      Button btnLswEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnLswEdit == null) {
        break missingId;
      }

      id = R.id.btn_lsw_wish;
      Button btnLswWish = ViewBindings.findChildViewById(rootView, id);
      if (btnLswWish == null) {
        break missingId;
      }

      id = R.id.ll_lsw_message;
      LinearLayout llLswMessage = ViewBindings.findChildViewById(rootView, id);
      if (llLswMessage == null) {
        break missingId;
      }

      id = R.id.tv_lsw_desc;
      TextView tvLswDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLswDesc == null) {
        break missingId;
      }

      id = R.id.tv_lsw_desc_readmore;
      TextView tvLswDescReadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvLswDescReadmore == null) {
        break missingId;
      }

      id = R.id.tv_lsw_emp_email;
      TextView tvLswEmpEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLswEmpEmail == null) {
        break missingId;
      }

      id = R.id.tv_lsw_emp_name;
      TextView tvLswEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvLswEmpName == null) {
        break missingId;
      }

      id = R.id.tv_lsw_event_date;
      TextView tvLswEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLswEventDate == null) {
        break missingId;
      }

      id = R.id.tv_lsw_event_name;
      TextView tvLswEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvLswEventName == null) {
        break missingId;
      }

      id = R.id.tv_lsw_message;
      TextView tvLswMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLswMessage == null) {
        break missingId;
      }

      id = R.id.tv_lsw_message_readmore;
      TextView tvLswMessageReadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvLswMessageReadmore == null) {
        break missingId;
      }

      id = R.id.tv_lsw_organiser;
      TextView tvLswOrganiser = ViewBindings.findChildViewById(rootView, id);
      if (tvLswOrganiser == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root is cast here, after the
      // lookups, so a root of the wrong type fails with ClassCastException only once every id was
      // found.
      return new CellLongServiceWishBinding((LinearLayout) rootView, btnLswEdit, btnLswWish,
          llLswMessage, tvLswDesc, tvLswDescReadmore, tvLswEmpEmail, tvLswEmpName, tvLswEventDate,
          tvLswEventName, tvLswMessage, tvLswMessageReadmore, tvLswOrganiser);
    }
    // Turns the numeric id into its resource name, so the message names an entry such as
    // "com.welneLia:id/tv_lsw_desc" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so it surfaces at the first
    // inflate or bind of a layout that lacks one of the ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
