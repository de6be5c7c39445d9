/*
 * Wraps the inflated time-slot screen layout in one object that holds a typed reference to each
 * view the screen uses. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing root view to bind. bind looks up every expected child by id and fails with
 * an exception naming the first id it cannot find. The finished object is immutable, and its root
 * is exposed through getRoot.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.widgets.ReadMoreTextView;

/**
 * Instances exist only after every required lookup in bind has succeeded, so every public field is
 * non-null for the object's whole life. The fields are final, so they keep pointing at the same
 * views even if the hierarchy changes later.
 */
public final class ActivityMentalWellbingTimeSlotBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is kept private and returned by getRoot, and it is the same
     * object that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final ChipGroup chipGroupExpertise;

    @NonNull
    public final ChipGroup chipGroupLanguages;

    @NonNull
    public final ConstraintLayout clInClinic;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final ImageView imgClinic;

    @NonNull
    public final ShapeableImageView imgCounsellor;

    @NonNull
    public final ImageView imgPhone;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final LinearLayout llCounselorDetails;

    @NonNull
    public final LinearLayout llCounselorHighlights;

    @NonNull
    public final LinearLayout llModeOfCounselling;

    @NonNull
    public final RecyclerView rlDays;

    @NonNull
    public final RecyclerView rlTimeSlots;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final NestedScrollView slMain;

    @NonNull
    public final ReadMoreTextView textDescription;

    /**
     * This field holds a nested binding object, not a view. Its own fields give access to the
     * views inside the toolbar subtree.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvClinic;

    @NonNull
    public final TextView tvCounsellorAbout;

    @NonNull
    public final TextView tvCounsellorName;

    @NonNull
    public final TextView tvCounsellorPronouns;

    @NonNull
    public final TextView tvExpertiseTitle;

    @NonNull
    public final TextView tvNoSlotsAvailable;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSelectModeOfCounselling;

    @NonNull
    public final TextView tvSelectSampleCollectionSort;

    @NonNull
    public final TextView tvSlotsTitle;

    @NonNull
    public final TextView tvSpeaksTitle;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final View viewBorder;

    @NonNull
    public final View viewBorder1;

    @NonNull
    public final View viewCounsellor;

    /**
     * The constructor is private, so bind is the only way to build an instance. bind passes the
     * arguments in exactly this parameter order. Because several parameters share a type, such as
     * the TextViews and Views, swapping two of them would still compile but wire the wrong views
     * to the wrong fields.
     */
    private ActivityMentalWellbingTimeSlotBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnProceed, @NonNull ChipGroup chipGroupExpertise,
            @NonNull ChipGroup chipGroupLanguages, @NonNull ConstraintLayout clInClinic,
            @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clVideo,
            @NonNull ImageView imgClinic, @NonNull ShapeableImageView imgCounsellor,
            @NonNull ImageView imgPhone, @NonNull ImageView imgVideo,
            @NonNull LinearLayout llCounselorDetails, @NonNull LinearLayout llCounselorHighlights,
            @NonNull LinearLayout llModeOfCounselling, @NonNull RecyclerView rlDays,
            @NonNull RecyclerView rlTimeSlots, @NonNull ShimmerFrameLayout shimmer,
            @NonNull NestedScrollView slMain, @NonNull ReadMoreTextView textDescription,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvClinic,
            @NonNull TextView tvCounsellorAbout, @NonNull TextView tvCounsellorName,
            @NonNull TextView tvCounsellorPronouns, @NonNull TextView tvExpertiseTitle,
            @NonNull TextView tvNoSlotsAvailable, @NonNull TextView tvPhone,
            @NonNull TextView tvSelectModeOfCounselling,
            @NonNull TextView tvSelectSampleCollectionSort, @NonNull TextView tvSlotsTitle,
            @NonNull TextView tvSpeaksTitle, @NonNull TextView tvVideo, @NonNull View viewBorder,
            @NonNull View viewBorder1, @NonNull View viewCounsellor) {
        // Each assignment simply stores the reference. The constructor does no checking, because
        // bind has already rejected any null lookup before it gets here.
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.chipGroupExpertise = chipGroupExpertise;
        this.chipGroupLanguages = chipGroupLanguages;
        this.clInClinic = clInClinic;
        this.clPhone = clPhone;
        this.clVideo = clVideo;
        this.imgClinic = imgClinic;
        this.imgCounsellor = imgCounsellor;
        this.imgPhone = imgPhone;
        this.imgVideo = imgVideo;
        this.llCounselorDetails = llCounselorDetails;
        this.llCounselorHighlights = llCounselorHighlights;
        this.llModeOfCounselling = llModeOfCounselling;
        this.rlDays = rlDays;
        this.rlTimeSlots = rlTimeSlots;
        this.shimmer = shimmer;
        this.slMain = slMain;
        this.textDescription = textDescription;
        this.toolbar = toolbar;
        this.tvClinic = tvClinic;
        this.tvCounsellorAbout = tvCounsellorAbout;
        this.tvCounsellorName = tvCounsellorName;
        this.tvCounsellorPronouns = tvCounsellorPronouns;
        this.tvExpertiseTitle = tvExpertiseTitle;
        this.tvNoSlotsAvailable = tvNoSlotsAvailable;
        this.tvPhone = tvPhone;
        this.tvSelectModeOfCounselling = tvSelectModeOfCounselling;
        this.tvSelectSampleCollectionSort = tvSelectSampleCollectionSort;
        this.tvSlotsTitle = tvSlotsTitle;
        this.tvSpeaksTitle = tvSpeaksTitle;
        this.tvVideo = tvVideo;
        this.viewBorder = viewBorder;
        this.viewBorder1 = viewBorder1;
        this.viewCounsellor = viewCounsellor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This returns the root cast during bind, so callers get the ConstraintLayout type without
        // casting again. An activity typically passes it to setContentView.
        return rootView;
    }

    /**
     * This is a shortcut for the three-argument overload with no parent and no attaching. The
     * returned root is detached and was inflated without parent layout parameters.
     */
    @NonNull
    public static ActivityMentalWellbingTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call throws NullPointerException.
     */
    @NonNull
    public static ActivityMentalWellbingTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot set to false, even when the caller wants
        // it attached. With true, LayoutInflater would return the parent instead of the inflated
        // root, and bind would then search the wrong view and cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_mental_wellbing_time_slot, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's own top view. It
        // still places that view under the parent when the caller asked for it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a lookup failure throws even though the view may
        // already have been added to the parent.
        return bind(root);
    }

    /**
     * bind accepts any view that has already been inflated from this layout, not only ones created
     * by inflate here. It performs 34 lookups in a fixed order and stops at the first one that
     * returns null. When several ids are missing, only the first one in this order is reported.
     */
    @NonNull
    public static ActivityMentalWellbingTimeSlotBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The labelled block gives each failed lookup a single exit. break missingId skips the
        // rest of the block, including the return, and continues at the error-reporting code below
        // with id still set to the lookup that failed.
        missingId: {
            id = R.id.btn_proceed;
            // findChildViewById is generic in its return type, so the result is cast to Button
            // here. If the view with this id has a different class, this line throws
            // ClassCastException instead of taking the missing-id path.
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.chip_group_expertise;
            ChipGroup chipGroupExpertise = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupExpertise == null) {
                break missingId;
            }

            id = R.id.chip_group_languages;
            ChipGroup chipGroupLanguages = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupLanguages == null) {
                break missingId;
            }

            id = R.id.cl_in_clinic;
            ConstraintLayout clInClinic = ViewBindings.findChildViewById(rootView, id);
            if (clInClinic == null) {
                break missingId;
            }

            id = R.id.cl_phone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.cl_video;
            ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
            if (clVideo == null) {
                break missingId;
            }

            id = R.id.img_clinic;
            ImageView imgClinic = ViewBindings.findChildViewById(rootView, id);
            if (imgClinic == null) {
                break missingId;
            }

            id = R.id.img_counsellor;
            // The counsellor image must be a ShapeableImageView, not a plain ImageView. A layout
            // that declares a plain ImageView under this id fails at the cast.
            ShapeableImageView imgCounsellor = ViewBindings.findChildViewById(rootView, id);
            if (imgCounsellor == null) {
                break missingId;
            }

            id = R.id.img_phone;
            ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
            if (imgPhone == null) {
                break missingId;
            }

            id = R.id.img_video;
            ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.ll_counselor_details;
            LinearLayout llCounselorDetails = ViewBindings.findChildViewById(rootView, id);
            if (llCounselorDetails == null) {
                break missingId;
            }

            id = R.id.ll_counselor_highlights;
            LinearLayout llCounselorHighlights = ViewBindings.findChildViewById(rootView, id);
            if (llCounselorHighlights == null) {
                break missingId;
            }

            id = R.id.ll_mode_of_counselling;
            LinearLayout llModeOfCounselling = ViewBindings.findChildViewById(rootView, id);
            if (llModeOfCounselling == null) {
                break missingId;
            }

            id = R.id.rl_days;
            RecyclerView rlDays = ViewBindings.findChildViewById(rootView, id);
            if (rlDays == null) {
                break missingId;
            }

            id = R.id.rl_time_slots;
            RecyclerView rlTimeSlots = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeSlots == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.sl_main;
            NestedScrollView slMain = ViewBindings.findChildViewById(rootView, id);
            if (slMain == null) {
                break missingId;
            }

            id = R.id.text_description;
            // The description must be the app's ReadMoreTextView or a subclass of it. A plain
            // TextView with this id fails at the cast, not at the null check.
            ReadMoreTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is found as a plain View because it is only handed on to the nested
            // binding. No specific type is required at this point.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // ToolbarBinding.bind does its own lookups inside the toolbar subtree. A missing view
            // there surfaces from that call, before any of the later ids below are checked.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_clinic;
            TextView tvClinic = ViewBindings.findChildViewById(rootView, id);
            if (tvClinic == null) {
                break missingId;
            }

            id = R.id.tv_counsellor_about;
            TextView tvCounsellorAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvCounsellorAbout == null) {
                break missingId;
            }

            id = R.id.tv_counsellor_name;
            TextView tvCounsellorName = ViewBindings.findChildViewById(rootView, id);
            if (tvCounsellorName == null) {
                break missingId;
            }

            id = R.id.tv_counsellor_pronouns;
            TextView tvCounsellorPronouns = ViewBindings.findChildViewById(rootView, id);
            if (tvCounsellorPronouns == null) {
                break missingId;
            }

            id = R.id.tv_expertise_title;
            TextView tvExpertiseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertiseTitle == null) {
                break missingId;
            }

            id = R.id.tv_no_slots_available;
            TextView tvNoSlotsAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvNoSlotsAvailable == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_select_mode_of_counselling;
            TextView tvSelectModeOfCounselling = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectModeOfCounselling == null) {
                break missingId;
            }

            id = R.id.tv_select_sample_collection_sort;
            TextView tvSelectSampleCollectionSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectSampleCollectionSort == null) {
                break missingId;
            }

            id = R.id.tv_slots_title;
            TextView tvSlotsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSlotsTitle == null) {
                break missingId;
            }

            id = R.id.tv_speaks_title;
            TextView tvSpeaksTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeaksTitle == null) {
                break missingId;
            }

            id = R.id.tv_video;
            TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.view_border;
            View viewBorder = ViewBindings.findChildViewById(rootView, id);
            if (viewBorder == null) {
                break missingId;
            }

            id = R.id.view_border_1;
            View viewBorder1 = ViewBindings.findChildViewById(rootView, id);
            if (viewBorder1 == null) {
                break missingId;
            }

            id = R.id.view_counsellor;
            View viewCounsellor = ViewBindings.findChildViewById(rootView, id);
            if (viewCounsellor == null) {
                break missingId;
            }

            // This line is reached only when all 34 lookups are non-null. The cast requires the
            // layout's top view to be a ConstraintLayout; any other root type throws
            // ClassCastException here, even though every child was found.
            return new ActivityMentalWellbingTimeSlotBinding((ConstraintLayout) rootView,
                    btnProceed, chipGroupExpertise, chipGroupLanguages, clInClinic, clPhone,
                    clVideo, imgClinic, imgCounsellor, imgPhone, imgVideo, llCounselorDetails,
                    llCounselorHighlights, llModeOfCounselling, rlDays, rlTimeSlots, shimmer,
                    slMain, textDescription, binding_toolbar, tvClinic, tvCounsellorAbout,
                    tvCounsellorName, tvCounsellorPronouns, tvExpertiseTitle, tvNoSlotsAvailable,
                    tvPhone, tvSelectModeOfCounselling, tvSelectSampleCollectionSort, tvSlotsTitle,
                    tvSpeaksTitle, tvVideo, viewBorder, viewBorder1, viewCounsellor);
        }
        // This is reached only through a break, so id holds the resource id of the first failed
        // lookup. For example, if tv_phone is absent but all earlier ids exist, id equals
        // R.id.tv_phone and the later lookups never run. getResourceName turns it into the
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message ends with the resolved
        // resource name. This lets a mismatch between the layout and this class be traced to a
        // specific id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
