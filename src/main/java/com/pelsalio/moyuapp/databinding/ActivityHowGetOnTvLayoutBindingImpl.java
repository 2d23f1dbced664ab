/*
 * Implements the "how to get on TV" binding for a layout that has no binding variables or
 * expressions. A static table maps each view id to a slot in the array that mapBindings fills from
 * the inflated tree. Slot 0 is the root ConstraintLayout, and slots 1 to 15 are passed to the
 * parent constructor in its parameter order, not in slot order. The dirty flag is the only shared
 * state: construction marks it dirty and requests a rebind, and executeBindings only clears it.
 */
package com.pelsalio.moyuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;

public class ActivityHowGetOnTvLayoutBindingImpl extends ActivityHowGetOnTvLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor reads. For example,
        // topImg is put at 1, and bindings[1] is passed as the topImg argument, tenth in the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topImg, 1);
        sViewsWithIds.put(R.id.bottomImg, 2);
        sViewsWithIds.put(R.id.centerImg, 3);
        sViewsWithIds.put(R.id.con, 4);
        sViewsWithIds.put(R.id.iconTvIcon, 5);
        sViewsWithIds.put(R.id.tvText1, 6);
        sViewsWithIds.put(R.id.iconTvGift, 7);
        sViewsWithIds.put(R.id.tvText2, 8);
        sViewsWithIds.put(R.id.centerImg2, 9);
        sViewsWithIds.put(R.id.con2, 10);
        sViewsWithIds.put(R.id.lin1, 11);
        sViewsWithIds.put(R.id.tvGoTo, 12);
        sViewsWithIds.put(R.id.lin2, 13);
        sViewsWithIds.put(R.id.tvGoNoTo, 14);
        sViewsWithIds.put(R.id.tvGoToBack, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHowGetOnTvLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at slot 0 plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHowGetOnTvLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, and the casts follow the parent's parameter order.
        // bottomImg comes first, so slot 2 leads even though topImg holds slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag so that setRootTag can attach this binding to root, which
        // lets a later lookup on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is stored, so the rebind it schedules sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs: the field starts with all bits
            // set, and invalidateAll sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole binding pass; hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
