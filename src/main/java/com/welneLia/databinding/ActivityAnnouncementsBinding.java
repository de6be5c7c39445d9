/*
 * Gives typed, non-null references to the views of the announcements layout. Both inflate methods
 * end in bind, and bind can also take a root that was inflated elsewhere. bind finds each required
 * child by ID and wraps the toolbar in its own ToolbarBinding. Only then does it call the private
 * constructor, so a returned instance never holds a missing view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcAnnouncements;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAnnouncementEmpty;

  @NonNull
  public final TextView tvAnnouncementTitle;

  private ActivityAnnouncementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rcAnnouncements,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAnnouncementEmpty,
      @NonNull TextView tvAnnouncementTitle) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.rcAnnouncements = rcAnnouncements;
    this.toolbar = toolbar;
    this.tvAnnouncementEmpty = tvAnnouncementEmpty;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, even when attachToParent is true: parent only supplies layout
   * parameters for the root, and addView attaches it afterwards. With attachToParent true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing view's ID here for the
    // error below. The lookup order decides which ID is reported when several views are absent.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rc_announcements;
      RecyclerView rcAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (rcAnnouncements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is kept as a ToolbarBinding built from the found view, not as a plain View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_announcement_empty;
      TextView tvAnnouncementEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementEmpty == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      TextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      return new ActivityAnnouncementsBinding((ConstraintLayout) rootView, progressbar,
          rcAnnouncements, binding_toolbar, tvAnnouncementEmpty, tvAnnouncementTitle);
    }
    // Example: with progressbar present but rc_announcements absent, id still equals
    // R.id.rc_announcements, so the message ends with that view's full resource name, of the form
    // package:id/rc_announcements.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
