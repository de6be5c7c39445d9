/*
 * Binds the contest_point_date_sort layout, a RelativeLayout root, to nine typed views: a button,
 * an image, three LinearLayouts and four TextViews. inflate builds the tree and passes it to bind.
 * bind finds each view by ID in a fixed order and builds the binding only if all nine are present.
 * The first absent view ends the search, and bind throws a NullPointerException carrying its
 * resource name, so no binding holds a null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContestPointDateSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A LinearLayout, found by the date ID.
   */
  @NonNull
  public final LinearLayout date;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateEnd;

  /**
   * Private; bind is the only caller and supplies all nine views after checking each one.
   */
  private ContestPointDateSortBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout date, @NonNull ImageView imgClose, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llStart, @NonNull TextView titleDesc, @NonNull TextView titleHeader,
      @NonNull TextView tvDate, @NonNull TextView tvDateEnd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.date = date;
    this.imgClose = imgClose;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.titleDesc = titleDesc;
    this.titleHeader = titleHeader;
    this.tvDate = tvDate;
    this.tvDateEnd = tvDateEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestPointDateSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestPointDateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation. The manual addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.contest_point_date_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestPointDateSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is updated before each lookup. If tv_date and tv_date_end were both absent, the break at
    // tv_date leaves id on tv_date, and that is the one reported.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById returns null when no descendant of the root has the ID, which becomes a
      // break here.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ContestPointDateSortBinding((RelativeLayout) rootView, btnSubmit, date, imgClose,
          llEnd, llStart, titleDesc, titleHeader, tvDate, tvDateEnd);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
