/*
 * Implements the greeting settings binding for a layout that has no binding variables or
 * expressions. A static table maps each view id to a slot in the array that mapBindings fills from
 * the inflated tree. Slot 0 is the root ConstraintLayout, and slots 1 to 10 go to the parent
 * constructor in its parameter order. The dirty flag is the only shared state: construction marks
 * it dirty and requests a rebind, and executeBindings only clears it, because nothing is written
 * into the views.
 */
package com.pelsalio.moyuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;

public class ActivityGreetingSettingLayoutBindingImpl extends ActivityGreetingSettingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor reads. For example,
        // greetingBackImg is put at 1 and is read back from bindings[1] as the ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.greetingBackImg, 1);
        sViewsWithIds.put(R.id.greetingBackTitle, 2);
        sViewsWithIds.put(R.id.greetingBackEdit, 3);
        sViewsWithIds.put(R.id.greetingBackTopContent, 4);
        sViewsWithIds.put(R.id.greetingSmartRefresh, 5);
        sViewsWithIds.put(R.id.mater_header, 6);
        sViewsWithIds.put(R.id.greetingRecycler, 7);
        sViewsWithIds.put(R.id.greetingAddTemplate, 8);
        sViewsWithIds.put(R.id.greetingAddTemplateNo, 9);
        sViewsWithIds.put(R.id.tv_null, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGreetingSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at slot 0 plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGreetingSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable is registered and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[6]
            , (android.widget.TextView) bindings[10]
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
