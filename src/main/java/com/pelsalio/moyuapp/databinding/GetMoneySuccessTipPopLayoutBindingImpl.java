/*
 * Fills the abstract tip-pop binding from a mapped view tree and runs an empty bind cycle. The
 * constructor has mapBindings collect the root and five id'd views into an array, hands slots 1 to
 * 5 to the superclass and keeps slot 0 as the root. mDirtyFlags drives the cycle: invalidateAll
 * marks it dirty and requests a rebind, and executeBindings clears it, with no views to update in
 * between.
 */
package com.pelsalio.moyuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsalio.moyuapp.R;

public class GetMoneySuccessTipPopLayoutBindingImpl extends GetMoneySuccessTipPopLayoutBinding {

    /**
     * Null, so mapBindings treats no views as included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin, 1);
        sViewsWithIds.put(R.id.tvtitle, 2);
        sViewsWithIds.put(R.id.tvcontent, 3);
        sViewsWithIds.put(R.id.tvtoidentity, 4);
        sViewsWithIds.put(R.id.ivclose, 5);
    }
    @NonNull
    private final ShapeConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GetMoneySuccessTipPopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five mapped views at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GetMoneySuccessTipPopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the slots follow sViewsWithIds, e.g. ivclose comes from
        // index 5 and lin from index 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ShapeLinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        // Clears the root's tag so that only setRootTag below sets any tag here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so it cannot race with executeBindings clearing the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
