/*
 * Holds typed references to the LinearLayout root and 37 child views of the layout_item_kpis
 * layout, so callers reach each view through a final field instead of repeated lookups. Both
 * inflate overloads end in bind. The one-argument form passes a null parent and no attach; the
 * three-argument form inflates detached, adds the root to the parent when asked, then binds. bind
 * looks up every child ID in a fixed order and either builds the holder through the private
 * constructor or throws NullPointerException naming the first ID it could not find, so a binding
 * never exists with a null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.kotlin.salesContest.customViews.SequentialProgressPill;
import com.welneLia.utils.CircularProgressBar;
import com.welneLia.utils.roundedProgressBar.RoundedProgressBar;

public final class LayoutItemKpisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole life; replacing a view in the tree later does not update these references.
   */
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clMainViews;

  @NonNull
  public final ConstraintLayout clParDis;

  @NonNull
  public final ConstraintLayout clSeqDis;

  @NonNull
  public final ShapeableImageView imgBackgroundIns;

  @NonNull
  public final ShapeableImageView imgUserIcon;

  @NonNull
  public final ShapeableImageView imgUserManager;

  @NonNull
  public final CircularProgressBar parr1;

  @NonNull
  public final CircularProgressBar parr2;

  @NonNull
  public final CircularProgressBar parr3;

  @NonNull
  public final TextView parrText;

  /**
   * Typed as SequentialProgressPill, so the view under seq_con must be that class or a subclass of
   * it for bind to succeed.
   */
  @NonNull
  public final SequentialProgressPill seqCon;

  @NonNull
  public final RoundedProgressBar seqDis1;

  @NonNull
  public final RoundedProgressBar seqDis2;

  @NonNull
  public final RoundedProgressBar seqDis3;

  @NonNull
  public final TextView tvInsAchieved;

  @NonNull
  public final TextView tvInsAmount;

  @NonNull
  public final TextView tvInsKpiAchieved;

  @NonNull
  public final TextView tvKpiAmount;

  @NonNull
  public final TextView tvKpiToday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParr1;

  @NonNull
  public final TextView tvParr2;

  @NonNull
  public final TextView tvParr3;

  @NonNull
  public final TextView tvParrMilName1;

  @NonNull
  public final TextView tvParrMilName2;

  @NonNull
  public final TextView tvParrMilName3;

  @NonNull
  public final TextView tvReporters;

  @NonNull
  public final TextView tvSeqDis1;

  @NonNull
  public final TextView tvSeqDis2;

  @NonNull
  public final TextView tvSeqDis3;

  @NonNull
  public final TextView tvSeqDisEnd1;

  @NonNull
  public final TextView tvSeqDisEnd2;

  @NonNull
  public final TextView tvSeqDisEnd3;

  @NonNull
  public final TextView tvSeqText1;

  @NonNull
  public final TextView tvSeqText2;

  @NonNull
  public final TextView tvSeqText3;

  private LayoutItemKpisBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMainLayout, @NonNull ConstraintLayout clMainViews,
      @NonNull ConstraintLayout clParDis, @NonNull ConstraintLayout clSeqDis,
      @NonNull ShapeableImageView imgBackgroundIns, @NonNull ShapeableImageView imgUserIcon,
      @NonNull ShapeableImageView imgUserManager, @NonNull CircularProgressBar parr1,
      @NonNull CircularProgressBar parr2, @NonNull CircularProgressBar parr3,
      @NonNull TextView parrText, @NonNull SequentialProgressPill seqCon,
      @NonNull RoundedProgressBar seqDis1, @NonNull RoundedProgressBar seqDis2,
      @NonNull RoundedProgressBar seqDis3, @NonNull TextView tvInsAchieved,
      @NonNull TextView tvInsAmount, @NonNull TextView tvInsKpiAchieved,
      @NonNull TextView tvKpiAmount, @NonNull TextView tvKpiToday, @NonNull TextView tvName,
      @NonNull TextView tvParr1, @NonNull TextView tvParr2, @NonNull TextView tvParr3,
      @NonNull TextView tvParrMilName1, @NonNull TextView tvParrMilName2,
      @NonNull TextView tvParrMilName3, @NonNull TextView tvReporters, @NonNull TextView tvSeqDis1,
      @NonNull TextView tvSeqDis2, @NonNull TextView tvSeqDis3, @NonNull TextView tvSeqDisEnd1,
      @NonNull TextView tvSeqDisEnd2, @NonNull TextView tvSeqDisEnd3, @NonNull TextView tvSeqText1,
      @NonNull TextView tvSeqText2, @NonNull TextView tvSeqText3) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.clMainViews = clMainViews;
    this.clParDis = clParDis;
    this.clSeqDis = clSeqDis;
    this.imgBackgroundIns = imgBackgroundIns;
    this.imgUserIcon = imgUserIcon;
    this.imgUserManager = imgUserManager;
    this.parr1 = parr1;
    this.parr2 = parr2;
    this.parr3 = parr3;
    this.parrText = parrText;
    this.seqCon = seqCon;
    this.seqDis1 = seqDis1;
    this.seqDis2 = seqDis2;
    this.seqDis3 = seqDis3;
    this.tvInsAchieved = tvInsAchieved;
    this.tvInsAmount = tvInsAmount;
    this.tvInsKpiAchieved = tvInsKpiAchieved;
    this.tvKpiAmount = tvKpiAmount;
    this.tvKpiToday = tvKpiToday;
    this.tvName = tvName;
    this.tvParr1 = tvParr1;
    this.tvParr2 = tvParr2;
    this.tvParr3 = tvParr3;
    this.tvParrMilName1 = tvParrMilName1;
    this.tvParrMilName2 = tvParrMilName2;
    this.tvParrMilName3 = tvParrMilName3;
    this.tvReporters = tvReporters;
    this.tvSeqDis1 = tvSeqDis1;
    this.tvSeqDis2 = tvSeqDis2;
    this.tvSeqDis3 = tvSeqDis3;
    this.tvSeqDisEnd1 = tvSeqDisEnd1;
    this.tvSeqDisEnd2 = tvSeqDisEnd2;
    this.tvSeqDisEnd3 = tvSeqDisEnd3;
    this.tvSeqText1 = tvSeqText1;
    this.tvSeqText2 = tvSeqText2;
    this.tvSeqText3 = tvSeqText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, the one to place in a hierarchy; every child field
    // points into its subtree.
    return rootView;
  }

  @NonNull
  public static LayoutItemKpisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent to generate layout params from, so layout_
    // attributes on the root element are not applied; use the three-argument form when the root's
    // size and margins matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemKpisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the new root itself rather
    // than the parent; passing parent still lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.layout_item_kpis, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so lookups search only this item's subtree even after it
    // has been added to parent.
    return bind(root);
  }

  /**
   * id always holds the ID of the latest lookup, so a break leaves it on the view that was absent.
   * Example: if cl_main_layout and cl_main_views are found but cl_par_dis is not, the third check
   * breaks with id equal to R.id.cl_par_dis, and the exception text ends with that resource's full
   * name in package:type/entry form.
   */
  @NonNull
  public static LayoutItemKpisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The block cannot end normally because its last statement is a return, so only a break
    // reaches the code after it.
    missingId: {
      id = R.id.cl_main_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. Its result is cast to the declared type on
      // assignment, so a view with this ID but another class throws ClassCastException instead of
      // taking the missing-view path.
      ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several views are missing:
      // only the earliest one in this sequence appears in the message.
      id = R.id.cl_main_views;
      ConstraintLayout clMainViews = ViewBindings.findChildViewById(rootView, id);
      if (clMainViews == null) {
        break missingId;
      }

      id = R.id.cl_par_dis;
      ConstraintLayout clParDis = ViewBindings.findChildViewById(rootView, id);
      if (clParDis == null) {
        break missingId;
      }

      id = R.id.cl_seq_dis;
      ConstraintLayout clSeqDis = ViewBindings.findChildViewById(rootView, id);
      if (clSeqDis == null) {
        break missingId;
      }

      id = R.id.img_background_ins;
      ShapeableImageView imgBackgroundIns = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundIns == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ShapeableImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.img_user_manager;
      ShapeableImageView imgUserManager = ViewBindings.findChildViewById(rootView, id);
      if (imgUserManager == null) {
        break missingId;
      }

      id = R.id.parr1;
      CircularProgressBar parr1 = ViewBindings.findChildViewById(rootView, id);
      if (parr1 == null) {
        break missingId;
      }

      id = R.id.parr2;
      CircularProgressBar parr2 = ViewBindings.findChildViewById(rootView, id);
      if (parr2 == null) {
        break missingId;
      }

      id = R.id.parr3;
      CircularProgressBar parr3 = ViewBindings.findChildViewById(rootView, id);
      if (parr3 == null) {
        break missingId;
      }

      id = R.id.parr_text;
      TextView parrText = ViewBindings.findChildViewById(rootView, id);
      if (parrText == null) {
        break missingId;
      }

      id = R.id.seq_con;
      SequentialProgressPill seqCon = ViewBindings.findChildViewById(rootView, id);
      if (seqCon == null) {
        break missingId;
      }

      id = R.id.seq_dis1;
      RoundedProgressBar seqDis1 = ViewBindings.findChildViewById(rootView, id);
      if (seqDis1 == null) {
        break missingId;
      }

      id = R.id.seq_dis2;
      RoundedProgressBar seqDis2 = ViewBindings.findChildViewById(rootView, id);
      if (seqDis2 == null) {
        break missingId;
      }

      id = R.id.seq_dis3;
      RoundedProgressBar seqDis3 = ViewBindings.findChildViewById(rootView, id);
      if (seqDis3 == null) {
        break missingId;
      }

      id = R.id.tv_ins_achieved;
      TextView tvInsAchieved = ViewBindings.findChildViewById(rootView, id);
      if (tvInsAchieved == null) {
        break missingId;
      }

      id = R.id.tv_ins_amount;
      TextView tvInsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsAmount == null) {
        break missingId;
      }

      id = R.id.tv_ins_kpi_achieved;
      TextView tvInsKpiAchieved = ViewBindings.findChildViewById(rootView, id);
      if (tvInsKpiAchieved == null) {
        break missingId;
      }

      id = R.id.tv_kpi_amount;
      TextView tvKpiAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiAmount == null) {
        break missingId;
      }

      id = R.id.tv_kpi_today;
      TextView tvKpiToday = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiToday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parr1;
      TextView tvParr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParr1 == null) {
        break missingId;
      }

      id = R.id.tv_parr2;
      TextView tvParr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParr2 == null) {
        break missingId;
      }

      id = R.id.tv_parr3;
      TextView tvParr3 = ViewBindings.findChildViewById(rootView, id);
      if (tvParr3 == null) {
        break missingId;
      }

      id = R.id.tv_parr_mil_name1;
      TextView tvParrMilName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParrMilName1 == null) {
        break missingId;
      }

      id = R.id.tv_parr_mil_name2;
      TextView tvParrMilName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParrMilName2 == null) {
        break missingId;
      }

      id = R.id.tv_parr_mil_name3;
      TextView tvParrMilName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvParrMilName3 == null) {
        break missingId;
      }

      id = R.id.tv_reporters;
      TextView tvReporters = ViewBindings.findChildViewById(rootView, id);
      if (tvReporters == null) {
        break missingId;
      }

      id = R.id.tv_seq_dis1;
      TextView tvSeqDis1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqDis1 == null) {
        break missingId;
      }

      id = R.id.tv_seq_dis2;
      TextView tvSeqDis2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqDis2 == null) {
        break missingId;
      }

      id = R.id.tv_seq_dis3;
      TextView tvSeqDis3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqDis3 == null) {
        break missingId;
      }

      id = R.id.tv_seq_dis_end1;
      TextView tvSeqDisEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqDisEnd1 == null) {
        break missingId;
      }

      id = R.id.tv_seq_dis_end2;
      TextView tvSeqDisEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqDisEnd2 == null) {
        break missingId;
      }

      id = R.id.tv_seq_dis_end3;
      TextView tvSeqDisEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqDisEnd3 == null) {
        break missingId;
      }

      id = R.id.tv_seq_text1;
      TextView tvSeqText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqText1 == null) {
        break missingId;
      }

      id = R.id.tv_seq_text2;
      TextView tvSeqText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqText2 == null) {
        break missingId;
      }

      id = R.id.tv_seq_text3;
      TextView tvSeqText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqText3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the TextView type, so
      // a swap would still compile and bind a field to the wrong view. All lookups run before the
      // root cast, so a missing child is reported even when the root's type is also wrong.
      return new LayoutItemKpisBinding((LinearLayout) rootView, clMainLayout, clMainViews, clParDis,
          clSeqDis, imgBackgroundIns, imgUserIcon, imgUserManager, parr1, parr2, parr3, parrText,
          seqCon, seqDis1, seqDis2, seqDis3, tvInsAchieved, tvInsAmount, tvInsKpiAchieved,
          tvKpiAmount, tvKpiToday, tvName, tvParr1, tvParr2, tvParr3, tvParrMilName1,
          tvParrMilName2, tvParrMilName3, tvReporters, tvSeqDis1, tvSeqDis2, tvSeqDis3,
          tvSeqDisEnd1, tvSeqDisEnd2, tvSeqDisEnd3, tvSeqText1, tvSeqText2, tvSeqText3);
    }
    // Only a break reaches here; getResourceName turns the numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return, so callers never get a null binding to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
