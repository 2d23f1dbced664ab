/*
 * Builds the task_can_do_tip_pop_layout binding: mapBindings places the root and four id-marked
 * views into an array by index, and the private constructor casts slots 1 to 4 into the base
 * fields and keeps slot 0 as mboundView0. One dirty bit in mDirtyFlags, read and written under the
 * instance lock, tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.pelsalio.moyuapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsalio.moyuapp.R;

/**
 * Concrete binding for task_can_do_tip_pop_layout. The layout declares no variables, so it only maps views.
 */
public class TaskCanDoTipPopLayoutBindingImpl extends TaskCanDoTipPopLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 belong to ivclose, tvcontent, tvtitle and tvtoidentity, and slot 0 is kept
        // for the root.
        sViewsWithIds.put(R.id.ivclose, 1);
        sViewsWithIds.put(R.id.tvcontent, 2);
        sViewsWithIds.put(R.id.tvtitle, 3);
        sViewsWithIds.put(R.id.tvtoidentity, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaskCanDoTipPopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Length 5 is the largest mapped index, 4, plus one; a shorter array would put bindings[4]
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskCanDoTipPopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is cleared here, and
        // setRootTag then binds root to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called only after all fields are assigned, so the requested rebind sees a
        // complete object, and the all-ones start of mDirtyFlags drops to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
