/*
 * Binds a layout with a LinearLayout root and one child view with an id, which the constructor
 * hands to the base class as ivHomePhoto. Construction maps the views, clears the root's tag, ties
 * the binding to the root and marks it dirty. Rebinding only resets mDirtyFlags under the lock on
 * this, because the layout has no variables or observable fields.
 */
package com.pelsalio.moyuapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsalio.moyuapp.R;

/**
 * Concrete binding for item_home_photo_list. The layout declares no variables, so it only maps views.
 */
public class ItemHomePhotoListBindingImpl extends ItemHomePhotoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.iv_home_photo gets slot 1 of the bindings array. Slot 0 is always the root, which
        // is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.iv_home_photo, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomePhotoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomePhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The call sets the flags to 0x1 and requests a rebind, so executeBindings runs once even
        // though it has nothing to write.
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
