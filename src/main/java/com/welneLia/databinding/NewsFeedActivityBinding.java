/*
 * Wraps the news feed screen's inflated layout in one object with typed references to its views,
 * so callers reach each view through a field instead of repeated id lookups. Either inflate
 * overload builds the view tree from R.layout.news_feed_activity and passes it to bind. bind looks
 * up every required child id under that root and stops at the first one that is absent. Three
 * children are included sub-layouts, so bind wraps each in its own binding class, whose bind
 * checks that sub-layout's children in turn. All fields are final and set once in the private
 * constructor, so a built binding never changes which views it points to.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class NewsFeedActivityBinding implements ViewBinding
{

	/**
	 * Top view of the inflated layout, returned by getRoot. bind casts the view it is given to
	 * RelativeLayout, so a layout whose root is another type fails there with a
	 * ClassCastException.
	 */
	private final RelativeLayout rootView;

	public final ImageView anniversaryIcon;

	public final LinearLayout anniversaryParent;

	public final TextView anniversaryText;

	public final ImageView bdayIcon;

	public final LinearLayout bdayParent;

	public final TextView bdayText;

	/**
	 * The same object as rootView. bind takes it from the cast root rather than from a child
	 * lookup, so it is non-null whenever bind succeeds.
	 */
	public final RelativeLayout buzzMain;

	public final AppBarLayout containerAppBar;

	public final CoordinatorLayout coordinatorLayout;

	public final LinearLayout cv;

	public final View dividerCv;

	public final TextView errorBuzz;

	public final ProgressBar feedProgress;

	public final View filterViewDivider;

	/**
	 * A binding of an included layout rather than a plain view; its own fields reach the views
	 * inside the include. imageViewer and toolbar below work the same way.
	 */
	public final FilterHeaderBinding header;

	public final FullScreenImageViewerBinding imageViewer;

	public final RecyclerView rewardNotificationView;

	public final ShimmerFrameLayout shimmerViewContainer;

	public final TabLayout tabLayoutFilter;

	public final ToolbarNewsfeedBinding toolbar;

	public final View view;

	/**
	 * Private, so bind is the only caller, and every argument has already passed the null checks
	 * there.
	 */
	private NewsFeedActivityBinding(RelativeLayout rootView, ImageView anniversaryIcon,
			LinearLayout anniversaryParent, TextView anniversaryText, ImageView bdayIcon, LinearLayout bdayParent,
			TextView bdayText, RelativeLayout buzzMain, AppBarLayout containerAppBar,
			CoordinatorLayout coordinatorLayout, LinearLayout cv, View dividerCv, TextView errorBuzz,
			ProgressBar feedProgress, View filterViewDivider, FilterHeaderBinding header,
			FullScreenImageViewerBinding imageViewer, RecyclerView rewardNotificationView,
			ShimmerFrameLayout shimmerViewContainer, TabLayout tabLayoutFilter, ToolbarNewsfeedBinding toolbar,
			View view)
	{
		this.rootView = rootView;
		this.anniversaryIcon = anniversaryIcon;
		this.anniversaryParent = anniversaryParent;
		this.anniversaryText = anniversaryText;
		this.bdayIcon = bdayIcon;
		this.bdayParent = bdayParent;
		this.bdayText = bdayText;
		this.buzzMain = buzzMain;
		this.containerAppBar = containerAppBar;
		this.coordinatorLayout = coordinatorLayout;
		this.cv = cv;
		this.dividerCv = dividerCv;
		this.errorBuzz = errorBuzz;
		this.feedProgress = feedProgress;
		this.filterViewDivider = filterViewDivider;
		this.header = header;
		this.imageViewer = imageViewer;
		this.rewardNotificationView = rewardNotificationView;
		this.shimmerViewContainer = shimmerViewContainer;
		this.tabLayoutFilter = tabLayoutFilter;
		this.toolbar = toolbar;
		this.view = view;
	}

	@Override
	public RelativeLayout getRoot()
	{
		return rootView;
	}

	/**
	 * With a null parent, the inflater ignores the root element's layout_ attributes, because
	 * there is no container to build layout parameters for.
	 */
	public static NewsFeedActivityBinding inflate(LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	public static NewsFeedActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
	{
		// Always passes false and attaches by hand below, so root, when given, only supplies
		// layout parameters. Passing true for attachToRoot with a null root throws at
		// root.addView.
		View rootView = inflater.inflate(R.layout.news_feed_activity, root, false);
		if (attachToRoot)
		{
			root.addView(rootView);
		}
		// bind runs after any attach, so if a child is missing the exception is thrown while the
		// view is already added to root.
		return bind(rootView);
	}

	public static NewsFeedActivityBinding bind(View rootView)
	{
		// Each lookup records its id first, so a missing view can be reported by name after the block.
		int id;
		missingId: {
			id = R.id.anniversary_icon;
			ImageView anniversaryIcon = ViewBindings.findChildViewById(rootView, id);
			if (anniversaryIcon == null)
			{
				break missingId;
			}

			id = R.id.anniversary_parent;
			LinearLayout anniversaryParent = ViewBindings.findChildViewById(rootView, id);
			if (anniversaryParent == null)
			{
				break missingId;
			}

			id = R.id.anniversary_text;
			TextView anniversaryText = ViewBindings.findChildViewById(rootView, id);
			if (anniversaryText == null)
			{
				break missingId;
			}

			id = R.id.bday_icon;
			ImageView bdayIcon = ViewBindings.findChildViewById(rootView, id);
			if (bdayIcon == null)
			{
				break missingId;
			}

			id = R.id.bday_parent;
			LinearLayout bdayParent = ViewBindings.findChildViewById(rootView, id);
			if (bdayParent == null)
			{
				break missingId;
			}

			id = R.id.bday_text;
			TextView bdayText = ViewBindings.findChildViewById(rootView, id);
			if (bdayText == null)
			{
				break missingId;
			}

			// No id is recorded for this step, so a failed cast surfaces as a ClassCastException
			// rather than as the named missing-view error below.
			RelativeLayout buzzMain = (RelativeLayout) rootView;

			id = R.id.container_app_bar;
			AppBarLayout containerAppBar = ViewBindings.findChildViewById(rootView, id);
			if (containerAppBar == null)
			{
				break missingId;
			}

			id = R.id.coordinator_layout;
			CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
			if (coordinatorLayout == null)
			{
				break missingId;
			}

			id = R.id.cv;
			LinearLayout cv = ViewBindings.findChildViewById(rootView, id);
			if (cv == null)
			{
				break missingId;
			}

			id = R.id.divider_cv;
			View dividerCv = ViewBindings.findChildViewById(rootView, id);
			if (dividerCv == null)
			{
				break missingId;
			}

			id = R.id.error_buzz;
			TextView errorBuzz = ViewBindings.findChildViewById(rootView, id);
			if (errorBuzz == null)
			{
				break missingId;
			}

			id = R.id.feed_progress;
			ProgressBar feedProgress = ViewBindings.findChildViewById(rootView, id);
			if (feedProgress == null)
			{
				break missingId;
			}

			id = R.id.filter_view_divider;
			View filterViewDivider = ViewBindings.findChildViewById(rootView, id);
			if (filterViewDivider == null)
			{
				break missingId;
			}

			// An include is found by its id as a plain View, and then FilterHeaderBinding.bind
			// checks that sub-layout's own children. If that inner call throws, the ids after it
			// here are never checked.
			id = R.id.header;
			View header = ViewBindings.findChildViewById(rootView, id);
			if (header == null)
			{
				break missingId;
			}
			FilterHeaderBinding binding_header = FilterHeaderBinding.bind(header);

			id = R.id.image_viewer;
			View imageViewer = ViewBindings.findChildViewById(rootView, id);
			if (imageViewer == null)
			{
				break missingId;
			}
			FullScreenImageViewerBinding binding_imageViewer = FullScreenImageViewerBinding.bind(imageViewer);

			id = R.id.reward_notification_view;
			RecyclerView rewardNotificationView = ViewBindings.findChildViewById(rootView, id);
			if (rewardNotificationView == null)
			{
				break missingId;
			}

			id = R.id.shimmer_view_container;
			ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
			if (shimmerViewContainer == null)
			{
				break missingId;
			}

			id = R.id.tab_layout_filter;
			TabLayout tabLayoutFilter = ViewBindings.findChildViewById(rootView, id);
			if (tabLayoutFilter == null)
			{
				break missingId;
			}

			id = R.id.toolbar;
			View toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null)
			{
				break missingId;
			}
			ToolbarNewsfeedBinding binding_toolbar = ToolbarNewsfeedBinding.bind(toolbar);

			id = R.id.view;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null)
			{
				break missingId;
			}

			// rootView is cast again for the root field, so getRoot() and buzzMain return the same
			// view.
			return new NewsFeedActivityBinding((RelativeLayout) rootView, anniversaryIcon, anniversaryParent,
					anniversaryText, bdayIcon, bdayParent, bdayText, buzzMain, containerAppBar, coordinatorLayout, cv,
					dividerCv, errorBuzz, feedProgress, filterViewDivider, binding_header, binding_imageViewer,
					rewardNotificationView, shimmerViewContainer, tabLayoutFilter, binding_toolbar, view);
		}
		// Reached only through a break, so id holds the first lookup that returned null, and later
		// ids are never tried. For example, if both anniversary_icon and view are missing, only
		// anniversary_icon is named. getResourceName gives the package:type/entry form.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
