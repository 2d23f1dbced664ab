/*
 * Binds a LinearLayout-rooted layout that has four child views with ids and no variables. Static
 * setup assigns each id a slot, and mapBindings fills a 5-slot array from the view tree. The
 * private constructor hands slots 1 to 4 to the base fields, then clears the root's tag, registers
 * the binding and marks it dirty. Rebinding only clears mDirtyFlags under the lock on this.
 */
package com.pelsalio.moyuapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsalio.moyuapp.R;

/**
 * Concrete binding for item_video_hot_layout. The layout declares no variables, so it only maps views.
 */
public class ItemVideoHotLayoutBindingImpl extends ItemVideoHotLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow these puts, not field order: ctlrview is 1, ivcallvideo is 2,
        // iv_video_hot_head is 3 and tv_video_hot_name is 4. Slot 0 is the root, which gives the 5
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ctlrview, 1);
        sViewsWithIds.put(R.id.ivcallvideo, 2);
        sViewsWithIds.put(R.id.iv_video_hot_head, 3);
        sViewsWithIds.put(R.id.tv_video_hot_name, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVideoHotLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoHotLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
