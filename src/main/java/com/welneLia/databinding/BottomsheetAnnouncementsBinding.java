/*
 * Binds the bottomsheet_announcements layout: a LinearLayout root containing two ImageViews, a
 * RecyclerView and three TextViews for title, description and a close label. Inflation through
 * either overload leads into bind, which walks the six child IDs in a fixed order and builds the
 * binding only if every one resolves. The first absent ID stops the walk and is reported in a
 * NullPointerException, so callers either get every view or nothing. The views themselves live in
 * the inflated hierarchy; the binding only holds final references to them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BottomsheetAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final RecyclerView rcAnnouncementImages;

  @NonNull
  public final TextView tvAnnouncementClose;

  @NonNull
  public final TextView tvAnnouncementDescription;

  @NonNull
  public final TextView tvAnnouncementTitle;

  /**
   * Private; the only caller is bind, after all six views have been found.
   */
  private BottomsheetAnnouncementsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull ImageView ivAnnouncement,
      @NonNull RecyclerView rcAnnouncementImages, @NonNull TextView tvAnnouncementClose,
      @NonNull TextView tvAnnouncementDescription, @NonNull TextView tvAnnouncementTitle) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.ivAnnouncement = ivAnnouncement;
    this.rcAnnouncementImages = rcAnnouncementImages;
    this.tvAnnouncementClose = tvAnnouncementClose;
    this.tvAnnouncementDescription = tvAnnouncementDescription;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding to it is done
    // separately so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.bottomsheet_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAnnouncementsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // With six required views, a failure on the fourth lookup, tv_announcement_close, means the
      // first three were found and the last two are never searched.
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.iv_announcement;
      ImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      // Resolved as a RecyclerView; the lookup returns null only if no view with this ID is found
      // under the root, which ends bind at this ID.
      id = R.id.rc_announcement_images;
      RecyclerView rcAnnouncementImages = ViewBindings.findChildViewById(rootView, id);
      if (rcAnnouncementImages == null) {
        break missingId;
      }

      id = R.id.tv_announcement_close;
      TextView tvAnnouncementClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementClose == null) {
        break missingId;
      }

      id = R.id.tv_announcement_description;
      TextView tvAnnouncementDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementDescription == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      TextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      // All six references are known non-null at this point; the cast requires the root to be a
      // LinearLayout.
      return new BottomsheetAnnouncementsBinding((LinearLayout) rootView, bottomSheetClose,
          ivAnnouncement, rcAnnouncementImages, tvAnnouncementClose, tvAnnouncementDescription,
          tvAnnouncementTitle);
    }
    // Converts the failing ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
