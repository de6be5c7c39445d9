/*
 * Holds the views of one contest list item and the ContestsData value set on it, inside the data
 * binding framework. A static table maps ten layout IDs to slots 1 to 10 of the array that
 * mapBindings fills from the inflated tree, and slot 0 holds the root ConstraintLayout. The
 * private constructor passes those slots to the superclass in its own argument order, then marks
 * the binding dirty so the framework schedules executeBindings. A long flag word, read and written
 * under the instance lock, tracks pending work: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.welneLia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welneLia.R;

/**
 * mContestDataVar is inherited, since this class assigns it without declaring it.
 */
public class ContestAcoinsItemBindingImpl extends ContestAcoinsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the indices the private constructor reads. For example,
        // tv_price is put at 5, so bindings[5] is the TextView passed as the seventh view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tv_timer, 2);
        sViewsWithIds.put(R.id.iv_contest_img, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_ticket_bought, 6);
        sViewsWithIds.put(R.id.disable_view, 7);
        sViewsWithIds.put(R.id.ll_winner_announce, 8);
        sViewsWithIds.put(R.id.tv_announcement_status, 9);
        sViewsWithIds.put(R.id.tv_announcement_timer, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContestAcoinsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slot 0 for the root plus the ten mapped IDs, and mapBindings
        // fills each slot with the view found under the matching ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContestAcoinsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, which is not in sViewsWithIds and is kept here rather than passed to
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so every view field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so this bit alone makes hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID is rejected with false and leaves the binding unchanged.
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
        // This only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mContestDataVar = ContestDataVar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This writes no view values; it only clears the flags under the same lock
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
