/*
 * Concrete binding for the friend settings layout, with no variables and no observed fields. A
 * static table assigns each view id a slot from 1 to 16; mapBindings fills a 17-slot array from
 * the root, with slot 0 for the root itself. The private constructor then casts each slot to its
 * field type and hands them to the base class. A dirty-flag word, read and written only under this
 * object's lock, marks pending bindings until executeBindings clears it.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;

public class ActivityFriendSettingLayoutBindingImpl extends ActivityFriendSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to map for includes.
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads; e.g.
        // R.id.friendSettingHead goes to slot 5, and bindings[5] is cast to RoundedImageView and
        // passed as friendSettingHead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.greetingBackImg, 2);
        sViewsWithIds.put(R.id.greetingBackTitle, 3);
        sViewsWithIds.put(R.id.con, 4);
        sViewsWithIds.put(R.id.friendSettingHead, 5);
        sViewsWithIds.put(R.id.friendSettingName, 6);
        sViewsWithIds.put(R.id.friendSettingLable, 7);
        sViewsWithIds.put(R.id.friendSettingSign, 8);
        sViewsWithIds.put(R.id.friendSettingOnLineLin, 9);
        sViewsWithIds.put(R.id.friendSettingOnLineSw, 10);
        sViewsWithIds.put(R.id.friendSettingTopLin, 11);
        sViewsWithIds.put(R.id.friendSettingTopSw, 12);
        sViewsWithIds.put(R.id.friendSettingReportLin, 13);
        sViewsWithIds.put(R.id.friendSettingReport, 14);
        sViewsWithIds.put(R.id.friendSettingAddBlackLin, 15);
        sViewsWithIds.put(R.id.friendSettingAddBlack, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFriendSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover slot 0 for the root plus slots 1 through 16 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFriendSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, which has no field in the base class and is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is the whole effect, making
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so pending bindings are reported until the first executeBindings;
     * the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
