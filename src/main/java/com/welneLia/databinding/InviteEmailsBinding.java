/*
 * Binds the invite_emails layout, rooted at a RelativeLayout, to typed fields. These cover an
 * email entry field, add and invite buttons, an invite list, a share button, a progress bar,
 * passcode texts and an info label, plus a nested ToolbarBinding. inflate builds the tree and
 * calls bind, which finds each child by id in order and wraps the toolbar view in its own binding.
 * bind then either returns a populated instance or throws, naming the first id not found. The
 * toolbar field gives access to the toolbar's own children rather than exposing the toolbar view
 * directly.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InviteEmailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareFacebook;

  @NonNull
  public final TextView infoInvite;

  @NonNull
  public final ProgressBar inviteProgress;

  @NonNull
  public final Button lbBtnAdd;

  @NonNull
  public final Button lbBtnInvite;

  @NonNull
  public final EditText lbEtEmail;

  @NonNull
  public final ListView lbLvInvite;

  @NonNull
  public final TextView lbTvGetPasscode;

  @NonNull
  public final TextView pascode;

  @NonNull
  public final ToolbarBinding toolbar;

  private InviteEmailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShareFacebook,
      @NonNull TextView infoInvite, @NonNull ProgressBar inviteProgress,
      @NonNull Button lbBtnAdd, @NonNull Button lbBtnInvite, @NonNull EditText lbEtEmail,
      @NonNull ListView lbLvInvite, @NonNull TextView lbTvGetPasscode, @NonNull TextView pascode,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnShareFacebook = btnShareFacebook;
    this.infoInvite = infoInvite;
    this.inviteProgress = inviteProgress;
    this.lbBtnAdd = lbBtnAdd;
    this.lbBtnInvite = lbBtnInvite;
    this.lbEtEmail = lbEtEmail;
    this.lbLvInvite = lbLvInvite;
    this.lbTvGetPasscode = lbTvGetPasscode;
    this.pascode = pascode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds the root by hand, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.invite_emails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteEmailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with early breaks: id is set before each lookup so the code after the block
    // can report which one failed.
    missingId: {
      id = R.id.btn_share_facebook;
      Button btnShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFacebook == null) {
        break missingId;
      }

      id = R.id.info_invite;
      TextView infoInvite = ViewBindings.findChildViewById(rootView, id);
      if (infoInvite == null) {
        break missingId;
      }

      id = R.id.invite_progress;
      ProgressBar inviteProgress = ViewBindings.findChildViewById(rootView, id);
      if (inviteProgress == null) {
        break missingId;
      }

      id = R.id.lb_btn_add;
      Button lbBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (lbBtnAdd == null) {
        break missingId;
      }

      id = R.id.lb_btn_invite;
      Button lbBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (lbBtnInvite == null) {
        break missingId;
      }

      id = R.id.lb_et_email;
      EditText lbEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (lbEtEmail == null) {
        break missingId;
      }

      id = R.id.lb_lv_invite;
      ListView lbLvInvite = ViewBindings.findChildViewById(rootView, id);
      if (lbLvInvite == null) {
        break missingId;
      }

      id = R.id.lb_tv_get_passcode;
      TextView lbTvGetPasscode = ViewBindings.findChildViewById(rootView, id);
      if (lbTvGetPasscode == null) {
        break missingId;
      }

      id = R.id.pascode;
      TextView pascode = ViewBindings.findChildViewById(rootView, id);
      if (pascode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the next step wraps it in its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Hands the toolbar's child lookups to ToolbarBinding; anything it throws propagates out of
      // this bind unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new InviteEmailsBinding((RelativeLayout) rootView, btnShareFacebook, infoInvite,
          inviteProgress, lbBtnAdd, lbBtnInvite, lbEtEmail, lbLvInvite, lbTvGetPasscode, pascode,
          binding_toolbar);
    }
    // Only the break path reaches here; the message carries the resource name, for example the
    // lb_et_email entry when that field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
