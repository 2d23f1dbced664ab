/*
 * Looks up the detail screen's views by resource ID under a root view and stores them in the
 * activity's fields. Nine of these views get a click listener that forwards every tap to the
 * activity's single onClick(View). The binder keeps its own references to those nine clickable
 * views. It must be created after the layout is in place, and unbind() undoes all of this exactly
 * once.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.pelsalio.moyuapp.view.RoundTextView;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;

public class DynamicDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: it is non-null from construction until unbind() and null
     * afterwards.
     */
    private DynamicDetailNewActivity target;

    /**
     * These fields exist only so unbind() can remove the listeners; iv_back and iv_more appear
     * here but have no matching field on the activity.
     */
    private View viewTvAttention;
    private View viewIvHead;
    private View viewTvName;
    private View viewIvVoiceBg;
    private View viewTvCommentText;
    private View viewTvLikesText;
    private View viewIvSend;
    private View viewIvBack;
    private View viewIvMore;

    @UiThread
    public DynamicDetailNewActivity_ViewBinding(DynamicDetailNewActivity target) {
        // Uses the window's decor view as the lookup root, so the activity must already have set
        // its content view or the required lookups will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicDetailNewActivity_ViewBinding(final DynamicDetailNewActivity target, View source) {
        this.target = target;

        // Reused temporary that receives each found view so it can be stored and given a listener
        // in the same step.
        View view;
        // Finds the view and casts it to the declared type; the description string goes into the
        // exception message if the ID is absent or the view is not a RoundTextView.
        target.tv_attention = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onClick'"), R.id.tv_attention, "field 'tv_attention'", RoundTextView.class);
        viewTvAttention = view;
        // DebouncingOnClickListener turns a repeated tap that arrives before the previous one is
        // handled into a no-op. It then calls doClick, which here hands the view to the activity
        // so onClick can branch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_head = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'"), R.id.iv_head, "field 'iv_head'", ImageView.class);
        viewIvHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_name = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'"), R.id.tv_name, "field 'tv_name'", TextView.class);
        viewTvName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handling are looked up and cast in one call and are not kept by the
        // binder, since unbind() only has to null the activity field.
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
        target.iv_voice_bg = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_voice_bg, "field 'iv_voice_bg' and method 'onClick'"), R.id.iv_voice_bg, "field 'iv_voice_bg'", ImageView.class);
        viewIvVoiceBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
        target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
        target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", SmallGSYVideoPlayer.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
        // Bound as a plain View with no cast, so any view type under my_point is accepted.
        target.mPoint = Utils.findRequiredView(source, R.id.my_point, "field 'mPoint'");
        target.tvCommentText = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_comment_text, "field 'tvCommentText' and method 'onClick'"), R.id.tv_comment_text, "field 'tvCommentText'", TextView.class);
        viewTvCommentText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvLikeText = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_likes_text, "field 'tvLikeText' and method 'onClick'"), R.id.tv_likes_text, "field 'tvLikeText'", TextView.class);
        viewTvLikesText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_likes_num, "field 'tvLikeNum'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_commit, "field 'mEditText'", EditText.class);
        target.ivSend = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onClick'"), R.id.iv_send, "field 'ivSend'", ImageView.class);
        viewIvSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.dynamicPlay = Utils.findRequiredViewAsType(source, R.id.dynamicPlay, "field 'dynamicPlay'", ImageView.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
        // Only the click is bound, so the lookup message names the method alone and the activity
        // gets no field for this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same as iv_back: a click-only binding, tracked here solely for later listener removal.
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so the field can be cleared before the work starts.
        DynamicDetailNewActivity target = this.target;
        // A second call finds target already null and fails here rather than touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor assigned, 22 in total, so the activity holds no
        // views after this point.
        target.tv_attention = null;
        target.iv_head = null;
        target.tv_name = null;
        target.tv_sex = null;
        target.tv_time = null;
        target.tv_content = null;
        target.iv_voice_bg = null;
        target.lvv = null;
        target.tv_voice_time = null;
        target.mPlayer = null;
        target.rvImage = null;
        target.mViewPager = null;
        target.mPoint = null;
        target.tvCommentText = null;
        target.tvLikeText = null;
        target.tvCommentNum = null;
        target.tvLikeNum = null;
        target.mEditText = null;
        target.ivSend = null;
        target.rlBottom = null;
        target.dynamicPlay = null;
        target.tv_label = null;

        // Each listener is an anonymous class that captures the activity. Removing it from the
        // view lets the activity be collected even if the view outlives this binding.
        viewTvAttention.setOnClickListener(null);
        viewTvAttention = null;
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewTvName.setOnClickListener(null);
        viewTvName = null;
        viewIvVoiceBg.setOnClickListener(null);
        viewIvVoiceBg = null;
        viewTvCommentText.setOnClickListener(null);
        viewTvCommentText = null;
        viewTvLikesText.setOnClickListener(null);
        viewTvLikesText = null;
        viewIvSend.setOnClickListener(null);
        viewIvSend = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
    }
}
