/*
 * Lets the user toggle skills on a tag flow and saves the choice on leaving. init reads the cached
 * user info and requests the skill list; the reply becomes mDatas, whose per-item selected flag
 * flips on tap and decides whether a tag is drawn outlined or filled. Back, from the arrow or the
 * system, collects the selected items into the cached info and a comma-joined string, posts that
 * string to the profile endpoint and closes the screen when the request finishes, success or
 * failure. If the list never arrived, back just closes.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.home.UserDetailsBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.me.SkillListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.view.RoundTextView;
import com.pelsalio.moyuapp.view.flowview.FlowLayout;
import com.pelsalio.moyuapp.view.flowview.TagFlowLayout;
import com.pelsalio.moyuapp.view.flowview.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.cache.CacheMode;
import app.config.AppConfig;

public class SelectSkillActivity extends BaseActivity {
    @BindView(R.id.tfl_skill)
    TagFlowLayout tfl_skill;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Skill list from the server; null until the reply arrives, and the selected flags on its
     * items are the state that back reads.
     */
    private List<UserDetailsBean.SkillsEntity> mDatas;
    /**
     * Items gathered on back and stored into myInfo as the chosen skills.
     */
    private List<UserDetailsBean.SkillsEntity> selectDatas=new ArrayList<>();
    /**
     * Cached user info; given the chosen skills before the upload.
     */
    private LoginBean.UserInfoBean myInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_skill;
    }

    @Override
    protected void init() {
        myInfo= Shareds.getInstance().getMyInfo();
        // The arrow goes through onBackPressed so it saves the same way as the system back.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSkillList();
    }

    /**
     * 获取技能列表
     */
    private void getSkillList() {
        // NO_CACHE makes the list come from the network every time; tag(this) labels the request
        // with this activity.
        OkGo.<LzyResponse<SkillListBean>>post(AppConfig.SKILL_LIST_URL)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SkillListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<SkillListBean>> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SkillListBean>> response) {
                        mDatas = response.body().data.getList();
                        // The adapter wraps mDatas itself, so taps change the same items that
                        // onBackPressed later scans.
                        tfl_skill.setAdapter(new TagAdapter<UserDetailsBean.SkillsEntity>(mDatas) {
                            @Override
                            public void onSelected(int i, View view) {
                                super.onSelected(i, view);
                                // A tap flips selected between 0 and 1, any non-zero value
                                // becoming 0, then all tags are redrawn so getView shows the new
                                // state.
                                if (mDatas.get(i).getSelected() == 0) {
                                    mDatas.get(i).setSelected(1);
                                } else {
                                    mDatas.get(i).setSelected(0);
                                }
                                notifyDataChanged();
                            }

                            @Override
                            public View getView(FlowLayout parent, int position, UserDetailsBean.SkillsEntity entity, int index, int selectedCount) {
                                // A fresh label is inflated for each call.
                                RoundTextView tv = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.layout_flash_point_lable, parent, false);
                                tv.setText(entity.getSkill());
                                // Unselected: white with a thin grey border. Selected: the item's
                                // bg_color when present, otherwise the inflated background, and no
                                // border.
                                if (entity.getSelected() == 0) {
                                    tv.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    tv.getDelegate().setStrokeWidth(PUtil.dip2px(0.5f));
                                    tv.getDelegate().setStrokeColor(Color.parseColor("#D2D2D2"));
                                } else {
                                    if (!TextUtils.isEmpty(entity.getBg_color())) {
                                        tv.getDelegate().setBackgroundColor(Color.parseColor(entity.getBg_color()));
                                    }
                                    tv.getDelegate().setStrokeWidth(0);
                                }
                                return tv;
                            }
                        });
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // With no list there is nothing to save, so the screen just closes.
        if (mDatas == null)
        {finish();return;}
        String str="";
        // Example: skills A (1), B (0), C (1) give "A,C," before the trim and "A,C" after; with
        // none selected the string stays empty and is still sent.
        for (int i=0;i<mDatas.size();i++){
            if(mDatas.get(i).getSelected()==1){
                selectDatas.add(mDatas.get(i));
                str+=mDatas.get(i).getSkill()+",";
            }
        }
        int length = str.length();
        if (length>0){
            // 表示最后一个是“,”,截取掉
            str = str.substring(0,length-1);
        }

        // The cached info changes locally before the server request, whatever its outcome.
        myInfo.setSkills(selectDatas);
        Shareds.getInstance().setMyInfo(myInfo);
        final String finalStr = str;
        // The activity is not finished here; updateUserInfo closes it from onFinish.
        updateUserInfo(finalStr);

    }

    /**
     * 更新用户资料
     */
    private void updateUserInfo(String params) {
        // Sends the joined names as the skills parameter; the success callback does nothing, and
        // onFinish closes the screen in both outcomes.
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.PROFILE_MODIFY_URL)
                .params("skills", params)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {

                    }
                });
    }
}
