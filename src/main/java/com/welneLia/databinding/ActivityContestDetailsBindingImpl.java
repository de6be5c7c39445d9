/*
 * Implements the contest details binding on top of a 21-slot array that `mapBindings` fills from
 * the root view. The private constructor takes each slot by index, casts plain views and wraps
 * included layouts with their own `bind`, then passes them to the superclass in its parameter
 * order. `mDirtyFlags` tracks whether a rebind is pending. `invalidateAll` sets it, and
 * `executeBindings` clears it without touching any view, because no expressions are evaluated.
 * `setContestDataVar` stores the value without marking anything dirty.
 */
package com.welneLia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welneLia.R;

public class ActivityContestDetailsBindingImpl extends ActivityContestDetailsBinding  {

    /**
     * Null because included layouts are not registered with the runtime. They are taken from their
     * slots and bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0, 1, 2 and 4 are absent from
        // this table; the runtime finds those by binding tags, which the constructor later clears
        // for 0, 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.contest_quantity_layout, 5);
        sViewsWithIds.put(R.id.ll_how_to_purchase, 6);
        sViewsWithIds.put(R.id.ll_terms_and_conditions, 7);
        sViewsWithIds.put(R.id.ll_faqs, 8);
        sViewsWithIds.put(R.id.iv1, 9);
        sViewsWithIds.put(R.id.data_container, 10);
        sViewsWithIds.put(R.id.contest_type, 11);
        sViewsWithIds.put(R.id.sub_desc_contest, 12);
        sViewsWithIds.put(R.id.ticket_price, 13);
        sViewsWithIds.put(R.id.shimmer_container, 14);
        sViewsWithIds.put(R.id.shimmer_view_container, 15);
        sViewsWithIds.put(R.id.rv_purchased_tickets, 16);
        sViewsWithIds.put(R.id.total_tickets_grabbed, 17);
        sViewsWithIds.put(R.id.purchase_view, 18);
        sViewsWithIds.put(R.id.ll_buy_ticket, 19);
        sViewsWithIds.put(R.id.current_purchase_price, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Taken from slot 4, and null when the root view has nothing in that slot.
     */
    @Nullable
    private final com.welneLia.databinding.ContestDetailsDataholderBinding mboundView11;

    public ActivityContestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, covering slots 0 through 20. It must exceed the highest slot in
        // `sViewsWithIds`, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityContestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 for the local field count, since nothing observable is tracked. Each slot index
        // follows the id table; for example, `contestType` comes from slot 11 because
        // `R.id.contest_type` maps to 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[5] != null) ? com.welneLia.databinding.ContestQuantityItemBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (bindings[8] != null) ? com.welneLia.databinding.ContestDetailWebItemBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[6] != null) ? com.welneLia.databinding.ContestDetailWebItemBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? com.welneLia.databinding.ContestDetailWebItemBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (bindings[3] != null) ? com.welneLia.databinding.ToolbarMainBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags that were used to find these views, leaving the views' tags
        // empty.
        this.contentContainer.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[4] != null) ? com.welneLia.databinding.ContestDetailsDataholderBinding.bind((android.view.View) bindings[4]) : null;
        // Stores this binding on the root, so a later lookup of the root view's binding returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for `hasPendingBindings`. This value
                // overwrites the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is routed to the contest-data setter. Any other id returns false, which
        // tells the caller that this layout has no such variable.
        if (1 == variableId) {
            setContestDataVar((com.welneLia.kotlin.advantageCoins.contests.data.ContestsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContestDataVar(@Nullable com.welneLia.kotlin.advantageCoins.contests.data.ContestsData ContestDataVar) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so the views are not
        // refreshed by this call alone.
        this.mContestDataVar = ContestDataVar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports that no change needs handling.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so a pass only clears the flags, after which
            // `hasPendingBindings` returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
