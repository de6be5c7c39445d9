/*
 * Wraps one announcement cell under a LinearLayout root: four TextViews, a CardView, an ImageView
 * and an inner LinearLayout. inflate creates the tree and forwards it to bind. bind resolves the
 * seven ids in a fixed order and either returns a fully populated instance or throws. Because the
 * fields are final and are checked before construction, callers can use any of them without null
 * checks.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/cell_announcement_item; the binding class that layout's build would generate. */
public final class CellAnnouncementItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns the concrete LinearLayout type rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvAnnouncementDate;

  @NonNull
  public final TextView tvAnnouncementDescription;

  @NonNull
  public final TextView tvAnnouncementViewMore;

  @NonNull
  public final CardView cvRootAnnouncement;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final LinearLayout llAnnouncementImages;

  private CellAnnouncementItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnnouncementTitle, @NonNull TextView tvAnnouncementDate, @NonNull TextView tvAnnouncementDescription, @NonNull TextView tvAnnouncementViewMore, @NonNull CardView cvRootAnnouncement, @NonNull ImageView ivAnnouncement, @NonNull LinearLayout llAnnouncementImages) {
    this.rootView = rootView;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvAnnouncementDescription = tvAnnouncementDescription;
    this.tvAnnouncementViewMore = tvAnnouncementViewMore;
    this.cvRootAnnouncement = cvRootAnnouncement;
    this.ivAnnouncement = ivAnnouncement;
    this.llAnnouncementImages = llAnnouncementImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached root, for callers that add the view to a container themselves later
    // or never.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps the returned root as the layout's
    // own top view; passing true to the inflater would return the parent instead. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cell_announcement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAnnouncementItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run top to bottom and stop at the first null. With the title and date
    // present but the description absent, id is left at tv_announcement_description, and that name
    // appears in the thrown message.
    missingId: {
      id = R.id.tv_announcement_title;
      TextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tv_announcement_date;
      TextView tvAnnouncementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDate == null) {
        break missingId;
      }

      id = R.id.tv_announcement_description;
      TextView tvAnnouncementDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDescription == null) {
        break missingId;
      }

      id = R.id.tv_announcement_view_more;
      TextView tvAnnouncementViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementViewMore == null) {
        break missingId;
      }

      id = R.id.cv_root_announcement;
      CardView cvRootAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (cvRootAnnouncement == null) {
        break missingId;
      }

      id = R.id.iv_announcement;
      ImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_announcement_images;
      LinearLayout llAnnouncementImages = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncementImages == null) {
        break missingId;
      }

      return new CellAnnouncementItemBinding((LinearLayout) rootView, tvAnnouncementTitle, tvAnnouncementDate, tvAnnouncementDescription, tvAnnouncementViewMore, cvRootAnnouncement, ivAnnouncement, llAnnouncementImages);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
