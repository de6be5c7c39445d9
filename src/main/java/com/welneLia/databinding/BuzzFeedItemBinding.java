/*
 * Inflates or wraps R.layout.buzz_feed_item, a feed row with a ConstraintLayout root, and keeps a
 * typed reference to the root and to each of the 30 child views it looks up by id. Both inflate
 * overloads end in bind, which looks up the children one at a time in a fixed order. It stops at
 * the first missing one and reports that view's resource name in a NullPointerException. The
 * constructor runs only when every lookup succeeds, so a holder never exists with a null field.
 * The holder keeps no other state; callers fill the views after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BuzzFeedItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as RecyclerView, so the view with R.id.activity_image must be a RecyclerView or
     * subclass. Any other class fails in bind with ClassCastException.
     */
    @NonNull
    public final RecyclerView activityImage;

    @NonNull
    public final ImageView activityRun;

    @NonNull
    public final LinearLayout activityStats;

    @NonNull
    public final TextView activityTime;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final TextView distance;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final LinearLayout llActivityLevel;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llDistance;

    /**
     * Bound from R.id.ll_Like, whose entry keeps a capital L. Renaming the id in the layout also
     * requires changing that reference in bind, or the code no longer compiles.
     */
    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llPace;

    @NonNull
    public final LinearLayout llReactions;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llTimemin;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView readMoreDescription;

    @NonNull
    public final TextView runTime;

    @NonNull
    public final ImageView shareIcon;

    /**
     * speedpacesiwtch and speedpaceswitchvalue are separate TextViews with separate ids, used
     * exactly as spelled in both the field names and R.id.
     */
    @NonNull
    public final TextView speedpacesiwtch;

    @NonNull
    public final TextView speedpaceswitchvalue;

    @NonNull
    public final TextView tvActivityLevel;

    @NonNull
    public final TextView tvComments;

    @NonNull
    public final TextView tvLiked;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvTextLike;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView verticalDots;

    /**
     * Declared as plain View, the only child here without a narrower type. Any view class carrying
     * R.id.view_seperator therefore passes bind without a cast failure.
     */
    @NonNull
    public final View viewSeperator;

    /**
     * Reached only from bind after all 30 lookups succeed. It copies each argument into its field
     * with no checks of its own. Arguments are positional, so two swapped arguments of the same
     * type would compile and silently cross the fields.
     */
    private BuzzFeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView activityImage,
            @NonNull ImageView activityRun, @NonNull LinearLayout activityStats,
            @NonNull TextView activityTime, @NonNull ImageView commentIcon, @NonNull TextView distance,
            @NonNull ImageView imgLike, @NonNull LinearLayout llActivityLevel,
            @NonNull LinearLayout llComment, @NonNull LinearLayout llDistance,
            @NonNull LinearLayout llLike, @NonNull LinearLayout llPace,
            @NonNull LinearLayout llReactions, @NonNull LinearLayout llShare,
            @NonNull LinearLayout llTimemin, @NonNull TextView name, @NonNull ImageView profileImage,
            @NonNull TextView readMoreDescription, @NonNull TextView runTime, @NonNull ImageView shareIcon,
            @NonNull TextView speedpacesiwtch, @NonNull TextView speedpaceswitchvalue,
            @NonNull TextView tvActivityLevel, @NonNull TextView tvComments, @NonNull TextView tvLiked,
            @NonNull TextView tvLocation, @NonNull TextView tvTextLike, @NonNull TextView tvTime,
            @NonNull ImageView verticalDots, @NonNull View viewSeperator) {
        this.rootView = rootView;
        this.activityImage = activityImage;
        this.activityRun = activityRun;
        this.activityStats = activityStats;
        this.activityTime = activityTime;
        this.commentIcon = commentIcon;
        this.distance = distance;
        this.imgLike = imgLike;
        this.llActivityLevel = llActivityLevel;
        this.llComment = llComment;
        this.llDistance = llDistance;
        this.llLike = llLike;
        this.llPace = llPace;
        this.llReactions = llReactions;
        this.llShare = llShare;
        this.llTimemin = llTimemin;
        this.name = name;
        this.profileImage = profileImage;
        this.readMoreDescription = readMoreDescription;
        this.runTime = runTime;
        this.shareIcon = shareIcon;
        this.speedpacesiwtch = speedpacesiwtch;
        this.speedpaceswitchvalue = speedpaceswitchvalue;
        this.tvActivityLevel = tvActivityLevel;
        this.tvComments = tvComments;
        this.tvLiked = tvLiked;
        this.tvLocation = tvLocation;
        this.tvTextLike = tvTextLike;
        this.tvTime = tvTime;
        this.verticalDots = verticalDots;
        this.viewSeperator = viewSeperator;
    }

    /**
     * Returns the same ConstraintLayout that bind received; every child field was found below it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuzzFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams, so a caller
        // adding the row elsewhere must set its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuzzFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the returned View is the row itself. Attaching is done
        // separately, and a true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.buzz_feed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuzzFeedItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches below the root, not the root itself. It
            // returns the match cast to the declared type, so a match of the wrong class throws
            // ClassCastException rather than breaking out.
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

            id = R.id.comment_icon;
            ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon == null) {
                break missingId;
            }

            // Order decides what is reported. If both distance and tv_time are absent, distance is
            // checked first, the message names distance, and tv_time is never searched.
            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.img_like;
            ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.ll_activity_level;
            LinearLayout llActivityLevel = ViewBindings.findChildViewById(rootView, id);
            if (llActivityLevel == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_distance;
            LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
            if (llDistance == null) {
                break missingId;
            }

            id = R.id.ll_Like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_pace;
            LinearLayout llPace = ViewBindings.findChildViewById(rootView, id);
            if (llPace == null) {
                break missingId;
            }

            id = R.id.ll_reactions;
            LinearLayout llReactions = ViewBindings.findChildViewById(rootView, id);
            if (llReactions == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.ll_timemin;
            LinearLayout llTimemin = ViewBindings.findChildViewById(rootView, id);
            if (llTimemin == null) {
                break missingId;
            }

            // Nothing is stored until the constructor call, so the lookup order has no effect
            // beyond choosing which missing id is reported.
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

            id = R.id.run_time;
            TextView runTime = ViewBindings.findChildViewById(rootView, id);
            if (runTime == null) {
                break missingId;
            }

            id = R.id.share_icon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.speedpacesiwtch;
            TextView speedpacesiwtch = ViewBindings.findChildViewById(rootView, id);
            if (speedpacesiwtch == null) {
                break missingId;
            }

            id = R.id.speedpaceswitchvalue;
            TextView speedpaceswitchvalue = ViewBindings.findChildViewById(rootView, id);
            if (speedpaceswitchvalue == null) {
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

            // This is the last lookup. Only after it succeeds does control reach the return, the
            // one exit from the block that does not go through a break.
            id = R.id.view_seperator;
            View viewSeperator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeperator == null) {
                break missingId;
            }

            // The root cast runs after all child lookups. A layout with every child present but a
            // root other than ConstraintLayout fails here with ClassCastException, not with the
            // missing-view message.
            return new BuzzFeedItemBinding((ConstraintLayout) rootView, activityImage, activityRun,
                    activityStats, activityTime, commentIcon, distance, imgLike, llActivityLevel, llComment,
                    llDistance, llLike, llPace, llReactions, llShare, llTimemin, name, profileImage,
                    readMoreDescription, runTime, shareIcon, speedpacesiwtch, speedpaceswitchvalue,
                    tvActivityLevel, tvComments, tvLiked, tvLocation, tvTextLike, tvTime, verticalDots,
                    viewSeperator);
        }
        // This is reached only via break. getResourceName yields a package:id/entry string, so a
        // missing vertical_dots gives a message ending in id/vertical_dots.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
