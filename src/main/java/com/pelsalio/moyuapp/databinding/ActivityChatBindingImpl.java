/*
 * Wires the chat layout's views into ActivityChatBinding and keeps the included title binding in
 * step with this one. A static table maps each view id to a slot in a 46-entry array. The public
 * constructor has mapBindings fill that array from the inflated tree, and the private constructor
 * casts each slot into a base-class field. Rebinding is driven by mDirtyFlags, which is read and
 * written under the instance lock. invalidateAll and changes in the title binding set bits,
 * requestRebind schedules executeBindings, and executeBindings clears the bits and runs the title
 * binding's pending work.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsalio.moyuapp.BR;
import com.pelsalio.moyuapp.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept in mboundView1, hosts the include tag. The included
        // binding goes into slot 2 and is built from R.layout.include_chat_title_layout, which is
        // why bindings[2] is cast to IncludeChatTitleLayoutBinding below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(1,
            new String[] {"include_chat_title_layout"},
            new int[] {2},
            new int[] {R.layout.include_chat_title_layout});
        // Slots 3 to 45 belong to views found by id; slots 0 and 1 are the root and the include
        // host, which need no entry. For example, R.id.bgView maps to 41, and bindings[41] becomes
        // bgView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_blr_user, 3);
        sViewsWithIds.put(R.id.tv_chat_hint, 4);
        sViewsWithIds.put(R.id.tv_report, 5);
        sViewsWithIds.put(R.id.panel_switch_layout, 6);
        sViewsWithIds.put(R.id.content_view, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv_chat_list, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.rv_topic, 11);
        sViewsWithIds.put(R.id.bottom_action, 12);
        sViewsWithIds.put(R.id.iv_voice, 13);
        sViewsWithIds.put(R.id.text_panel, 14);
        sViewsWithIds.put(R.id.input, 15);
        sViewsWithIds.put(R.id.btnAudio, 16);
        sViewsWithIds.put(R.id.btnEmoticon, 17);
        sViewsWithIds.put(R.id.btn_send, 18);
        sViewsWithIds.put(R.id.sendView, 19);
        sViewsWithIds.put(R.id.btn_image, 20);
        sViewsWithIds.put(R.id.iv_send_image_lock, 21);
        sViewsWithIds.put(R.id.btn_video, 22);
        sViewsWithIds.put(R.id.iv_send_video_lock, 23);
        sViewsWithIds.put(R.id.btn_call_voice, 24);
        sViewsWithIds.put(R.id.iv_sound_call, 25);
        sViewsWithIds.put(R.id.iv_call_sound_lock, 26);
        sViewsWithIds.put(R.id.btn_gifts, 27);
        sViewsWithIds.put(R.id.iv_gifts, 28);
        sViewsWithIds.put(R.id.btn_call_video, 29);
        sViewsWithIds.put(R.id.iv_call_video, 30);
        sViewsWithIds.put(R.id.iv_call_video_lock, 31);
        sViewsWithIds.put(R.id.chatCallFreeView, 32);
        sViewsWithIds.put(R.id.btn_topic, 33);
        sViewsWithIds.put(R.id.iv_topic, 34);
        sViewsWithIds.put(R.id.panel_container, 35);
        sViewsWithIds.put(R.id.panel_emotion, 36);
        sViewsWithIds.put(R.id.tv_tell, 37);
        sViewsWithIds.put(R.id.tv_video, 38);
        sViewsWithIds.put(R.id.msgVideoDeleteImg, 39);
        sViewsWithIds.put(R.id.messageNext, 40);
        sViewsWithIds.put(R.id.bgView, 41);
        sViewsWithIds.put(R.id.ivgifanim, 42);
        sViewsWithIds.put(R.id.svga_image_for_chat_rview, 43);
        sViewsWithIds.put(R.id.layout_reward, 44);
        sViewsWithIds.put(R.id.rv_msg_top, 45);
    }
    /**
     * The root and the include host have no public field; they are kept only so their tags can be
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns 46 entries indexed by the slots in sIncludes and
     * sViewsWithIds. A view that is not found leaves its slot null, and that null is stored in the
     * matching field as is.
     */
    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title binding is the only observed field, with local
        // id 0, which is the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeView) bindings[41]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelsalio.moyuapp.widget.soundrecord.RecordButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[32]
            , (com.effective.android.panel.view.content.RelativeContentContainer) bindings[7]
            , (android.view.View) bindings[10]
            , (com.pelsalio.moyuapp.databinding.IncludeChatTitleLayoutBinding) bindings[2]
            , (com.vanniktech.emoji.EmojiEditText) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[42]
            , (com.pelsalio.moyuapp.view.reward.RewardLayout) bindings[44]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[35]
            , (com.effective.android.panel.view.panel.PanelView) bindings[36]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.pelsalio.moyuapp.widget.AutoHidePanelRecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.pelsalio.moyuapp.view.DragTV) bindings[37]
            , (com.pelsalio.moyuapp.view.DragConstraintLayout) bindings[38]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags through which mapBindings located these two views, since they are found
        // by tag rather than by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title binding as contained, so rebind requests raised by the title binding
        // are routed through this binding.
        setContainedBinding(this.includetitle);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Runs last, after the tags and the contained binding are set, so the first scheduled
        // rebind sees a fully wired object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 stays set, and any pending 0x1 is dropped, because the title
                // binding is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        includetitle.invalidateAll();
        // Schedules executeBindings rather than running it, so the views update later and not
        // inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The title binding is asked outside it, so
            // pending work there also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includetitle.hasPendingBindings()) {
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
        // Forwarding the owner lets anything the title binding observes follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includetitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the only registered field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludetitle((com.pelsalio.moyuapp.databinding.IncludeChatTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludetitle(com.pelsalio.moyuapp.databinding.IncludeChatTitleLayoutBinding Includetitle, int fieldId) {
        switch (fieldId) {
            // Only a change reported for every property sets bit 0x1. Returning true asks the base
            // class to schedule a rebind, while other field ids return false and schedule none.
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
            // Flags are cleared before the title binding runs, so a change arriving during that
            // run sets bits again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work immediately, because this layout has no
        // expressions of its own to evaluate.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includetitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includetitle
        flag 1 (0x2L): null
    flag mapping end*/
}
