/*
 * Binds the views of the insurance_create_quotes layout to typed final fields so callers can reach
 * them without their own findViewById calls. Both inflate overloads end in bind. bind looks up a
 * tab strip, a progress bar and a pager, plus nine included screens and a toolbar, and hands each
 * of those to its own binding class's bind. The private constructor sets every field once, so a
 * populated instance comes only from bind, directly or through inflate.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;

public final class InsuranceCreateQuotesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartTabLayout producttab;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * screen0 through screen8 and toolbar hold child bindings, not views. bind wraps each included
   * root with that layout's binding class, so their fields are reached as screen0.etCustName and
   * so on.
   */
  @NonNull
  public final InsuranceCustNameBinding screen0;

  @NonNull
  public final InsuranceGenderBinding screen1;

  @NonNull
  public final InsuranceMemberBinding screen2;

  @NonNull
  public final InsuranceAddDobBinding screen3;

  @NonNull
  public final InsuranceChooseDiseaseBinding screen4;

  @NonNull
  public final InsuranceAddDiseaseBinding screen5;

  @NonNull
  public final InsuranceAddPincodeBinding screen6;

  @NonNull
  public final InsuranceAddIncomeBinding screen7;

  @NonNull
  public final InsuranceAddPlanBinding screen8;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpagerProduct;

  /**
   * Private, so instances come only from bind, which has found every argument before it gets here.
   */
  private InsuranceCreateQuotesBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartTabLayout producttab, @NonNull ProgressBar progressbar,
      @NonNull InsuranceCustNameBinding screen0, @NonNull InsuranceGenderBinding screen1,
      @NonNull InsuranceMemberBinding screen2, @NonNull InsuranceAddDobBinding screen3,
      @NonNull InsuranceChooseDiseaseBinding screen4, @NonNull InsuranceAddDiseaseBinding screen5,
      @NonNull InsuranceAddPincodeBinding screen6, @NonNull InsuranceAddIncomeBinding screen7,
      @NonNull InsuranceAddPlanBinding screen8, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager viewpagerProduct) {
    this.rootView = rootView;
    this.producttab = producttab;
    this.progressbar = progressbar;
    this.screen0 = screen0;
    this.screen1 = screen1;
    this.screen2 = screen2;
    this.screen3 = screen3;
    this.screen4 = screen4;
    this.screen5 = screen5;
    this.screen6 = screen6;
    this.screen7 = screen7;
    this.screen8 = screen8;
    this.toolbar = toolbar;
    this.viewpagerProduct = viewpagerProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * for any container.
   */
  @NonNull
  public static InsuranceCreateQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceCreateQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become params for that parent's
    // type. Attachment is always false here and is done by addView below instead, and bind runs on
    // the root either way. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.insurance_create_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceCreateQuotesBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it still names the view that was not found.
    int id;
    // Lookups run in a fixed order, and the first missing id leaves the block, so later views are
    // not checked. Example: if producttab exists but progressbar does not, the break leaves id
    // equal to R.id.progressbar, and the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.producttab;
      SmartTabLayout producttab = ViewBindings.findChildViewById(rootView, id);
      if (producttab == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.screen0;
      View screen0 = ViewBindings.findChildViewById(rootView, id);
      if (screen0 == null) {
        break missingId;
      }
      // The child binding's bind runs its own lookups on this view and throws its own missing-view
      // exception if one of its required views is absent. For screen0 that means btn_page1,
      // et_cust_name and tv_page1 under a LinearLayout root.
      InsuranceCustNameBinding binding_screen0 = InsuranceCustNameBinding.bind(screen0);

      id = R.id.screen1;
      View screen1 = ViewBindings.findChildViewById(rootView, id);
      if (screen1 == null) {
        break missingId;
      }
      InsuranceGenderBinding binding_screen1 = InsuranceGenderBinding.bind(screen1);

      id = R.id.screen2;
      View screen2 = ViewBindings.findChildViewById(rootView, id);
      if (screen2 == null) {
        break missingId;
      }
      InsuranceMemberBinding binding_screen2 = InsuranceMemberBinding.bind(screen2);

      id = R.id.screen3;
      View screen3 = ViewBindings.findChildViewById(rootView, id);
      if (screen3 == null) {
        break missingId;
      }
      InsuranceAddDobBinding binding_screen3 = InsuranceAddDobBinding.bind(screen3);

      id = R.id.screen4;
      View screen4 = ViewBindings.findChildViewById(rootView, id);
      if (screen4 == null) {
        break missingId;
      }
      InsuranceChooseDiseaseBinding binding_screen4 = InsuranceChooseDiseaseBinding.bind(screen4);

      id = R.id.screen5;
      View screen5 = ViewBindings.findChildViewById(rootView, id);
      if (screen5 == null) {
        break missingId;
      }
      InsuranceAddDiseaseBinding binding_screen5 = InsuranceAddDiseaseBinding.bind(screen5);

      id = R.id.screen6;
      View screen6 = ViewBindings.findChildViewById(rootView, id);
      if (screen6 == null) {
        break missingId;
      }
      InsuranceAddPincodeBinding binding_screen6 = InsuranceAddPincodeBinding.bind(screen6);

      id = R.id.screen7;
      View screen7 = ViewBindings.findChildViewById(rootView, id);
      if (screen7 == null) {
        break missingId;
      }
      InsuranceAddIncomeBinding binding_screen7 = InsuranceAddIncomeBinding.bind(screen7);

      id = R.id.screen8;
      View screen8 = ViewBindings.findChildViewById(rootView, id);
      if (screen8 == null) {
        break missingId;
      }
      InsuranceAddPlanBinding binding_screen8 = InsuranceAddPlanBinding.bind(screen8);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewpager_product;
      ViewPager viewpagerProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerProduct == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new InsuranceCreateQuotesBinding((RelativeLayout) rootView, producttab, progressbar,
          binding_screen0, binding_screen1, binding_screen2, binding_screen3, binding_screen4,
          binding_screen5, binding_screen6, binding_screen7, binding_screen8, binding_toolbar,
          viewpagerProduct);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
