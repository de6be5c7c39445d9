/*
 * Binds the views of the fragment_buzz_comment layout to typed final fields, so callers reach each
 * child without their own lookups. A caller either inflates through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every child id in a fixed order and builds the object only when all of them are found;
 * otherwise it throws, naming the resource of the first id that was absent. The root must be a
 * FrameLayout, because bind casts it to that type and getRoot returns it as one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

/**
 * Holds one reference per required child view plus the root. All are final and set once by the
 * private constructor, so an instance keeps pointing at the tree it was bound to.
 */
public final class FragmentBuzzCommentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final RecyclerView activityImage;

  @NonNull
  public final ImageView activityRun;

  @NonNull
  public final LinearLayout activityStats;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText commentEditText;

  /**
   * Typed as the Material ShapeableImageView, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ShapeableImageView commentImage;

  @NonNull
  public final TextView distance;

  @NonNull
  public final Button gcClose;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ProgressBar likeProgress;

  @NonNull
  public final LinearLayout llActivityLevel;

  @NonNull
  public final LinearLayout llDistanceComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPaceComment;

  @NonNull
  public final LinearLayout llTimeComment;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView readMoreDescription;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final NestedScrollView scrollComment;

  @NonNull
  public final TextView speedPaceSwitch;

  @NonNull
  public final TextView speedPaceSwitchValue;

  @NonNull
  public final ImageView toolbarTitleImg;

  @NonNull
  public final TextView tvActivityLevel;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLiked;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoCommentScreen;

  @NonNull
  public final TextView tvTextLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView verticalDots;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references and performs no checks.
   */
  private FragmentBuzzCommentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull RecyclerView activityImage,
      @NonNull ImageView activityRun, @NonNull LinearLayout activityStats,
      @NonNull TextView activityTime, @NonNull LinearLayout bottomLayout, @NonNull Button buttonSend,
      @NonNull EditText commentEditText, @NonNull ShapeableImageView commentImage,
      @NonNull TextView distance, @NonNull Button gcClose, @NonNull ImageView imgLike,
      @NonNull ProgressBar likeProgress, @NonNull LinearLayout llActivityLevel,
      @NonNull LinearLayout llDistanceComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPaceComment, @NonNull LinearLayout llTimeComment,
      @NonNull TextView name, @NonNull ImageView profileImage,
      @NonNull TextView readMoreDescription, @NonNull RecyclerView recyclerViewComment,
      @NonNull TextView runTime, @NonNull NestedScrollView scrollComment,
      @NonNull TextView speedPaceSwitch, @NonNull TextView speedPaceSwitchValue,
      @NonNull ImageView toolbarTitleImg, @NonNull TextView tvActivityLevel,
      @NonNull TextView tvComments, @NonNull TextView tvLiked, @NonNull TextView tvLocation,
      @NonNull TextView tvNoCommentScreen, @NonNull TextView tvTextLike, @NonNull TextView tvTime,
      @NonNull ImageView verticalDots, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityImage = activityImage;
    this.activityRun = activityRun;
    this.activityStats = activityStats;
    this.activityTime = activityTime;
    this.bottomLayout = bottomLayout;
    this.buttonSend = buttonSend;
    this.commentEditText = commentEditText;
    this.commentImage = commentImage;
    this.distance = distance;
    this.gcClose = gcClose;
    this.imgLike = imgLike;
    this.likeProgress = likeProgress;
    this.llActivityLevel = llActivityLevel;
    this.llDistanceComment = llDistanceComment;
    this.llLike = llLike;
    this.llPaceComment = llPaceComment;
    this.llTimeComment = llTimeComment;
    this.name = name;
    this.profileImage = profileImage;
    this.readMoreDescription = readMoreDescription;
    this.recyclerViewComment = recyclerViewComment;
    this.runTime = runTime;
    this.scrollComment = scrollComment;
    this.speedPaceSwitch = speedPaceSwitch;
    this.speedPaceSwitchValue = speedPaceSwitchValue;
    this.toolbarTitleImg = toolbarTitleImg;
    this.tvActivityLevel = tvActivityLevel;
    this.tvComments = tvComments;
    this.tvLiked = tvLiked;
    this.tvLocation = tvLocation;
    this.tvNoCommentScreen = tvNoCommentScreen;
    this.tvTextLike = tvTextLike;
    this.tvTime = tvTime;
    this.verticalDots = verticalDots;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact root that was passed to bind, not a parent it may have been attached to.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentBuzzCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent is handed to the inflater only so the root's layout
   * params can be generated; attaching is forced off in that call and done by hand afterwards, so
   * bind receives the inflated root rather than parent. When attachToParent is true, parent must
   * not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentBuzzCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buzz_comment, parent, false);
    // Example: inflate(inflater, container, true) adds root as the last child of container, yet
    // the returned binding's getRoot is root, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by id below rootView and stops at the first one that is absent. If
   * every lookup passes but rootView is not a FrameLayout, the cast at construction throws
   * ClassCastException instead of the missing-id message.
   */
  @NonNull
  public static FragmentBuzzCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path after
    // it; reaching the return inside it means all 36 children were found.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches rootView's descendants; its generic result is cast to the
      // declared type on assignment, so a view with this id but an unrelated class fails with
      // ClassCastException rather than returning null.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Example of the fixed order: if both activity_image and distance are absent, the break here
      // fires first, the exception names activity_image, and distance is never looked up.
      id = R.id.activity_image;
      RecyclerView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.activity_run;
      ImageView activityRun = ViewBindings.findChildViewById(rootView, id);
      if (activityRun == null) {
        break missingId;
      }

      id = R.id.activity_stats;
      LinearLayout activityStats = ViewBindings.findChildViewById(rootView, id);
      if (activityStats == null) {
        break missingId;
      }

      id = R.id.activity_time;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ShapeableImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.gc_close;
      Button gcClose = ViewBindings.findChildViewById(rootView, id);
      if (gcClose == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.like_progress;
      ProgressBar likeProgress = ViewBindings.findChildViewById(rootView, id);
      if (likeProgress == null) {
        break missingId;
      }

      id = R.id.ll_activity_level;
      LinearLayout llActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (llActivityLevel == null) {
        break missingId;
      }

      id = R.id.ll_distance_comment;
      LinearLayout llDistanceComment = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceComment == null) {
        break missingId;
      }

      // The resource id is ll_Like with a capital L, while the field is llLike; a layout id
      // spelled ll_like would not satisfy this lookup.
      id = R.id.ll_Like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_pace_comment;
      LinearLayout llPaceComment = ViewBindings.findChildViewById(rootView, id);
      if (llPaceComment == null) {
        break missingId;
      }

      id = R.id.ll_time_comment;
      LinearLayout llTimeComment = ViewBindings.findChildViewById(rootView, id);
      if (llTimeComment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.read_more_description;
      TextView readMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (readMoreDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view_comment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.run_time;
      TextView runTime = ViewBindings.findChildViewById(rootView, id);
      if (runTime == null) {
        break missingId;
      }

      id = R.id.scroll_comment;
      NestedScrollView scrollComment = ViewBindings.findChildViewById(rootView, id);
      if (scrollComment == null) {
        break missingId;
      }

      id = R.id.speed_pace_switch;
      TextView speedPaceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (speedPaceSwitch == null) {
        break missingId;
      }

      id = R.id.speed_pace_switch_value;
      TextView speedPaceSwitchValue = ViewBindings.findChildViewById(rootView, id);
      if (speedPaceSwitchValue == null) {
        break missingId;
      }

      id = R.id.toolbar_title_img;
      ImageView toolbarTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleImg == null) {
        break missingId;
      }

      id = R.id.tv_activity_level;
      TextView tvActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLevel == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_liked;
      TextView tvLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLiked == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_comment_screen;
      TextView tvNoCommentScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCommentScreen == null) {
        break missingId;
      }

      id = R.id.tv_text_like;
      TextView tvTextLike = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vertical_dots;
      ImageView verticalDots = ViewBindings.findChildViewById(rootView, id);
      if (verticalDots == null) {
        break missingId;
      }

      // Requested as a plain View, so any view class carrying this id passes the type check.
      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the FrameLayout cast on rootView happens here,
      // after all children are already resolved.
      return new FragmentBuzzCommentBinding((FrameLayout) rootView, actionBar, activityImage,
          activityRun, activityStats, activityTime, bottomLayout, buttonSend, commentEditText,
          commentImage, distance, gcClose, imgLike, likeProgress, llActivityLevel,
          llDistanceComment, llLike, llPaceComment, llTimeComment, name, profileImage,
          readMoreDescription, recyclerViewComment, runTime, scrollComment, speedPaceSwitch,
          speedPaceSwitchValue, toolbarTitleImg, tvActivityLevel, tvComments, tvLiked, tvLocation,
          tvNoCommentScreen, tvTextLike, tvTime, verticalDots, viewSeperator);
    }
    // id still holds the value of the lookup that broke out, and getResourceName turns it into the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose text is the fixed prefix followed by
    // that name, for instance ending in id/action_bar when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
