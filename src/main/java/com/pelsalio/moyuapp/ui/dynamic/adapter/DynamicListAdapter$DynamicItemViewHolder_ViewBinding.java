/*
 * Maps each view field of a DynamicListAdapter row holder to the matching view in the row layout,
 * and later clears those fields again. The constructor looks up every view by its resource id in
 * the given row root and stores it in the holder. unbind() reverses this once, nulling the same
 * fields so the holder no longer keeps the views. The field list here must stay in step with the
 * holder's @BindView fields.
 */
package com.pelsalio.moyuapp.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.pelsalio.moyuapp.view.RoundTextView;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;

public class DynamicListAdapter$DynamicItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; it is non-null from construction until the first
     * unbind(), and null afterwards marks the bindings as cleared.
     */
    private DynamicListAdapter.DynamicItemViewHolder target;

    /**
     * Runs on the UI thread with the row's root view as source; each lookup searches that view
     * tree by id and casts to the named class. A missing id or a view of another type makes the
     * lookup throw, with the quoted field name in the message, so construction fails rather than
     * leaving a null field.
     */
    @UiThread
    public DynamicListAdapter$DynamicItemViewHolder_ViewBinding(DynamicListAdapter.DynamicItemViewHolder target, View source) {
        this.target = target;

        // Each assignment mirrors one @BindView field of the holder; adding or renaming a field
        // there needs a matching line here and in unbind().
        target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", RoundTextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
        target.lvv = Utils.findRequiredViewAsType(source, R.id.lvv, "field 'lvv'", LineWaveVoiceView.class);
        target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
        target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
        target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
        target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
        target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
        target.iv_five = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'iv_five'", ImageView.class);
        target.iv_six = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'iv_six'", ImageView.class);
        target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
        target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
        target.tv_comment_one = Utils.findRequiredViewAsType(source, R.id.tv_comment_one, "field 'tv_comment_one'", TextView.class);
        target.tv_comment_two = Utils.findRequiredViewAsType(source, R.id.tv_comment_two, "field 'tv_comment_two'", TextView.class);
        target.tv_comment_more = Utils.findRequiredViewAsType(source, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // The field name and the id differ here: the holder's mVideoPlayer comes from the view
        // with id player.
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoPlayer'", SmallGSYVideoPlayer.class);
        target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
        target.llvoicerview = Utils.findRequiredViewAsType(source, R.id.llvoicerview, "field 'llvoicerview'", LinearLayout.class);
        target.dynamicPlay = Utils.findRequiredViewAsType(source, R.id.dynamicPlay, "field 'dynamicPlay'", ImageView.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
        target.dynamicMoreEvent = Utils.findRequiredViewAsType(source, R.id.dynamicMoreEvent, "field 'dynamicMoreEvent'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicListAdapter.DynamicItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before touching the fields is what makes a repeated call hit the
        // exception above.
        this.target = null;

        // Nulls every field assigned in the constructor, in the same order, so the holder drops
        // its view references.
        target.tv_attention = null;
        target.iv_head = null;
        target.tv_name = null;
        target.tv_sex = null;
        target.tv_time = null;
        target.tv_content = null;
        target.lvv = null;
        target.tv_voice_time = null;
        target.iv_one = null;
        target.iv_two = null;
        target.iv_three = null;
        target.iv_four = null;
        target.iv_five = null;
        target.iv_six = null;
        target.tv_zan = null;
        target.tv_pinglun = null;
        target.tv_comment_one = null;
        target.tv_comment_two = null;
        target.tv_comment_more = null;
        target.tv_status = null;
        target.mVideoPlayer = null;
        target.llSign = null;
        target.tvSign = null;
        target.tvSignTime = null;
        target.llvoicerview = null;
        target.dynamicPlay = null;
        target.tv_label = null;
        target.dynamicMoreEvent = null;
    }
}
