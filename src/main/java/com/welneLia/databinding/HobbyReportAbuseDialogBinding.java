/*
 * Binds the hobby_report_abuse_dialog card: a title, a RadioGroup, a submit button and a close
 * button. Either inflate overload ends in bind. bind requires all four children under a CardView
 * root and throws an error naming the first one it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HobbyReportAbuseDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button gcClose;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final RadioGroup rgReport;

  private HobbyReportAbuseDialogBinding(@NonNull CardView rootView, @NonNull Button btnSubmit,
      @NonNull Button gcClose, @NonNull TextView reportTitle, @NonNull RadioGroup rgReport) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.gcClose = gcClose;
    this.reportTitle = reportTitle;
    this.rgReport = rgReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyReportAbuseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyReportAbuseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching happens through addView when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.hobby_report_abuse_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyReportAbuseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_submit, gc_close, report_title, then rg_report. If only rg_report is
    // missing, the three earlier views are found and the error names rg_report.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.gc_close;
      Button gcClose = ViewBindings.findChildViewById(rootView, id);
      if (gcClose == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.rg_report;
      RadioGroup rgReport = ViewBindings.findChildViewById(rootView, id);
      if (rgReport == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException.
      return new HobbyReportAbuseDialogBinding((CardView) rootView, btnSubmit, gcClose, reportTitle,
          rgReport);
    }
    // Both the resource-name lookup and the thrown exception use the ID from the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
