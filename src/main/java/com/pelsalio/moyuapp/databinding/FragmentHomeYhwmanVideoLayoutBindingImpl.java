/*
 * Binds the second home video fragment layout and chains every binding step into the included
 * IncludeWomanNotYhLayoutBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then forward to the child, so the two stay in
 * step. The child is registered as local field 0. A whole-object change reported from it sets
 * dirty flag 0x1L, while a full invalidation sets 0x2L.
 */
package com.pelsalio.moyuapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsalio.moyuapp.BR;
import com.pelsalio.moyuapp.R;

/**
 * Concrete binding for fragment_home_yhwman_video_layout. The layout declares no variables, so it only maps views and
 * forwards work to the included bindings.
 */
public class FragmentHomeYhwmanVideoLayoutBindingImpl extends FragmentHomeYhwmanVideoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the include at 1, and the five id views at 2 to 6. This
        // matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root (index 0) and fills slot 1, inflated from
        // R.layout.include_woman_not_yh_layout. That is why bindings[1] holds a binding object and
        // not a View.
        sIncludes.setIncludes(0,
            new String[] {"include_woman_not_yh_layout"},
            new int[] {1},
            new int[] {R.layout.include_woman_not_yh_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rlbottomrview, 3);
        sViewsWithIds.put(R.id.rvcommunitymhp, 4);
        sViewsWithIds.put(R.id.tvranknumtip, 5);
        sViewsWithIds.put(R.id.tvranktimetip, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeYhwmanVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeYhwmanVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field, the included binding, so onFieldChange can be called with id 0.
        super(bindingComponent, root, 1
            , (com.pelsalio.moyuapp.databinding.IncludeWomanNotYhLayoutBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained by this one, so its rebinds run under this
        // binding rather than on their own.
        setContainedBinding(this.includeWomanNotYhLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) marks a full invalidation. The child is invalidated too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeWomanNotYhLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs the child's bindings.
        if (includeWomanNotYhLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner as this one.
        includeWomanNotYhLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the included binding, the only local field allowed by the
                // constructor's count of 1. Any other id returns false.
                return onChangeIncludeWomanNotYhLayout((com.pelsalio.moyuapp.databinding.IncludeWomanNotYhLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeWomanNotYhLayout(com.pelsalio.moyuapp.databinding.IncludeWomanNotYhLayoutBinding IncludeWomanNotYhLayout, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole child (BR._all) marks flag 0x1L and returns true. Any
            // other field id returns false, so no rebind follows.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A change raised while the child binds
            // therefore sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside this binding's pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeWomanNotYhLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeWomanNotYhLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
