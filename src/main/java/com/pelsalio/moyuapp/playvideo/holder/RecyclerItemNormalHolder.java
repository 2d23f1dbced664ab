/*
 * Binds one short-video entry to a page of the pager: the player gets the URL, the cover, a tag
 * and the page position, and the avatar and nickname show who posted the video. The tag and
 * position set here let the pager find which holder's player is running. The same position comes
 * back from SampleCoverVideo when playback ends.
 */
package com.pelsalio.moyuapp.playvideo.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.ShortVideoInfo;
import com.pelsalio.moyuapp.playvideo.video.SampleCoverVideo;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/** One page of the short-video pager: the video with its cover, and who posted it (a tap opens their page). */
public class RecyclerItemNormalHolder extends RecyclerView.ViewHolder {
    /** Play tag the pager checks before it switches playback. */
    public static final String TAG = "RecyclerItemNormalHolder";
    private final SampleCoverVideo player;
    private final ImageView ivHead;
    private final TextView tvName;

    public RecyclerItemNormalHolder(@NonNull View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.video_item_player);
        ivHead = itemView.findViewById(R.id.iv_head);
        tvName = itemView.findViewById(R.id.tv_name);
    }

    /**
     * Runs again each time the holder is recycled for a new position, so every view and listener
     * is overwritten. No state is left over from the previous video.
     */
    public void onBind(int position, ShortVideoInfo.ListDTO item) {
        player.setUp(item.video_url, true, "");
        player.loadCoverImage(item.cover);
        player.setPlayTag(TAG);
        // The page index that SampleCoverVideo posts back when the video ends. For example, page 3
        // reports 3, so the pager can move on to page 4.
        player.setPlayPosition(position);
        ImageLoadeUtils.loadImage(item.avatar, ivHead);
        tvName.setText(item.nick_name);
        // One listener is shared by the avatar and the name. It captures this item, so after a
        // rebind a tap opens the new poster's page rather than the old one.
        View.OnClickListener toUser = v -> UserDetailNewActivity.toActivity(v.getContext(), item.user_id);
        ivHead.setOnClickListener(toUser);
        tvName.setOnClickListener(toUser);
    }

    /**
     * Gives the pager direct access to this page's player so it can start or stop playback.
     */
    public SampleCoverVideo getPlayer() {
        return player;
    }
}
