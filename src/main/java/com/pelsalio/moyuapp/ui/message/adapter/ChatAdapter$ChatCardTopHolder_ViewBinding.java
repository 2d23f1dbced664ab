/*
 * Binds the card-header views of ChatAdapter.ChatCardTopHolder by looking each one up by resource
 * id in the inflated item view and assigning it to the matching holder field. unbind clears those
 * fields again. The constructor runs once with the holder's item view, and unbind may run only
 * once after that.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public class ChatAdapter$ChatCardTopHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; unbind sets it to null so that a second unbind call is
     * detected.
     */
    private ChatAdapter.ChatCardTopHolder target;

    @UiThread
    public ChatAdapter$ChatCardTopHolder_ViewBinding(ChatAdapter.ChatCardTopHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class; the quoted field name is only used in that error message.
        target.ivrpersion = Utils.findRequiredViewAsType(source, R.id.ivrpersion, "field 'ivrpersion'", ImageView.class);
        target.ivRename = Utils.findRequiredViewAsType(source, R.id.ivRename, "field 'ivRename'", ImageView.class);
        target.rivavr = Utils.findRequiredViewAsType(source, R.id.rivavr, "field 'rivavr'", RoundedImageView.class);
        target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvCardName'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.clCard = Utils.findRequiredViewAsType(source, R.id.cl_card, "field 'clCard'", LinearLayout.class);
        target.cardNameLin = Utils.findRequiredViewAsType(source, R.id.cardNameLin, "field 'cardNameLin'", LinearLayout.class);
        target.cardCityLin = Utils.findRequiredViewAsType(source, R.id.cardCityLin, "field 'cardCityLin'", LinearLayout.class);
        target.cardLabellin = Utils.findRequiredViewAsType(source, R.id.cardLabellin, "field 'cardLabellin'", LinearLayout.class);
        target.cardSignLin = Utils.findRequiredViewAsType(source, R.id.cardSignLin, "field 'cardSignLin'", LinearLayout.class);
        target.cardPhotoLin = Utils.findRequiredViewAsType(source, R.id.cardPhotoLin, "field 'cardPhotoLin'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local before the field is nulled, so the field clears below
        // still reach the holder.
        ChatAdapter.ChatCardTopHolder target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivrpersion = null;
        target.ivRename = null;
        target.rivavr = null;
        target.mTvCardName = null;
        target.tvSign = null;
        target.tvTags = null;
        target.rvPhoto = null;
        target.tvCity = null;
        target.clCard = null;
        target.cardNameLin = null;
        target.cardCityLin = null;
        target.cardLabellin = null;
        target.cardSignLin = null;
        target.cardPhotoLin = null;
    }
}
