/*
 * Binds the grievances layout to typed fields: three EditText inputs, several TextViews, a submit
 * Button, a ProgressBar, a separator View and a nested ToolbarBinding. inflate builds the view
 * tree without attaching it and then calls bind, which looks up each child id in a fixed order
 * inside a labeled block. The first id that is not found breaks out of the block, and its resource
 * name goes into a NullPointerException. If every lookup succeeds, the constructor receives all
 * fifteen references, including the root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class GrievancesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView callUs;

  @NonNull
  public final TextView callUsTiming;

  @NonNull
  public final TextView emailUs;

  @NonNull
  public final ProgressBar grievancesProgress;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView or;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tilEml;

  @NonNull
  public final TextView tilMessage;

  @NonNull
  public final TextView tilName;

  /**
   * Holds the wrapper returned by ToolbarBinding.bind for the included toolbar view, not the raw
   * View, so callers reach the toolbar through that object's members.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userName;

  private GrievancesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView callUs, @NonNull TextView callUsTiming, @NonNull TextView emailUs,
      @NonNull ProgressBar grievancesProgress, @NonNull EditText message, @NonNull TextView or,
      @NonNull View separator, @NonNull TextView tilEml, @NonNull TextView tilMessage,
      @NonNull TextView tilName, @NonNull ToolbarBinding toolbar, @NonNull EditText userEmail,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.callUs = callUs;
    this.callUsTiming = callUsTiming;
    this.emailUs = emailUs;
    this.grievancesProgress = grievancesProgress;
    this.message = message;
    this.or = or;
    this.separator = separator;
    this.tilEml = tilEml;
    this.tilMessage = tilMessage;
    this.tilName = tilName;
    this.toolbar = toolbar;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is inflated without layout params derived from a container.
   */
  @NonNull
  public static GrievancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrievancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens through
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.grievances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrievancesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and id is overwritten before each one. At a break it therefore
    // names the view that was missing, and no later view has been checked.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.call_us;
      TextView callUs = ViewBindings.findChildViewById(rootView, id);
      if (callUs == null) {
        break missingId;
      }

      id = R.id.call_us_timing;
      TextView callUsTiming = ViewBindings.findChildViewById(rootView, id);
      if (callUsTiming == null) {
        break missingId;
      }

      id = R.id.email_us;
      TextView emailUs = ViewBindings.findChildViewById(rootView, id);
      if (emailUs == null) {
        break missingId;
      }

      id = R.id.grievances_progress;
      ProgressBar grievancesProgress = ViewBindings.findChildViewById(rootView, id);
      if (grievancesProgress == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.til_eml;
      TextView tilEml = ViewBindings.findChildViewById(rootView, id);
      if (tilEml == null) {
        break missingId;
      }

      id = R.id.til_message;
      TextView tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextView tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is first found as a plain View, so a missing id is reported the same
      // way as the others; only then is it handed to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, that exception escapes unchanged and user_email and
      // user_name are never looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.user_email;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all fourteen children have been found.
      return new GrievancesBinding((RelativeLayout) rootView, btnSubmit, callUs, callUsTiming,
          emailUs, grievancesProgress, message, or, separator, tilEml, tilMessage, tilName,
          binding_toolbar, userEmail, userName);
    }
    // Reached only by a break, right after id was assigned; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
