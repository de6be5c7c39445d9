/*
 * Binds the main login layout, which combines three included layouts (account info, basic info and
 * address), a linear layout and a toolbar. bind locates each child in order and, for the included
 * ones, immediately calls the matching nested binding's bind. The whole tree of bindings is
 * therefore built in one pass. The first id not found, or anything thrown by a nested bind, ends
 * the call with an exception.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LenLoginMainBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; it comes from LenUserInfoAccountBinding.bind on the
   * con_account child.
   */
  @NonNull
  public final LenUserInfoAccountBinding conAccount;

  @NonNull
  public final LenUserInfoBasicBinding conBasic;

  @NonNull
  public final LinearLayout llLenUser;

  /**
   * Also a nested binding, for the layout included under scl_add.
   */
  @NonNull
  public final LenUserAddressBinding sclAdd;

  @NonNull
  public final ToolbarBinding toolbar;

  private LenLoginMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LenUserInfoAccountBinding conAccount, @NonNull LenUserInfoBasicBinding conBasic,
      @NonNull LinearLayout llLenUser, @NonNull LenUserAddressBinding sclAdd,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.conAccount = conAccount;
    this.conBasic = conBasic;
    this.llLenUser = llLenUser;
    this.sclAdd = sclAdd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LenLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.len_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenLoginMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.con_account;
      View conAccount = ViewBindings.findChildViewById(rootView, id);
      if (conAccount == null) {
        break missingId;
      }
      // The nested bind runs right away, so anything it throws surfaces before con_basic is even
      // looked up.
      LenUserInfoAccountBinding binding_conAccount = LenUserInfoAccountBinding.bind(conAccount);

      id = R.id.con_basic;
      View conBasic = ViewBindings.findChildViewById(rootView, id);
      if (conBasic == null) {
        break missingId;
      }
      LenUserInfoBasicBinding binding_conBasic = LenUserInfoBasicBinding.bind(conBasic);

      // A plain LinearLayout, not an included layout, so the view itself is kept.
      id = R.id.ll_len_user;
      LinearLayout llLenUser = ViewBindings.findChildViewById(rootView, id);
      if (llLenUser == null) {
        break missingId;
      }

      id = R.id.scl_add;
      View sclAdd = ViewBindings.findChildViewById(rootView, id);
      if (sclAdd == null) {
        break missingId;
      }
      LenUserAddressBinding binding_sclAdd = LenUserAddressBinding.bind(sclAdd);

      // Example: if every child except toolbar is found, the three nested bindings are already
      // built. They are then discarded when the exception names R.id.toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new LenLoginMainBinding((RelativeLayout) rootView, binding_conAccount, binding_conBasic,
          llLenUser, binding_sclAdd, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
