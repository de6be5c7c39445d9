/*
 * Holds typed references to the views of one news feed item card inflated from
 * R.layout.news_feed_items, so an adapter or other caller can fill the card through fields rather
 * than id lookups. inflate builds the card and hands it to bind. bind looks up each required child
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The audio
 * player, meta block and video item are included sub-layouts, so each is wrapped in its own
 * binding, and that binding's bind checks the sub-layout's children before this method continues.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.ui.NetworkImageView;
import com.github.mikephil.charting.charts.BarChart;
import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class NewsFeedItemsBinding implements ViewBinding
{

	/**
	 * The card at the top of the item layout. bind casts the given view to CardView, so a layout
	 * with a different root type fails with a ClassCastException rather than the missing-view
	 * error.
	 */
	private final CardView rootView;

	/**
	 * A nested binding, not a View; reach the included view itself through this binding's getRoot,
	 * and its children through its fields. buzzMeta and videoItem follow the same rule.
	 */
	public final AudioViewItemBinding audioplayerBuzz;

	public final ImageView avatarView;

	public final BarChart barchart;

	public final Button btnPollApply;

	public final CellMetaExperienceBinding buzzMeta;

	public final TextView customMessage;

	public final ImageView imgLike;

	public final LinearLayout llComment;

	public final LinearLayout llLike;

	public final LinearLayout llShare;

	public final TextView newsDate;

	public final CircularImageView newsItemPic;

	public final TextView newsText;

	public final NetworkImageView newsfeedImage;

	public final TextView pollQuestion;

	public final Button postDelete;

	public final Button postEdit;

	public final LinearLayout rgPollOptions;

	public final TextView textView;

	public final TextView totalCommentCount;

	public final TextView totalLikeCount;

	public final VideoViewItemBinding videoItem;

	/**
	 * Private, so bind is the only caller, and every argument has already passed the null checks
	 * there.
	 */
	private NewsFeedItemsBinding(CardView rootView, AudioViewItemBinding audioplayerBuzz, ImageView avatarView,
			BarChart barchart, Button btnPollApply, CellMetaExperienceBinding buzzMeta, TextView customMessage,
			ImageView imgLike, LinearLayout llComment, LinearLayout llLike, LinearLayout llShare, TextView newsDate,
			CircularImageView newsItemPic, TextView newsText, NetworkImageView newsfeedImage, TextView pollQuestion,
			Button postDelete, Button postEdit, LinearLayout rgPollOptions, TextView textView,
			TextView totalCommentCount, TextView totalLikeCount, VideoViewItemBinding videoItem)
	{
		this.rootView = rootView;
		this.audioplayerBuzz = audioplayerBuzz;
		this.avatarView = avatarView;
		this.barchart = barchart;
		this.btnPollApply = btnPollApply;
		this.buzzMeta = buzzMeta;
		this.customMessage = customMessage;
		this.imgLike = imgLike;
		this.llComment = llComment;
		this.llLike = llLike;
		this.llShare = llShare;
		this.newsDate = newsDate;
		this.newsItemPic = newsItemPic;
		this.newsText = newsText;
		this.newsfeedImage = newsfeedImage;
		this.pollQuestion = pollQuestion;
		this.postDelete = postDelete;
		this.postEdit = postEdit;
		this.rgPollOptions = rgPollOptions;
		this.textView = textView;
		this.totalCommentCount = totalCommentCount;
		this.totalLikeCount = totalLikeCount;
		this.videoItem = videoItem;
	}

	@Override
	public CardView getRoot()
	{
		return rootView;
	}

	/**
	 * Inflates with no parent, so the card's own layout_ attributes are not applied. Use the
	 * three-argument form with the target parent when those parameters matter, for example inside
	 * a list.
	 */
	public static NewsFeedItemsBinding inflate(LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	public static NewsFeedItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
	{
		// The inflater is never asked to attach, so root only supplies layout parameters, and
		// attachment happens once below. attachToRoot set to true with a null root throws at
		// root.addView.
		View rootView = inflater.inflate(R.layout.news_feed_items, root, false);
		if (attachToRoot)
		{
			root.addView(rootView);
		}
		// bind runs after the attach, so a missing child throws while the card is already added to
		// root.
		return bind(rootView);
	}

	public static NewsFeedItemsBinding bind(View rootView)
	{
		// Each lookup records its id first, so a missing view can be reported by name after the block.
		int id;
		missingId: {
			// audioplayer_buzz is checked first, so its nested AudioViewItemBinding.bind runs
			// before any other child of this card is looked up. A failure inside that bind escapes
			// before the label's error path.
			id = R.id.audioplayer_buzz;
			View audioplayerBuzz = ViewBindings.findChildViewById(rootView, id);
			if (audioplayerBuzz == null)
			{
				break missingId;
			}
			AudioViewItemBinding binding_audioplayerBuzz = AudioViewItemBinding.bind(audioplayerBuzz);

			id = R.id.avatar_view;
			ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
			if (avatarView == null)
			{
				break missingId;
			}

			id = R.id.barchart;
			BarChart barchart = ViewBindings.findChildViewById(rootView, id);
			if (barchart == null)
			{
				break missingId;
			}

			id = R.id.btn_poll_apply;
			Button btnPollApply = ViewBindings.findChildViewById(rootView, id);
			if (btnPollApply == null)
			{
				break missingId;
			}

			id = R.id.buzz_meta;
			View buzzMeta = ViewBindings.findChildViewById(rootView, id);
			if (buzzMeta == null)
			{
				break missingId;
			}
			// This is the second nested bind. If it throws for one of its own children, the ids
			// after buzz_meta are never examined.
			CellMetaExperienceBinding binding_buzzMeta = CellMetaExperienceBinding.bind(buzzMeta);

			id = R.id.custom_message;
			TextView customMessage = ViewBindings.findChildViewById(rootView, id);
			if (customMessage == null)
			{
				break missingId;
			}

			id = R.id.img_like;
			ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
			if (imgLike == null)
			{
				break missingId;
			}

			id = R.id.ll_comment;
			LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
			if (llComment == null)
			{
				break missingId;
			}

			id = R.id.ll_like;
			LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
			if (llLike == null)
			{
				break missingId;
			}

			id = R.id.ll_share;
			LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
			if (llShare == null)
			{
				break missingId;
			}

			id = R.id.news_date;
			TextView newsDate = ViewBindings.findChildViewById(rootView, id);
			if (newsDate == null)
			{
				break missingId;
			}

			id = R.id.news_item_pic;
			CircularImageView newsItemPic = ViewBindings.findChildViewById(rootView, id);
			if (newsItemPic == null)
			{
				break missingId;
			}

			id = R.id.news_text;
			TextView newsText = ViewBindings.findChildViewById(rootView, id);
			if (newsText == null)
			{
				break missingId;
			}

			id = R.id.newsfeed_image;
			NetworkImageView newsfeedImage = ViewBindings.findChildViewById(rootView, id);
			if (newsfeedImage == null)
			{
				break missingId;
			}

			id = R.id.poll_question;
			TextView pollQuestion = ViewBindings.findChildViewById(rootView, id);
			if (pollQuestion == null)
			{
				break missingId;
			}

			id = R.id.post_delete;
			Button postDelete = ViewBindings.findChildViewById(rootView, id);
			if (postDelete == null)
			{
				break missingId;
			}

			id = R.id.post_edit;
			Button postEdit = ViewBindings.findChildViewById(rootView, id);
			if (postEdit == null)
			{
				break missingId;
			}

			id = R.id.rg_poll_options;
			LinearLayout rgPollOptions = ViewBindings.findChildViewById(rootView, id);
			if (rgPollOptions == null)
			{
				break missingId;
			}

			// The id name is textView, and the R field keeps that exact spelling, so this id is
			// written R.id.textView.
			id = R.id.textView;
			TextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null)
			{
				break missingId;
			}

			id = R.id.total_comment_count;
			TextView totalCommentCount = ViewBindings.findChildViewById(rootView, id);
			if (totalCommentCount == null)
			{
				break missingId;
			}

			id = R.id.total_like_count;
			TextView totalLikeCount = ViewBindings.findChildViewById(rootView, id);
			if (totalLikeCount == null)
			{
				break missingId;
			}

			id = R.id.video_item;
			View videoItem = ViewBindings.findChildViewById(rootView, id);
			if (videoItem == null)
			{
				break missingId;
			}
			VideoViewItemBinding binding_videoItem = VideoViewItemBinding.bind(videoItem);

			// All twenty-two lookups have succeeded, so every argument is non-null. The root cast
			// here fails only if the root is not a CardView.
			return new NewsFeedItemsBinding((CardView) rootView, binding_audioplayerBuzz, avatarView, barchart,
					btnPollApply, binding_buzzMeta, customMessage, imgLike, llComment, llLike, llShare, newsDate,
					newsItemPic, newsText, newsfeedImage, pollQuestion, postDelete, postEdit, rgPollOptions, textView,
					totalCommentCount, totalLikeCount, binding_videoItem);
		}
		// id still holds the first lookup that returned null, because each step assigns id before
		// searching. For example, if news_date and post_edit are both absent, only news_date is
		// reported, since it comes earlier in the order.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
