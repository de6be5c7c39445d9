/*
 * Gives typed access to the views of the activity_units_and_measurment layout. These are four
 * ConstraintLayouts with matching image and text views for cm, ft, kg and lbs, two heading texts,
 * six separator views and an included toolbar. The inflate overloads build the tree and delegate
 * to bind, which resolves each child by id in a fixed order and then calls the private
 * constructor. bind can also be used on a tree inflated elsewhere. The field main is not looked up
 * but is the root itself, so main and getRoot() return the same object. A missing required id
 * makes bind throw, so a constructed binding never holds a null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityUnitsAndMeasurmentBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot. bind also stores this same object in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCm;

  @NonNull
  public final ConstraintLayout clFt;

  @NonNull
  public final ConstraintLayout clKg;

  @NonNull
  public final ConstraintLayout clLbs;

  @NonNull
  public final ImageView cmSelected;

  @NonNull
  public final ImageView ftSelected;

  @NonNull
  public final ImageView kgSelected;

  @NonNull
  public final ImageView lbsSelected;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for it.
   * Changing one field's type without the other would make the constructor call in bind fail to
   * compile.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as ToolbarMainBinding, unlike the screens that use ToolbarBinding. The toolbar's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvCmText;

  @NonNull
  public final TextView tvFtText;

  @NonNull
  public final TextView tvHeightUnits;

  @NonNull
  public final TextView tvKgText;

  @NonNull
  public final TextView tvLbsText;

  @NonNull
  public final TextView tvWeightUnits;

  /**
   * The six separators are typed only as View, so the lookups accept any view class for these ids.
   * A cast is needed for anything beyond plain View methods.
   */
  @NonNull
  public final View viewSeperator1;

  @NonNull
  public final View viewSeperator2;

  @NonNull
  public final View viewSeperator3;

  @NonNull
  public final View viewSeperator4;

  @NonNull
  public final View viewSeperator5;

  @NonNull
  public final View viewSeperator6;

  /**
   * Takes the root plus all 22 public references in field order. bind passes the root for both
   * rootView and main, which keeps the two identical.
   */
  private ActivityUnitsAndMeasurmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCm, @NonNull ConstraintLayout clFt,
      @NonNull ConstraintLayout clKg, @NonNull ConstraintLayout clLbs,
      @NonNull ImageView cmSelected, @NonNull ImageView ftSelected,
      @NonNull ImageView kgSelected, @NonNull ImageView lbsSelected,
      @NonNull ConstraintLayout main, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvCmText, @NonNull TextView tvFtText, @NonNull TextView tvHeightUnits,
      @NonNull TextView tvKgText, @NonNull TextView tvLbsText, @NonNull TextView tvWeightUnits,
      @NonNull View viewSeperator1, @NonNull View viewSeperator2, @NonNull View viewSeperator3,
      @NonNull View viewSeperator4, @NonNull View viewSeperator5, @NonNull View viewSeperator6) {
    this.rootView = rootView;
    this.clCm = clCm;
    this.clFt = clFt;
    this.clKg = clKg;
    this.clLbs = clLbs;
    this.cmSelected = cmSelected;
    this.ftSelected = ftSelected;
    this.kgSelected = kgSelected;
    this.lbsSelected = lbsSelected;
    this.main = main;
    this.toolbar = toolbar;
    this.tvCmText = tvCmText;
    this.tvFtText = tvFtText;
    this.tvHeightUnits = tvHeightUnits;
    this.tvKgText = tvKgText;
    this.tvLbsText = tvLbsText;
    this.tvWeightUnits = tvWeightUnits;
    this.viewSeperator1 = viewSeperator1;
    this.viewSeperator2 = viewSeperator2;
    this.viewSeperator3 = viewSeperator3;
    this.viewSeperator4 = viewSeperator4;
    this.viewSeperator5 = viewSeperator5;
    this.viewSeperator6 = viewSeperator6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitsAndMeasurmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML layout params of the root are not applied and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitsAndMeasurmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies the type of layout params for the
    // root, and addView below attaches it when requested. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_units_and_measurment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitsAndMeasurmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run top to bottom. The first null breaks out of the block with id left at the
    // failing resource, so the earliest absent id in this order is the one reported. For example,
    // cl_cm is reported before view_seperator_6 when both are absent.
    missingId: {
      id = R.id.cl_cm;
      ConstraintLayout clCm = ViewBindings.findChildViewById(rootView, id);
      if (clCm == null) {
        break missingId;
      }

      id = R.id.cl_ft;
      ConstraintLayout clFt = ViewBindings.findChildViewById(rootView, id);
      if (clFt == null) {
        break missingId;
      }

      id = R.id.cl_kg;
      ConstraintLayout clKg = ViewBindings.findChildViewById(rootView, id);
      if (clKg == null) {
        break missingId;
      }

      id = R.id.cl_lbs;
      ConstraintLayout clLbs = ViewBindings.findChildViewById(rootView, id);
      if (clLbs == null) {
        break missingId;
      }

      id = R.id.cm_selected;
      ImageView cmSelected = ViewBindings.findChildViewById(rootView, id);
      if (cmSelected == null) {
        break missingId;
      }

      id = R.id.ft_selected;
      ImageView ftSelected = ViewBindings.findChildViewById(rootView, id);
      if (ftSelected == null) {
        break missingId;
      }

      id = R.id.kg_selected;
      ImageView kgSelected = ViewBindings.findChildViewById(rootView, id);
      if (kgSelected == null) {
        break missingId;
      }

      id = R.id.lbs_selected;
      ImageView lbsSelected = ViewBindings.findChildViewById(rootView, id);
      if (lbsSelected == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up. ViewBindings.findChildViewById
      // searches only below the view it is given, so it would not return the root itself. The cast
      // throws ClassCastException here, before any later lookup, if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in its own binding. Errors raised while that binding
      // looks up its children come from ToolbarMainBinding.bind, not from the missing-id message
      // below.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_cm_text;
      TextView tvCmText = ViewBindings.findChildViewById(rootView, id);
      if (tvCmText == null) {
        break missingId;
      }

      id = R.id.tv_ft_text;
      TextView tvFtText = ViewBindings.findChildViewById(rootView, id);
      if (tvFtText == null) {
        break missingId;
      }

      id = R.id.tv_height_units;
      TextView tvHeightUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnits == null) {
        break missingId;
      }

      id = R.id.tv_kg_text;
      TextView tvKgText = ViewBindings.findChildViewById(rootView, id);
      if (tvKgText == null) {
        break missingId;
      }

      id = R.id.tv_lbs_text;
      TextView tvLbsText = ViewBindings.findChildViewById(rootView, id);
      if (tvLbsText == null) {
        break missingId;
      }

      id = R.id.tv_weight_units;
      TextView tvWeightUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnits == null) {
        break missingId;
      }

      // The separators are checked in numeric order, so when several are absent the
      // lowest-numbered one is named in the exception.
      id = R.id.view_seperator_1;
      View viewSeperator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator1 == null) {
        break missingId;
      }

      id = R.id.view_seperator_2;
      View viewSeperator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator2 == null) {
        break missingId;
      }

      id = R.id.view_seperator_3;
      View viewSeperator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator3 == null) {
        break missingId;
      }

      id = R.id.view_seperator_4;
      View viewSeperator4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator4 == null) {
        break missingId;
      }

      id = R.id.view_seperator_5;
      View viewSeperator5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator5 == null) {
        break missingId;
      }

      id = R.id.view_seperator_6;
      View viewSeperator6 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator6 == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and main supplies the same object a second
      // time.
      return new ActivityUnitsAndMeasurmentBinding((ConstraintLayout) rootView, clCm, clFt, clKg,
          clLbs, cmSelected, ftSelected, kgSelected, lbsSelected, main, binding_toolbar, tvCmText,
          tvFtText, tvHeightUnits, tvKgText, tvLbsText, tvWeightUnits, viewSeperator1,
          viewSeperator2, viewSeperator3, viewSeperator4, viewSeperator5, viewSeperator6);
    }
    // id still holds the lookup that failed. If tv_kg_text were the first one absent, the message
    // would end with com.welneLia:id/tv_kg_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
