/*
 * Shows the gift wall of the user given in the profile_user_id extra. The title tells whether the
 * wall belongs to the signed-in user, and a four-column grid lists the gifts with name and count.
 * init prepares the grid and posts the user id to the gift-wall URL. Its reply fills the nick, the
 * avatar and the total line, then hands the list to the adapter. onClick closes the screen or
 * opens that user's profile.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.home.UserGiftWallBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailGiftAdapter;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.view.CirImageView;

import app.config.AppConfig;

/**
 * A user's gift wall: every gift received with its count, and the total.
 */
public class UserGiftWallActivity extends BaseActivity {
    /**
     * Not assigned in this class; init reads them, so they must already be bound before init runs.
     */
    TextView mTvTitle;
    TextView mTvNick;
    TextView mTvTotalNote;
    RecyclerView mRvGift;
    CirImageView mHead;

    private int mUserId;
    private UserDetailGiftAdapter mAdapter;

    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserGiftWallActivity.class);
        intent.putExtra("profile_user_id", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_wall;
    }

    @Override
    protected void init() {
        super.init();
        // 0 when the extra is missing; the title then compares 0 with the stored user id.
        mUserId = getIntent().getIntExtra("profile_user_id", 0);
        mTvTitle.setText(mUserId == Shareds.getInstance().getUserId() ? "我的礼物墙" : "Ta的礼物墙");
        mRvGift.setLayoutManager(new GridLayoutManager(mContext, 4));
        // true makes each cell show the gift's name and count as well as its image.
        mAdapter = new UserDetailGiftAdapter(mContext, true);
        mRvGift.setAdapter(mAdapter);
        OkGo.<LzyResponse<UserGiftWallBean>>post(AppConfig.userGiftWallUrl)
                .params("profile_user_id", mUserId)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<UserGiftWallBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserGiftWallBean>> response) {
                        UserGiftWallBean bean = response.body().data;
                        // Returns before touching any view if the reply carries no data or the
                        // screen is already closing or gone.
                        if (bean == null || isFinishing() || isDestroyed()) {
                            return;
                        }
                        mTvNick.setText(bean.getNick_name());
                        ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), mHead);
                        // A total of 0 shows the empty note; a total of 5 shows 共收到5件礼物.
                        mTvTotalNote.setText(bean.getTotal() == 0 ? "还没有收到礼物哦~" : "共收到" + bean.getTotal() + "件礼物");
                        mAdapter.updateItems(bean.getList());
                    }
                });
    }

    /**
     * Not wired up in this class; it handles only the iv_back and iv_head ids and ignores any
     * other.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_head) {
            UserDetailNewActivity.toActivity(mContext, mUserId);
        }
    }
}
