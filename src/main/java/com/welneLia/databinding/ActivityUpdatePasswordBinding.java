/*
 * Gives typed access to the views of the activity_update_password layout, whose root is a
 * RelativeLayout. The views are a button, two EditTextWithDrawable inputs, the layouts around
 * them, an instruction text and an included toolbar. inflate creates the tree and calls bind,
 * which resolves the eight required children in order and passes them to the private constructor,
 * or throws naming the first absent id. The binding holds references to the live views, so reading
 * an input's text through a field always gives its current contents.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.editText.EditTextWithDrawable;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. The cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btUpdatePassword;

  /**
   * Declared as the app's EditTextWithDrawable. If the layout puts a different class at this id,
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditTextWithDrawable etLoginConfirmPassword;

  @NonNull
  public final EditTextWithDrawable etLoginPassword;

  @NonNull
  public final LinearLayout linearLayoutLogin;

  @NonNull
  public final RelativeLayout ll1LoginConfirmPassword;

  @NonNull
  public final RelativeLayout ll1LoginPassword;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view found
   * under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvInstruction;

  private ActivityUpdatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btUpdatePassword, @NonNull EditTextWithDrawable etLoginConfirmPassword,
      @NonNull EditTextWithDrawable etLoginPassword, @NonNull LinearLayout linearLayoutLogin,
      @NonNull RelativeLayout ll1LoginConfirmPassword, @NonNull RelativeLayout ll1LoginPassword,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.btUpdatePassword = btUpdatePassword;
    this.etLoginConfirmPassword = etLoginConfirmPassword;
    this.etLoginPassword = etLoginPassword;
    this.linearLayoutLogin = linearLayoutLogin;
    this.ll1LoginConfirmPassword = ll1LoginConfirmPassword;
    this.ll1LoginPassword = ll1LoginPassword;
    this.toolbar = toolbar;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent is used only to derive the
    // root's layout params, and the addView below performs the attach. A true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was not found. If
    // et_login_password is absent but every earlier id is present, that id is the one reported.
    missingId: {
      id = R.id.bt_update_password;
      Button btUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btUpdatePassword == null) {
        break missingId;
      }

      id = R.id.et_login_confirm_password;
      EditTextWithDrawable etLoginConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditTextWithDrawable etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.linearLayout_login;
      LinearLayout linearLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLogin == null) {
        break missingId;
      }

      id = R.id.ll1_login_confirm_password;
      RelativeLayout ll1LoginConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ll1LoginConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ll1_login_password;
      RelativeLayout ll1LoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ll1LoginPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is found as a generic View and then handed to ToolbarBinding.bind,
      // which can throw on its own if the include lacks its required children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a wrong root type is
      // reported as a ClassCastException rather than a missing id.
      return new ActivityUpdatePasswordBinding((RelativeLayout) rootView, btUpdatePassword,
          etLoginConfirmPassword, etLoginPassword, linearLayoutLogin, ll1LoginConfirmPassword,
          ll1LoginPassword, binding_toolbar, tvInstruction);
    }
    // Reached only after a break. The exception message uses the full resource name, for example
    // com.welneLia:id/tv_instruction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
