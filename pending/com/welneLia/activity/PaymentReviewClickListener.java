/*
 * Relays a click on a payment review control to the deal details activity, passing along the
 * dialog widgets and the text value captured at construction. The constructor stores its arguments
 * in final fields. onClick forwards them to one activity method, followed by the clicked view, so
 * the activity can update that bottom sheet's views from the click.
 */
package com.welneLia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PaymentReviewClickListener implements android.view.View.OnClickListener {
  public final DealDetailsActivity activity;
  
  public final android.widget.EditText editText;
  
  public final android.widget.TextView titleView;
  
  public final android.widget.ProgressBar progressBar;
  
  public final android.widget.TextView textView;
  
  public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
  
  public final android.widget.TextView textView2;
  
  public final android.widget.TextView textView3;
  
  public final android.widget.ImageView imageView;
  
  public final android.widget.LinearLayout linearLayout;
  
  public final android.widget.TextView textView4;
  
  public final String string;
  
  public final android.widget.TextView textView5;
  
  public final android.widget.TextView textView6;
  
  /**
   * Parameter and field names are offset by one: argument textView goes to titleView, textView2 to
   * textView, textView3 to textView2, and so on up to textView7 into textView6. Callers must
   * follow the argument order, not the field names.
   */
  public PaymentReviewClickListener(DealDetailsActivity activity, EditText editText, TextView textView, ProgressBar progressBar, TextView textView2, BottomSheetDialog bottomSheet, TextView textView3, TextView textView4, ImageView imageView, LinearLayout linearLayout, TextView textView5, String string, TextView textView6, TextView textView7) {
      this.activity = activity;
      this.editText=editText;
      this.titleView = textView;
      this.progressBar=progressBar;
      this.textView=textView2;
      this.bottomSheet=bottomSheet;
      this.textView2=textView3;
      this.textView3=textView4;
      this.imageView=imageView;
      this.linearLayout=linearLayout;
      this.textView4=textView5;
      this.string=string;
      this.textView5= textView6;
      this.textView6 = textView7;
  }
  
  @Override
  public final void onClick(View paramView) {
    // The fields are passed in exactly the constructor's argument order. For example, the caller's
    // textView3 arrives here as field textView2 and takes the sixth slot. The clicked view is
    // added last.
    activity.onPaymentReviewOptionClick(editText,  titleView,  progressBar, textView, bottomSheet,  textView2, textView3,
    		imageView, linearLayout, textView4, string, textView5, textView6, paramView);
  }
}
