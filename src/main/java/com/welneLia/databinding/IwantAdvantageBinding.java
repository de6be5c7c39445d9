/*
 * Binds the iwant_advantage form screen: a RelativeLayout root with a scroll view, a cover image,
 * a category spinner inside its own LinearLayout, three text inputs, a submit button, a progress
 * bar and an included toolbar. inflate builds the tree and hands it to bind. bind looks up the ten
 * children in a fixed order, stops at the first one missing and otherwise builds the wrapper. The
 * toolbar is handled differently from the others: it is found as a plain View and wrapped by
 * ToolbarBinding, so its binding is built inside this bind before this wrapper exists.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class IwantAdvantageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitIwant;

  @NonNull
  public final EditText edtAddressIwant;

  @NonNull
  public final EditText edtContactIwant;

  @NonNull
  public final EditText edtNameIwant;

  @NonNull
  public final ImageView iWantCover;

  @NonNull
  public final Spinner iwantCategory;

  @NonNull
  public final ProgressBar iwantProgressbar;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final ScrollView scroll;

  /**
   * Nested binding for the included toolbar, built from the view found under R.id.toolbar; toolbar
   * children are read through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private IwantAdvantageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmitIwant,
      @NonNull EditText edtAddressIwant, @NonNull EditText edtContactIwant,
      @NonNull EditText edtNameIwant, @NonNull ImageView iWantCover, @NonNull Spinner iwantCategory,
      @NonNull ProgressBar iwantProgressbar, @NonNull LinearLayout llCategory,
      @NonNull ScrollView scroll, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmitIwant = btnSubmitIwant;
    this.edtAddressIwant = edtAddressIwant;
    this.edtContactIwant = edtContactIwant;
    this.edtNameIwant = edtNameIwant;
    this.iWantCover = iWantCover;
    this.iwantCategory = iwantCategory;
    this.iwantProgressbar = iwantProgressbar;
    this.llCategory = llCategory;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IwantAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IwantAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is the layout's own root, which bind needs in
    // order to cast it to RelativeLayout. When parent is null, the root's layout attributes have
    // no parent from which to make params.
    View root = inflater.inflate(R.layout.iwant_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IwantAdvantageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_submit_iwant;
      Button btnSubmitIwant = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitIwant == null) {
        break missingId;
      }

      id = R.id.edt_address_iwant;
      EditText edtAddressIwant = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressIwant == null) {
        break missingId;
      }

      id = R.id.edt_contact_iwant;
      EditText edtContactIwant = ViewBindings.findChildViewById(rootView, id);
      if (edtContactIwant == null) {
        break missingId;
      }

      id = R.id.edt_name_iwant;
      EditText edtNameIwant = ViewBindings.findChildViewById(rootView, id);
      if (edtNameIwant == null) {
        break missingId;
      }

      id = R.id.i_want_cover;
      ImageView iWantCover = ViewBindings.findChildViewById(rootView, id);
      if (iWantCover == null) {
        break missingId;
      }

      id = R.id.iwant_category;
      Spinner iwantCategory = ViewBindings.findChildViewById(rootView, id);
      if (iwantCategory == null) {
        break missingId;
      }

      id = R.id.iwant_progressbar;
      ProgressBar iwantProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (iwantProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because only the include's id is checked here; its concrete class is left to
      // ToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind leaves this method directly and bypasses the
      // missingId handling below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new IwantAdvantageBinding((RelativeLayout) rootView, btnSubmitIwant, edtAddressIwant,
          edtContactIwant, edtNameIwant, iWantCover, iwantCategory, iwantProgressbar, llCategory,
          scroll, binding_toolbar);
    }
    // Example: a layout without edt_contact_iwant passes btn_submit_iwant and edt_address_iwant,
    // then breaks with id set to R.id.edt_contact_iwant. The six later lookups are skipped and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
