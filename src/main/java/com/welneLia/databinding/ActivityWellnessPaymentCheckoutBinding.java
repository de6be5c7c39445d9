/*
 * Wraps the checkout screen's inflated layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree from the
 * activity_wellness_payment_checkout layout and hands it to bind. bind finds every required child,
 * wraps the toolbar subtree in its own ToolbarMainBinding, and passes the results to the private
 * constructor. bind fails fast: the first view not found stops the search and raises an exception
 * naming that ID, so it never returns a half-filled binding. Once built, the object only holds
 * view references and keeps no other state.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.welneLia.R;
import com.welneLia.widgets.ReadMoreTextView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null and points into the hierarchy returned by getRoot().
 */
public final class ActivityWellnessPaymentCheckoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root view to
   * ConstraintLayout, so a layout with any other root class cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider3;

  @NonNull
  public final MaterialDivider divider4;

  @NonNull
  public final MaterialDivider divider5;

  @NonNull
  public final EditText etCopounCode;

  @NonNull
  public final ImageView imageViewHealthcare;

  /**
   * Refers to the same object as rootView: bind assigns the cast root to both fields rather than
   * searching for a child with this ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final RecyclerView recyclerViewTestItem;

  @NonNull
  public final NestedScrollView scrollViewWellnessCheckout;

  /**
   * Holds a nested binding, not a View; bind finds the toolbar's root by R.id.toolbar and hands it
   * to ToolbarMainBinding.bind, so the toolbar's own child views are reached through this field.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvAddMoreTests;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvCartTotalAmount;

  @NonNull
  public final TextView tvCopounTotalDiscount;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final ReadMoreTextView tvDesc;

  @NonNull
  public final TextView tvHealthcareDetails;

  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvNoTests;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvTestType;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountValue;

  /**
   * Only stores references; all null checks happen in bind before this is called, which is what
   * keeps the NonNull annotations on the fields true.
   */
  private ActivityWellnessPaymentCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull MaterialDivider divider,
      @NonNull MaterialDivider divider2, @NonNull MaterialDivider divider3,
      @NonNull MaterialDivider divider4, @NonNull MaterialDivider divider5,
      @NonNull EditText etCopounCode, @NonNull ImageView imageViewHealthcare,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout paymentLayout,
      @NonNull RecyclerView recyclerViewTestItem, @NonNull NestedScrollView scrollViewWellnessCheckout,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvAddMoreTests,
      @NonNull TextView tvCartTotal, @NonNull TextView tvCartTotalAmount,
      @NonNull TextView tvCopounTotalDiscount, @NonNull TextView tvCouponDiscount,
      @NonNull ReadMoreTextView tvDesc, @NonNull TextView tvHealthcareDetails,
      @NonNull TextView tvHospitalAddress, @NonNull TextView tvHospitalName,
      @NonNull TextView tvNoTests, @NonNull TextView tvPaymentDetails,
      @NonNull TextView tvTestType, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountValue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.etCopounCode = etCopounCode;
    this.imageViewHealthcare = imageViewHealthcare;
    this.main = main;
    this.paymentLayout = paymentLayout;
    this.recyclerViewTestItem = recyclerViewTestItem;
    this.scrollViewWellnessCheckout = scrollViewWellnessCheckout;
    this.toolbar = toolbar;
    this.tvAddMoreTests = tvAddMoreTests;
    this.tvCartTotal = tvCartTotal;
    this.tvCartTotalAmount = tvCartTotalAmount;
    this.tvCopounTotalDiscount = tvCopounTotalDiscount;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvDesc = tvDesc;
    this.tvHealthcareDetails = tvHealthcareDetails;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalName = tvHospitalName;
    this.tvNoTests = tvNoTests;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvTestType = tvTestType;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountValue = tvTotalAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new tree stands alone until
    // the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // always false here, and any attaching is done by hand below, which is why attachToParent true
    // needs a non-null parent while false accepts null.
    View root = inflater.inflate(R.layout.activity_wellness_payment_checkout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the binding that comes back already has its root inside
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in a fixed order; id is set before each lookup, so when a lookup returns null
   * the break leaves id holding the ID of the view that was not found, and the code after the
   * block can name it.
   */
  @NonNull
  public static ActivityWellnessPaymentCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips all remaining lookups and the constructor call, so
    // the order below decides which view is reported when several are absent: if both divider3 and
    // tv_no_tests are missing, only divider3 is named because it is checked first.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById is generic, so the cast to the local's type is implicit; a view with
      // this ID but an unrelated class throws ClassCastException instead of taking the break.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      MaterialDivider divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      MaterialDivider divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      MaterialDivider divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.et_copoun_code;
      EditText etCopounCode = ViewBindings.findChildViewById(rootView, id);
      if (etCopounCode == null) {
        break missingId;
      }

      id = R.id.image_view_healthcare;
      ImageView imageViewHealthcare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHealthcare == null) {
        break missingId;
      }

      // The root itself serves as main without a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the later lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.payment_layout;
      ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_test_item;
      RecyclerView recyclerViewTestItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTestItem == null) {
        break missingId;
      }

      id = R.id.scroll_view_wellness_checkout;
      NestedScrollView scrollViewWellnessCheckout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWellnessCheckout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by ToolbarMainBinding.bind on the following line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar sits mid-sequence, so it runs only after every earlier view was found
      // and before the text views below are checked.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_add_more_tests;
      TextView tvAddMoreTests = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreTests == null) {
        break missingId;
      }

      id = R.id.tv_cart_total;
      TextView tvCartTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTotal == null) {
        break missingId;
      }

      id = R.id.tv_cart_total_amount;
      TextView tvCartTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_copoun_total_discount;
      TextView tvCopounTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCopounTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The local is typed as ReadMoreTextView, so a plain TextView with this ID would fail the
      // implicit cast rather than bind.
      ReadMoreTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_healthcare_details;
      TextView tvHealthcareDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthcareDetails == null) {
        break missingId;
      }

      id = R.id.tv_hospital_address;
      TextView tvHospitalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalAddress == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_no_tests;
      TextView tvNoTests = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTests == null) {
        break missingId;
      }

      id = R.id.tv_payment_details;
      TextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tv_test_type;
      TextView tvTestType = ViewBindings.findChildViewById(rootView, id);
      if (tvTestType == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_value;
      TextView tvTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field,
      // giving the same object already stored as main.
      return new ActivityWellnessPaymentCheckoutBinding((ConstraintLayout) rootView, btnContinue,
          divider, divider2, divider3, divider4, divider5, etCopounCode, imageViewHealthcare, main,
          paymentLayout, recyclerViewTestItem, scrollViewWellnessCheckout, binding_toolbar,
          tvAddMoreTests, tvCartTotal, tvCartTotalAmount, tvCopounTotalDiscount, tvCouponDiscount,
          tvDesc, tvHealthcareDetails, tvHospitalAddress, tvHospitalName, tvNoTests,
          tvPaymentDetails, tvTestType, tvTotalAmount, tvTotalAmountValue);
    }
    // Reached only after a break. getResourceName yields the full name, such as
    // com.welneLia:id/btn_continue, which identifies the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind get either a complete
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
