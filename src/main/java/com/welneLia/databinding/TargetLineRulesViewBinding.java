/*
 * Wraps an inflated ConstraintLayout that draws a three-point line: circles at start, middle and
 * end, connecting and dotted line segments, and labels at the left, middle and right, plus outlier
 * labels at each end. inflate builds the tree and hands it to bind. bind resolves all eighteen
 * children by id in one fixed order, and construction happens only when none of them is missing.
 * The fields never change after construction, so callers style or show and hide these same view
 * objects directly.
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

import com.welneLia.R;

public final class TargetLineRulesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View because only the basic View API is needed from these shapes, such as
   * visibility, background and position. No subclass cast is made for them.
   */
  @NonNull
  public final View circleEnd;

  @NonNull
  public final View circleMid;

  @NonNull
  public final View circleStart;

  /**
   * The outlier end group is itself a ConstraintLayout nested inside the root. tvOutlierEnd and
   * llOutlierEnd are found by searching under the root, not under this field.
   */
  @NonNull
  public final ConstraintLayout clOutlierEnd;

  @NonNull
  public final View connectingLine;

  @NonNull
  public final View connectingLineEnd;

  @NonNull
  public final View connectingLineStart;

  /**
   * The three dotted lines are separate views. Each is looked up by its own id, and any one being
   * absent stops the bind.
   */
  @NonNull
  public final View dottedLine1;

  @NonNull
  public final View dottedLine2;

  @NonNull
  public final View dottedLine3;

  /**
   * leftCircle and rightCircle have ids separate from circleStart and circleEnd, so all four must
   * exist in the layout.
   */
  @NonNull
  public final View leftCircle;

  /**
   * Typed as LinearLayout, so bind hands whatever view has ll_outlier_end to this field with that
   * type.
   */
  @NonNull
  public final LinearLayout llOutlierEnd;

  @NonNull
  public final View rightCircle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvOutlierEnd;

  @NonNull
  public final TextView tvOutlierStart;

  @NonNull
  public final TextView tvRight;

  /**
   * Parameter order matches the field order and the lookup order in bind. Reordering one without
   * the others would put views into the wrong fields of matching type.
   */
  private TargetLineRulesViewBinding(@NonNull ConstraintLayout rootView, @NonNull View circleEnd,
      @NonNull View circleMid, @NonNull View circleStart, @NonNull ConstraintLayout clOutlierEnd,
      @NonNull View connectingLine, @NonNull View connectingLineEnd,
      @NonNull View connectingLineStart, @NonNull View dottedLine1, @NonNull View dottedLine2,
      @NonNull View dottedLine3, @NonNull View leftCircle, @NonNull LinearLayout llOutlierEnd,
      @NonNull View rightCircle, @NonNull TextView tvLeft, @NonNull TextView tvMid,
      @NonNull TextView tvOutlierEnd, @NonNull TextView tvOutlierStart, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.circleEnd = circleEnd;
    this.circleMid = circleMid;
    this.circleStart = circleStart;
    this.clOutlierEnd = clOutlierEnd;
    this.connectingLine = connectingLine;
    this.connectingLineEnd = connectingLineEnd;
    this.connectingLineStart = connectingLineStart;
    this.dottedLine1 = dottedLine1;
    this.dottedLine2 = dottedLine2;
    this.dottedLine3 = dottedLine3;
    this.leftCircle = leftCircle;
    this.llOutlierEnd = llOutlierEnd;
    this.rightCircle = rightCircle;
    this.tvLeft = tvLeft;
    this.tvMid = tvMid;
    this.tvOutlierEnd = tvOutlierEnd;
    this.tvOutlierStart = tvOutlierStart;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetLineRulesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root ConstraintLayout gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetLineRulesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. With
    // false, parent still supplies layout params.
    View root = inflater.inflate(R.layout.target_line_rules_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetLineRulesViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // Lookups follow field order and id is updated before each one, so the message names the first
    // absent id in that order. If dottedLine1 is found but dottedLine2 and tv_right are both
    // absent, only dottedLine2 is reported.
    missingId: {
      id = R.id.circle_end;
      View circleEnd = ViewBindings.findChildViewById(rootView, id);
      if (circleEnd == null) {
        break missingId;
      }

      id = R.id.circle_mid;
      View circleMid = ViewBindings.findChildViewById(rootView, id);
      if (circleMid == null) {
        break missingId;
      }

      id = R.id.circle_start;
      View circleStart = ViewBindings.findChildViewById(rootView, id);
      if (circleStart == null) {
        break missingId;
      }

      id = R.id.cl_outlier_end;
      // The ids mix snake_case such as cl_outlier_end and camelCase such as connectingLine. Each
      // lookup must use the exact id name written in the layout.
      ConstraintLayout clOutlierEnd = ViewBindings.findChildViewById(rootView, id);
      if (clOutlierEnd == null) {
        break missingId;
      }

      id = R.id.connectingLine;
      View connectingLine = ViewBindings.findChildViewById(rootView, id);
      if (connectingLine == null) {
        break missingId;
      }

      id = R.id.connectingLineEnd;
      View connectingLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (connectingLineEnd == null) {
        break missingId;
      }

      id = R.id.connectingLineStart;
      View connectingLineStart = ViewBindings.findChildViewById(rootView, id);
      if (connectingLineStart == null) {
        break missingId;
      }

      id = R.id.dottedLine1;
      View dottedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine1 == null) {
        break missingId;
      }

      id = R.id.dottedLine2;
      View dottedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine2 == null) {
        break missingId;
      }

      id = R.id.dottedLine3;
      View dottedLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine3 == null) {
        break missingId;
      }

      id = R.id.leftCircle;
      View leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.ll_outlier_end;
      // The outlier end lookups come in two separate places in the order: ll_outlier_end here and
      // tv_outlier_end later. A missing tv_outlier_end is therefore found only after every earlier
      // id has passed.
      LinearLayout llOutlierEnd = ViewBindings.findChildViewById(rootView, id);
      if (llOutlierEnd == null) {
        break missingId;
      }

      id = R.id.rightCircle;
      View rightCircle = ViewBindings.findChildViewById(rootView, id);
      if (rightCircle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_outlier_end;
      TextView tvOutlierEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlierEnd == null) {
        break missingId;
      }

      id = R.id.tv_outlier_start;
      TextView tvOutlierStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlierStart == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed. A root of
      // another type fails with ClassCastException, not the missing-view message.
      return new TargetLineRulesViewBinding((ConstraintLayout) rootView, circleEnd, circleMid,
          circleStart, clOutlierEnd, connectingLine, connectingLineEnd, connectingLineStart,
          dottedLine1, dottedLine2, dottedLine3, leftCircle, llOutlierEnd, rightCircle, tvLeft,
          tvMid, tvOutlierEnd, tvOutlierStart, tvRight);
    }
    // The message carries the full resource name, for example "com.welneLia:id/dottedLine2".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException instead of returning a partly filled binding, so every
    // public field can stay final and non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
