/*
 * Fills in the binding for activity_msg_no_response. A static table gives each view id a slot
 * number from 1 to 16, and mapBindings walks the root's tree to fill a 17-slot array, where slot 0
 * holds the root ConstraintLayout. The private constructor casts each slot to its view type and
 * passes them to the superclass, tags the root with this binding and asks for a first rebind.
 * Because the layout has no variables or observed fields, a binding pass only clears the dirty
 * flag that invalidateAll sets, and hasPendingBindings reads that same flag under a lock.
 */
package com.pelsalio.moyuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMsgNoResponseBindingImpl extends ActivityMsgNoResponseBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array. Index 0 is left for the root, which is why
        // the array size passed to mapBindings is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msgNoResponseTitle, 1);
        sViewsWithIds.put(R.id.msgNoResponseBack, 2);
        sViewsWithIds.put(R.id.msgNoResponseCountNum, 3);
        sViewsWithIds.put(R.id.msgNoResponseCheckText, 4);
        sViewsWithIds.put(R.id.msgNoResponseCheck, 5);
        sViewsWithIds.put(R.id.msgNoResponseCardData, 6);
        sViewsWithIds.put(R.id.dayChatNum, 7);
        sViewsWithIds.put(R.id.dayChatReversionRate, 8);
        sViewsWithIds.put(R.id.dayChatVideoTime, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.msgNoResponseRecycler, 11);
        sViewsWithIds.put(R.id.mater_header, 12);
        sViewsWithIds.put(R.id.msgNoResponseEmpty, 13);
        sViewsWithIds.put(R.id.lin, 14);
        sViewsWithIds.put(R.id.msgNoResponseTipContent, 15);
        sViewsWithIds.put(R.id.msgNoResponseTip, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMsgNoResponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must match the highest slot in sViewsWithIds plus one; adding a view to the table
        // means raising this count and adding its cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMsgNoResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot in the table. For example, R.id.dayChatNum is put at 7, so
        // bindings[7] becomes dayChatNum, the first view parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[14]
            , (MaterialHeader) bindings[12]
            , (ImageView) bindings[2]
            , (ShapeLinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (SmartRefreshLayout) bindings[10]
            );
        // Slot 0 is the root, so the layout's root must be a ConstraintLayout or this cast fails.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's existing tag; setRootTag then stores this binding on the root so it
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass just resets the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
