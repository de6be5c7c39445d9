/*
 * Gives typed, non-null access to the views of the yap_user_prefs layout, whose root is a
 * RelativeLayout. The two inflate methods both inflate that layout and pass the root to bind,
 * which also serves a root inflated elsewhere. bind looks up thirty-two child ids one by one in a
 * fixed order. It reuses the root itself as llCardPrefs instead of searching for it, and wraps the
 * toolbar child in a ToolbarBinding. Only after every lookup succeeds does it call the private
 * constructor, so an instance never exists with a view missing, and all fields stay fixed
 * afterwards.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class YapUserPrefsBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a RelativeLayout. It is the same object as the public
   * llCardPrefs field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMerchant;

  @NonNull
  public final Button btnOfflineSave;

  @NonNull
  public final Button btnOnlineSave;

  @NonNull
  public final TextView btnOnlineTxn;

  @NonNull
  public final EditText etOfflineLimit;

  @NonNull
  public final EditText etOnlineLimit;

  @NonNull
  public final ImageView imgLimit;

  /**
   * Refers to the same RelativeLayout as rootView, because bind assigns the root to it rather than
   * looking up a child. Changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout llCardPrefs;

  @NonNull
  public final LinearLayout llKycDisclaimer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final LinearLayout rlOffline;

  @NonNull
  public final RelativeLayout rlOfflineLimit;

  @NonNull
  public final RelativeLayout rlOnlineLimit;

  @NonNull
  public final LinearLayout rlOnlineTxn;

  @NonNull
  public final LinearLayout rlTap;

  @NonNull
  public final ScrollView sbAccPrefs;

  @NonNull
  public final SeekBar seekBarOffline;

  @NonNull
  public final SeekBar seekBarOnline;

  @NonNull
  public final SwitchCompat switchOffline;

  @NonNull
  public final SwitchCompat switchOnlineTxn;

  @NonNull
  public final SwitchCompat switchTapnpay;

  /**
   * Holds a nested binding built from the child with id toolbar, so callers reach the toolbar's
   * own views through it rather than through a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLimits;

  @NonNull
  public final TextView tvOfflineLimit;

  @NonNull
  public final TextView tvOfflineMax;

  @NonNull
  public final TextView tvOfflineMin;

  @NonNull
  public final TextView tvOnlineLimit;

  @NonNull
  public final TextView tvOnlineMax;

  @NonNull
  public final TextView tvOnlineMin;

  @NonNull
  public final View vdOffline;

  @NonNull
  public final View vdOnline;

  @NonNull
  public final View vdTap;

  /**
   * Only stores references. Being private, it can be reached only through bind, after all
   * thirty-two lookups have returned non-null views.
   */
  private YapUserPrefsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMerchant,
      @NonNull Button btnOfflineSave, @NonNull Button btnOnlineSave, @NonNull TextView btnOnlineTxn,
      @NonNull EditText etOfflineLimit, @NonNull EditText etOnlineLimit,
      @NonNull ImageView imgLimit, @NonNull RelativeLayout llCardPrefs,
      @NonNull LinearLayout llKycDisclaimer, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDesc, @NonNull LinearLayout rlOffline,
      @NonNull RelativeLayout rlOfflineLimit, @NonNull RelativeLayout rlOnlineLimit,
      @NonNull LinearLayout rlOnlineTxn, @NonNull LinearLayout rlTap,
      @NonNull ScrollView sbAccPrefs, @NonNull SeekBar seekBarOffline,
      @NonNull SeekBar seekBarOnline, @NonNull SwitchCompat switchOffline,
      @NonNull SwitchCompat switchOnlineTxn, @NonNull SwitchCompat switchTapnpay,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvLimits,
      @NonNull TextView tvOfflineLimit, @NonNull TextView tvOfflineMax,
      @NonNull TextView tvOfflineMin, @NonNull TextView tvOnlineLimit,
      @NonNull TextView tvOnlineMax, @NonNull TextView tvOnlineMin, @NonNull View vdOffline,
      @NonNull View vdOnline, @NonNull View vdTap) {
    this.rootView = rootView;
    this.btnMerchant = btnMerchant;
    this.btnOfflineSave = btnOfflineSave;
    this.btnOnlineSave = btnOnlineSave;
    this.btnOnlineTxn = btnOnlineTxn;
    this.etOfflineLimit = etOfflineLimit;
    this.etOnlineLimit = etOnlineLimit;
    this.imgLimit = imgLimit;
    this.llCardPrefs = llCardPrefs;
    this.llKycDisclaimer = llKycDisclaimer;
    this.progressBar = progressBar;
    this.rlDesc = rlDesc;
    this.rlOffline = rlOffline;
    this.rlOfflineLimit = rlOfflineLimit;
    this.rlOnlineLimit = rlOnlineLimit;
    this.rlOnlineTxn = rlOnlineTxn;
    this.rlTap = rlTap;
    this.sbAccPrefs = sbAccPrefs;
    this.seekBarOffline = seekBarOffline;
    this.seekBarOnline = seekBarOnline;
    this.switchOffline = switchOffline;
    this.switchOnlineTxn = switchOnlineTxn;
    this.switchTapnpay = switchTapnpay;
    this.toolbar = toolbar;
    this.tvLimits = tvLimits;
    this.tvOfflineLimit = tvOfflineLimit;
    this.tvOfflineMax = tvOfflineMax;
    this.tvOfflineMin = tvOfflineMin;
    this.tvOnlineLimit = tvOnlineLimit;
    this.tvOnlineMax = tvOnlineMax;
    this.tvOnlineMin = tvOnlineMin;
    this.vdOffline = vdOffline;
    this.vdOnline = vdOnline;
    this.vdTap = vdTap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received, the same object as llCardPrefs.
    return rootView;
  }

  @NonNull
  public static YapUserPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no container-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapUserPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root's layout parameters come
    // from the parent, while attaching happens only through addView below. If attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.yap_user_prefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way the root was obtained, bind does all view lookups, so a layout missing an id
    // fails here during inflation.
    return bind(root);
  }

  @NonNull
  public static YapUserPrefsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, and that order decides which id is reported when more
      // than one is missing: the first absent one wins.
      id = R.id.btn_merchant;
      TextView btnMerchant = ViewBindings.findChildViewById(rootView, id);
      if (btnMerchant == null) {
        break missingId;
      }

      id = R.id.btn_offline_save;
      Button btnOfflineSave = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineSave == null) {
        break missingId;
      }

      id = R.id.btn_online_save;
      Button btnOnlineSave = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineSave == null) {
        break missingId;
      }

      id = R.id.btn_online_txn;
      TextView btnOnlineTxn = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineTxn == null) {
        break missingId;
      }

      id = R.id.et_offline_limit;
      // Each assignment casts the generic lookup result to the declared type, so a view with this
      // id of an unrelated class fails with ClassCastException rather than the missing-view error.
      EditText etOfflineLimit = ViewBindings.findChildViewById(rootView, id);
      if (etOfflineLimit == null) {
        break missingId;
      }

      id = R.id.et_online_limit;
      EditText etOnlineLimit = ViewBindings.findChildViewById(rootView, id);
      if (etOnlineLimit == null) {
        break missingId;
      }

      id = R.id.img_limit;
      ImageView imgLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgLimit == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout therefore
      // fails here with ClassCastException, even if later ids such as ll_kyc_disclaimer are also
      // missing.
      RelativeLayout llCardPrefs = (RelativeLayout) rootView;

      id = R.id.ll_kyc_disclaimer;
      LinearLayout llKycDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llKycDisclaimer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_offline;
      LinearLayout rlOffline = ViewBindings.findChildViewById(rootView, id);
      if (rlOffline == null) {
        break missingId;
      }

      id = R.id.rl_offline_limit;
      RelativeLayout rlOfflineLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlOfflineLimit == null) {
        break missingId;
      }

      id = R.id.rl_online_limit;
      RelativeLayout rlOnlineLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineLimit == null) {
        break missingId;
      }

      id = R.id.rl_online_txn;
      LinearLayout rlOnlineTxn = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineTxn == null) {
        break missingId;
      }

      id = R.id.rl_tap;
      LinearLayout rlTap = ViewBindings.findChildViewById(rootView, id);
      if (rlTap == null) {
        break missingId;
      }

      id = R.id.sb_acc_prefs;
      ScrollView sbAccPrefs = ViewBindings.findChildViewById(rootView, id);
      if (sbAccPrefs == null) {
        break missingId;
      }

      id = R.id.seekBar_offline;
      SeekBar seekBarOffline = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOffline == null) {
        break missingId;
      }

      id = R.id.seekBar_online;
      SeekBar seekBarOnline = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOnline == null) {
        break missingId;
      }

      id = R.id.switch_offline;
      SwitchCompat switchOffline = ViewBindings.findChildViewById(rootView, id);
      if (switchOffline == null) {
        break missingId;
      }

      id = R.id.switch_online_txn;
      SwitchCompat switchOnlineTxn = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlineTxn == null) {
        break missingId;
      }

      id = R.id.switch_tapnpay;
      SwitchCompat switchTapnpay = ViewBindings.findChildViewById(rootView, id);
      if (switchTapnpay == null) {
        break missingId;
      }

      // Only the toolbar is first found as a plain View, because it is immediately wrapped in a
      // ToolbarBinding below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before tv_limits and the later ids are checked, so it exists
      // even when bind then fails on a later missing view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_limits;
      TextView tvLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvLimits == null) {
        break missingId;
      }

      id = R.id.tv_offline_limit;
      TextView tvOfflineLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineLimit == null) {
        break missingId;
      }

      id = R.id.tv_offline_max;
      TextView tvOfflineMax = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMax == null) {
        break missingId;
      }

      id = R.id.tv_offline_min;
      TextView tvOfflineMin = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMin == null) {
        break missingId;
      }

      id = R.id.tv_online_limit;
      TextView tvOnlineLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineLimit == null) {
        break missingId;
      }

      id = R.id.tv_online_max;
      TextView tvOnlineMax = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMax == null) {
        break missingId;
      }

      id = R.id.tv_online_min;
      TextView tvOnlineMin = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMin == null) {
        break missingId;
      }

      id = R.id.vd_offline;
      View vdOffline = ViewBindings.findChildViewById(rootView, id);
      if (vdOffline == null) {
        break missingId;
      }

      id = R.id.vd_online;
      View vdOnline = ViewBindings.findChildViewById(rootView, id);
      if (vdOnline == null) {
        break missingId;
      }

      id = R.id.vd_tap;
      View vdTap = ViewBindings.findChildViewById(rootView, id);
      if (vdTap == null) {
        break missingId;
      }

      // The root cast here cannot fail, because the same object was already cast to RelativeLayout
      // at llCardPrefs. The argument order must match the constructor's parameter order exactly.
      return new YapUserPrefsBinding((RelativeLayout) rootView, btnMerchant, btnOfflineSave,
          btnOnlineSave, btnOnlineTxn, etOfflineLimit, etOnlineLimit, imgLimit, llCardPrefs,
          llKycDisclaimer, progressBar, rlDesc, rlOffline, rlOfflineLimit, rlOnlineLimit,
          rlOnlineTxn, rlTap, sbAccPrefs, seekBarOffline, seekBarOnline, switchOffline,
          switchOnlineTxn, switchTapnpay, binding_toolbar, tvLimits, tvOfflineLimit, tvOfflineMax,
          tvOfflineMin, tvOnlineLimit, tvOnlineMax, tvOnlineMin, vdOffline, vdOnline, vdTap);
    }
    // id holds the last id assigned before the break. For example, if every view through
    // seekBar_online is found but switch_offline is absent, id is R.id.switch_offline and its full
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this unchecked exception, which
    // propagates out of both inflate methods too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
