/*
 * Inflates the activity_recurrence_challenge layout and holds typed references to its radio
 * buttons, radio group, two spinners, text views, plain separator views and a nested toolbar
 * binding. Both inflate overloads hand the new root to bind. bind treats the root itself as the
 * main field and then resolves twenty-two children by ID in a fixed order. It builds the holder
 * only when every lookup succeeds; otherwise it throws NullPointerException naming the first ID
 * that came back null, and the lookups after it never run.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * unless each lookup returned a view.
 */
public final class ActivityRecurrenceChallengeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * main is the same object as the root; bind casts the root into it instead of searching for a
     * child.
     */
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final RadioButton rbAfter;
    @NonNull
    public final RadioButton rbNever;
    @NonNull
    public final RadioButton rbOn;
    @NonNull
    public final RadioGroup rgDsToggle;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final Spinner spinner2;
    /**
     * Holds a ToolbarMainBinding over the toolbar subtree, so the toolbar's own widgets are
     * reached through this nested binding.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;
    @NonNull
    public final TextView tvDateEnd;
    @NonNull
    public final TextView tvEndText;
    @NonNull
    public final TextView tvOccurrence;
    @NonNull
    public final TextView tvRepeatOn;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final View view1;
    @NonNull
    public final View viewSeperatorNever;
    @NonNull
    public final View viewSeperatorOn;
    @NonNull
    public final RadioButton weedaysSaturday;
    @NonNull
    public final RadioButton weedaysThrusday;
    @NonNull
    public final RadioButton weedaysWednesday;
    @NonNull
    public final RadioButton weekdaysFriday;
    @NonNull
    public final RadioButton weekdaysMonday;
    @NonNull
    public final RadioButton weekdaysSunday;
    @NonNull
    public final RadioButton weekdaysTuesday;

    /**
     * Private, so callers get instances only through inflate or bind. The argument order must
     * match the call at the end of bind: many parameters share a type, so a swap would still
     * compile but wire the wrong view to a field.
     */
    private ActivityRecurrenceChallengeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
            @NonNull RadioButton rbAfter, @NonNull RadioButton rbNever, @NonNull RadioButton rbOn,
            @NonNull RadioGroup rgDsToggle, @NonNull Spinner spinner, @NonNull Spinner spinner2,
            @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvDateEnd, @NonNull TextView tvEndText,
            @NonNull TextView tvOccurrence, @NonNull TextView tvRepeatOn, @NonNull TextView tvText1,
            @NonNull View view1, @NonNull View viewSeperatorNever, @NonNull View viewSeperatorOn,
            @NonNull RadioButton weedaysSaturday, @NonNull RadioButton weedaysThrusday,
            @NonNull RadioButton weedaysWednesday, @NonNull RadioButton weekdaysFriday,
            @NonNull RadioButton weekdaysMonday, @NonNull RadioButton weekdaysSunday,
            @NonNull RadioButton weekdaysTuesday) {
        this.rootView = rootView;
        this.main = main;
        this.rbAfter = rbAfter;
        this.rbNever = rbNever;
        this.rbOn = rbOn;
        this.rgDsToggle = rgDsToggle;
        this.spinner = spinner;
        this.spinner2 = spinner2;
        this.toolbar = toolbar;
        this.tvDateEnd = tvDateEnd;
        this.tvEndText = tvEndText;
        this.tvOccurrence = tvOccurrence;
        this.tvRepeatOn = tvRepeatOn;
        this.tvText1 = tvText1;
        this.view1 = view1;
        this.viewSeperatorNever = viewSeperatorNever;
        this.viewSeperatorOn = viewSeperatorOn;
        this.weedaysSaturday = weedaysSaturday;
        this.weedaysThrusday = weedaysThrusday;
        this.weedaysWednesday = weedaysWednesday;
        this.weekdaysFriday = weekdaysFriday;
        this.weekdaysMonday = weekdaysMonday;
        this.weekdaysSunday = weekdaysSunday;
        this.weekdaysTuesday = weekdaysTuesday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecurrenceChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecurrenceChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the attach step stays under the explicit flag below, after
        // inflation has produced the root.
        View root = inflater.inflate(R.layout.activity_recurrence_challenge, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecurrenceChallengeBinding bind(@NonNull View rootView) {
        // Example: if tv_occurrence is absent, id holds R.id.tv_occurrence when the break happens.
        // The exception names that resource, the earlier lookups have already succeeded and the
        // later ones are skipped.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view message.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.rb_after;
            // findChildViewById searches the root's children, not the root itself. The result is
            // assigned through a generic return type, so a view of another class under this ID
            // throws ClassCastException here.
            RadioButton rbAfter = ViewBindings.findChildViewById(rootView, id);
            if (rbAfter == null) {
                break missingId;
            }

            id = R.id.rb_never;
            RadioButton rbNever = ViewBindings.findChildViewById(rootView, id);
            if (rbNever == null) {
                break missingId;
            }

            id = R.id.rb_on;
            RadioButton rbOn = ViewBindings.findChildViewById(rootView, id);
            if (rbOn == null) {
                break missingId;
            }

            id = R.id.rg_ds_toggle;
            RadioGroup rgDsToggle = ViewBindings.findChildViewById(rootView, id);
            if (rgDsToggle == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinner2;
            Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
            if (spinner2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because its contents are bound by ToolbarMainBinding next.
            // This check fails only if the toolbar container itself is absent.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

            id = R.id.tv_date_end;
            TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvDateEnd == null) {
                break missingId;
            }

            id = R.id.tv_end_text;
            TextView tvEndText = ViewBindings.findChildViewById(rootView, id);
            if (tvEndText == null) {
                break missingId;
            }

            id = R.id.tv_occurrence;
            TextView tvOccurrence = ViewBindings.findChildViewById(rootView, id);
            if (tvOccurrence == null) {
                break missingId;
            }

            id = R.id.tv_repeat_on;
            TextView tvRepeatOn = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeatOn == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            // These three are typed only as View, so any view class carrying the ID satisfies the
            // lookup.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_seperator_never;
            View viewSeperatorNever = ViewBindings.findChildViewById(rootView, id);
            if (viewSeperatorNever == null) {
                break missingId;
            }

            id = R.id.view_seperator_on;
            View viewSeperatorOn = ViewBindings.findChildViewById(rootView, id);
            if (viewSeperatorOn == null) {
                break missingId;
            }

            // The seven day buttons are checked one by one in this order, Saturday first; if
            // several are absent, the first in this order is the one reported.
            id = R.id.weedays_saturday;
            RadioButton weedaysSaturday = ViewBindings.findChildViewById(rootView, id);
            if (weedaysSaturday == null) {
                break missingId;
            }

            id = R.id.weedays_thrusday;
            RadioButton weedaysThrusday = ViewBindings.findChildViewById(rootView, id);
            if (weedaysThrusday == null) {
                break missingId;
            }

            id = R.id.weedays_wednesday;
            RadioButton weedaysWednesday = ViewBindings.findChildViewById(rootView, id);
            if (weedaysWednesday == null) {
                break missingId;
            }

            id = R.id.weekdays_friday;
            RadioButton weekdaysFriday = ViewBindings.findChildViewById(rootView, id);
            if (weekdaysFriday == null) {
                break missingId;
            }

            id = R.id.weekdays_monday;
            RadioButton weekdaysMonday = ViewBindings.findChildViewById(rootView, id);
            if (weekdaysMonday == null) {
                break missingId;
            }

            id = R.id.weekdays_sunday;
            RadioButton weekdaysSunday = ViewBindings.findChildViewById(rootView, id);
            if (weekdaysSunday == null) {
                break missingId;
            }

            id = R.id.weekdays_tuesday;
            RadioButton weekdaysTuesday = ViewBindings.findChildViewById(rootView, id);
            if (weekdaysTuesday == null) {
                break missingId;
            }

            // The same root object is passed twice, once cast here and once as main, filling both
            // the private root and the public main field.
            return new ActivityRecurrenceChallengeBinding((LinearLayout) rootView, main, rbAfter, rbNever, rbOn,
                    rgDsToggle, spinner, spinner2, binding_toolbar, tvDateEnd, tvEndText, tvOccurrence, tvRepeatOn,
                    tvText1, view1, viewSeperatorNever, viewSeperatorOn, weedaysSaturday, weedaysThrusday,
                    weedaysWednesday, weekdaysFriday, weekdaysMonday, weekdaysSunday, weekdaysTuesday);
        }
        // Reached only through a break, so id is always the ID of the view whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
