/*
 * Gives typed, ready-looked-up access to the views of the fitness_module_item layout. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind checks eleven required children in a fixed
 * order and then builds the object, adding the root itself as parentContainer. If any child is
 * absent, bind throws instead, so an instance always has every field filled. The fields are final
 * and set once in the private constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;

/**
 * ViewBinding class for fitness_module_item.xml
 */
public final class FitnessModuleItemBinding implements ViewBinding {
    /**
     * Top-level view of the layout, handed back by getRoot. bind casts the root to CardView, so a
     * layout whose outer element is some other type fails with ClassCastException before an
     * instance exists.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout circularProgressBarContainer;

    @NonNull
    public final CardView cvEnable;

    @NonNull
    public final android.widget.ImageView ivFitnessCardIcon;

    @NonNull
    public final android.widget.ImageView ivFitnessChart;

    @NonNull
    public final android.widget.ImageView ivMeter;

    @NonNull
    public final LottieAnimationView lottieViewFitnessChart;

    /**
     * Not a child: this is the same object as rootView, exposed as a public field, while rootView
     * itself is reachable only through getRoot.
     */
    @NonNull
    public final CardView parentContainer;

    /**
     * Declared with the app's own ProgressBarWithChangeListener type. bind assigns the lookup
     * result to this type, so a view of any other class under this ID throws ClassCastException
     * there.
     */
    @NonNull
    public final ProgressBarWithChangeListener progressBar;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvLastUpdate;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValueUnit;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check.
     */
    private FitnessModuleItemBinding(@NonNull CardView rootView,
            @NonNull RelativeLayout circularProgressBarContainer,
            @NonNull CardView cvEnable,
            @NonNull android.widget.ImageView ivFitnessCardIcon,
            @NonNull android.widget.ImageView ivFitnessChart,
            @NonNull android.widget.ImageView ivMeter,
            @NonNull LottieAnimationView lottieViewFitnessChart,
            @NonNull CardView parentContainer,
            @NonNull ProgressBarWithChangeListener progressBar,
            @NonNull TextView tvCardName,
            @NonNull TextView tvLastUpdate,
            @NonNull TextView tvValue,
            @NonNull TextView tvValueUnit) {
        this.rootView = rootView;
        this.circularProgressBarContainer = circularProgressBarContainer;
        this.cvEnable = cvEnable;
        this.ivFitnessCardIcon = ivFitnessCardIcon;
        this.ivFitnessChart = ivFitnessChart;
        this.ivMeter = ivMeter;
        this.lottieViewFitnessChart = lottieViewFitnessChart;
        this.parentContainer = parentContainer;
        this.progressBar = progressBar;
        this.tvCardName = tvCardName;
        this.tvLastUpdate = tvLastUpdate;
        this.tvValue = tvValue;
        this.tvValueUnit = tvValueUnit;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater creates no LayoutParams from the root element's
     * layout_ attributes and attaches nothing. The caller must place getRoot() in a container
     * itself.
     */
    @NonNull
    public static FitnessModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets matching LayoutParams. Attach is
     * always false there, and attaching happens afterwards through addView. Passing attachToParent
     * as true requires a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static FitnessModuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fitness_module_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each ID is stored in id just before its lookup, and a null result skips the rest of the
     * nested ifs and leaves the labeled missingId block. The code after the block therefore
     * reports the first absent view in check order. Example: if every view is present except
     * tv_last_update, eight lookups succeed, the ninth returns null, id still holds
     * R.id.tv_last_update on exit, and the exception names that resource.
     */
    @NonNull
    public static FitnessModuleItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the last ID tried survives the break and can be
        // named in the error.
        int id;
        missingId: {
            id = R.id.circular_progress_bar_container;
            RelativeLayout circularProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBarContainer != null) {
                id = R.id.cv_enable;
                CardView cvEnable = ViewBindings.findChildViewById(rootView, id);
                if (cvEnable != null) {
                    id = R.id.iv_fitness_card_icon;
                    android.widget.ImageView ivFitnessCardIcon = ViewBindings.findChildViewById(rootView, id);
                    if (ivFitnessCardIcon != null) {
                        id = R.id.iv_fitness_chart;
                        android.widget.ImageView ivFitnessChart = ViewBindings.findChildViewById(rootView, id);
                        if (ivFitnessChart != null) {
                            id = R.id.iv_meter;
                            android.widget.ImageView ivMeter = ViewBindings.findChildViewById(rootView, id);
                            if (ivMeter != null) {
                                id = R.id.lottie_view_fitness_chart;
                                LottieAnimationView lottieViewFitnessChart = ViewBindings.findChildViewById(rootView, id);
                                if (lottieViewFitnessChart != null) {
                                    // The root is taken by a cast, not a lookup, because
                                    // ViewBindings.findChildViewById searches only the root's
                                    // children and would never return the root itself.
                                    CardView parentContainer = (CardView) rootView;
                                    id = R.id.progressBar;
                                    ProgressBarWithChangeListener progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.tv_card_name;
                                        TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCardName != null) {
                                            id = R.id.tv_last_update;
                                            TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
                                            if (tvLastUpdate != null) {
                                                id = R.id.tv_value;
                                                TextView tvValue = ViewBindings.findChildViewById(rootView, id);
                                                if (tvValue != null) {
                                                    id = R.id.tv_value_unit;
                                                    TextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvValueUnit != null) {
                                                        // Reached only after all eleven lookups returned
                                                        // non-null. The root is cast again here to match the
                                                        // constructor's CardView parameter.
                                                        return new FitnessModuleItemBinding(
                                                                (CardView) rootView,
                                                                circularProgressBarContainer,
                                                                cvEnable,
                                                                ivFitnessCardIcon,
                                                                ivFitnessChart,
                                                                ivMeter,
                                                                lottieViewFitnessChart,
                                                                parentContainer,
                                                                progressBar,
                                                                tvCardName,
                                                                tvLastUpdate,
                                                                tvValue,
                                                                tvValueUnit);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name so the message is
        // readable. The failure surfaces as an unchecked NullPointerException rather than as a
        // null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
