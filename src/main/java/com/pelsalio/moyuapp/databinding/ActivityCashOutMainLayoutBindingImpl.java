/*
 * Binds the root LinearLayout and the 19 id-bearing views of activity_cash_out_main_layout to the
 * view fields of ActivityCashOutMainLayoutBinding. The public constructor has mapBindings fill a
 * 20-slot array, with slot 0 holding the root. The private constructor then passes slots 1 to 19
 * up to the superclass. No values are ever bound, so a bind pass only clears the dirty flag that
 * the constructor and invalidateAll set.
 */
package com.pelsalio.moyuapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsalio.moyuapp.R;

/**
 * Concrete binding for activity_cash_out_main_layout. The layout declares no variables, so it only maps views.
 */
public class ActivityCashOutMainLayoutBindingImpl extends ActivityCashOutMainLayoutBinding  {

    /**
     * Null because the layout includes no other layouts, and mapBindings receives it as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * these numbers run from 1 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cashBarRel, 1);
        sViewsWithIds.put(R.id.cashBg, 2);
        sViewsWithIds.put(R.id.cashTipImg, 3);
        sViewsWithIds.put(R.id.homeAppBar, 4);
        sViewsWithIds.put(R.id.invitaionNum, 5);
        sViewsWithIds.put(R.id.inviteCodeTv, 6);
        sViewsWithIds.put(R.id.inviteCopyTv, 7);
        sViewsWithIds.put(R.id.inviteNowUserBt, 8);
        sViewsWithIds.put(R.id.ivback, 9);
        sViewsWithIds.put(R.id.ll_to_pay, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.stvaccount, 12);
        sViewsWithIds.put(R.id.stvcashout, 13);
        sViewsWithIds.put(R.id.tvallmoney, 14);
        sViewsWithIds.put(R.id.tvcanoutmoney, 15);
        sViewsWithIds.put(R.id.tvcashoutsystips, 16);
        sViewsWithIds.put(R.id.tvfreezemoney, 17);
        sViewsWithIds.put(R.id.tvtitle, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 20 passed to mapBindings is the array size. It must be one more than the highest index
     * in sViewsWithIds (19), so that slot 19 exists.
     */
    public ActivityCashOutMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCashOutMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast picks its view by the index that sViewsWithIds gave its id; for example,
        // bindings[11] holds the view with R.id.magic_indicator. The leading 0 is the number of
        // observable fields, and there are none.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Slot 0 is the root. If the layout's root were not a LinearLayout, this cast would throw
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Leaves the root view with no plain tag once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also access
        // under this same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes the all-ones value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value, since the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass received a count of 0. So no
        // change reported here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a bind pass only resets the flags to 0. After that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
