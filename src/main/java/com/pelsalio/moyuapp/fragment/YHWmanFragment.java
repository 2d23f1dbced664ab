/*
 * Fragment that shows one of two layouts: a join panel with rule text and a join button, or a
 * ranked list with the user's own rank, a bottom bar and an exit button in the list header. The
 * stored int "SHOW_YH_VIDEO" picks the layout when the view is built. The join-success and
 * exit-success observers swap the views, store the new value and post "QUIT_YH_PLAY_EVENT". Each
 * server response arrives through a LiveData in the view model's uc holder and is drawn by the
 * matching observer. Each dialog is built on first use and reused after that.
 */
package com.pelsalio.moyuapp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.adapter.YHWManAdapter;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.yhvideo.RankInfoBean;
import com.pelsalio.moyuapp.bean.yhvideo.ResultBean;
import com.pelsalio.moyuapp.databinding.FragmentHomeYhwmanVideoLayoutBinding;
import com.pelsalio.moyuapp.dialog.yhVideo.AddYhPop;
import com.pelsalio.moyuapp.dialog.yhVideo.OutYhPop;
import com.pelsalio.moyuapp.dialog.yhVideo.YhVideoRulePop;
import com.pelsalio.moyuapp.mvvm.ViewModelFactory;
import com.pelsalio.moyuapp.mvvm.viewmodel.YHWmanViewModel;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.garnevik.wchat.mvvm.view.BaseRefreshMvvmFragment;
import com.garnevik.wchat.util.ToastUtils;
import com.lxj.xpopup.enums.PopupAnimation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YHWmanFragment extends BaseRefreshMvvmFragment<FragmentHomeYhwmanVideoLayoutBinding, YHWmanViewModel, Object> {
    /**
     * Starts as "rec", is replaced in initView by the "type" argument, and is copied into the view
     * model in initData.
     */
    private String type="rec";
    private YHWManAdapter yhwManAdapter;
    private View mHeaderView;
    private SuperTextView stvout;
    private TextView tvyhruletip;
    /**
     * Holds 0, 1 (join panel) or 2 (ranked list), read from SpUtils; the success observers write
     * back 2 on join and 1 on exit.
     */
    private int showYhVideoTab=0;

    @Override
    protected String onBindBarTitleText(){
        return "xxx";
    }

    @Override
    protected boolean enableLazy() {
        return true;
    }

    @Override
    protected boolean enableSimpleBar() {
        return false;
    }

    @Override
    protected boolean enableAdapterLoadMore() {
        return false; //禁用上拉加载
    }

    @Override
    protected int onBindLayout() {
        return R.layout.fragment_home_yhwman_video_layout;
    }

    @Override
    public YHWmanViewModel initViewModel() {
        // The view model is scoped to this fragment and created through the factory built from the
        // application instance.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(MyApplication.getInstance())).get(YHWmanViewModel.class);
    }

    @Override
    public void initData() {
        // The type is set before onViewRefresh so the refresh sees the argument value; if initData
        // runs before initView, the default "rec" is used.
        mViewModel.type=type;
        mViewModel.onViewRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.includeWomanNotYhLayout.stvplayyh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through uc.playResult on success or uc.errorMessage with a
                // message to show.
                mViewModel.addYhPlay();
            }
        });
    }

    @Override
    protected void initView() {
        showLoadingView("加载中...");
        // Expects the Bundle that newInstance sets, since getArguments() is dereferenced directly.
        type=getArguments().getString("type");
        showYhVideoTab=SpUtils.getInt("SHOW_YH_VIDEO",0);
        mBinding.rvcommunitymhp.setLayoutManager(new LinearLayoutManager(mActivity));
        yhwManAdapter=new YHWManAdapter();
        mBinding.rvcommunitymhp.setAdapter(yhwManAdapter);
        // The RecyclerView's parent is passed only for layout params with attachToRoot false; the
        // adapter attaches the header itself.
        mHeaderView  = getLayoutInflater().inflate(R.layout.include_yh_video_head_layout, (ViewGroup) mBinding.rvcommunitymhp.getParent(), false);
        yhwManAdapter.addHeaderView(mHeaderView);
        // Keeps the header, and with it the exit button and rule link, visible while the list is
        // empty.
        yhwManAdapter.setHeaderWithEmptyEnable(true);

        stvout=mHeaderView.findViewById(R.id.stvout);
        tvyhruletip=mHeaderView.findViewById(R.id.tvyhruletip);
        //显示哪个页面
        LogUtils.dTag("kaka",showYhVideoTab);
        // Any value other than 0, 1 or 2 leaves the views as the layout declares them and loads
        // nothing.
        if(showYhVideoTab==0){
            clearStatus();
        }else {
            // State 1 hides the list and bottom bar, shows the join panel and fetches rank info
            // for its rule texts.
            if(showYhVideoTab==1){
                mBinding.rlbottomrview.setVisibility(View.GONE);
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.includeWomanNotYhLayout.includewomannotyhlayout.setVisibility(View.VISIBLE);
                mViewModel.getYhRankInfo();
            }else if(showYhVideoTab==2){
                mBinding.rlbottomrview.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.includeWomanNotYhLayout.includewomannotyhlayout.setVisibility(View.GONE);
                mViewModel.getYhRankListInfo();
            }

        }
        // Exit is only requested after the user confirms in the dialog.
        stvout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOutYhPop();
            }
        });
        tvyhruletip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示规则
                if(rankInfoBean!=null&&!TextUtils.isEmpty(rankInfoBean.reward_desc)){
                    // rankInfoBean is null until the first response from either observer arrives,
                    // so an early tap does nothing.
                    showRuleTipPop(rankInfoBean.reward_desc);
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {
        /**
         * 加入页面
         */
        mViewModel.uc.rankInfo.observe(this, new Observer<RankInfoBean>() {
            @Override
            public void onChanged(RankInfoBean rankInfoBean) {
                // Both observers write this one field, so the rule tip uses reward_desc from
                // whichever response came last.
                YHWmanFragment.this.rankInfoBean=rankInfoBean;
                if(rankInfoBean.rule!=null){
                    mBinding.includeWomanNotYhLayout.tvtitle.setText(rankInfoBean.rule.title);
                    mBinding.includeWomanNotYhLayout.tvsubtitle.setText(rankInfoBean.rule.desc);
                    mBinding.includeWomanNotYhLayout.tvcontent.setText(rankInfoBean.rule.content);
                }

            }
        });

        /**
         * 在队列页面
         */
        mViewModel.uc.rankListInfo.observe(this, new Observer<RankInfoBean>() {
            @Override
            public void onChanged(RankInfoBean rankInfoBean) {
                YHWmanFragment.this.rankInfoBean =rankInfoBean;
                // A null list keeps the rows already shown; otherwise the adapter's data is
                // replaced as a whole.
                if(rankInfoBean.list!=null){
                    yhwManAdapter.setNewInstance(rankInfoBean.list);
                }
                if(rankInfoBean.myRank!=null){
                    mBinding.tvranknumtip.setText(rankInfoBean.myRank.ranking);
                    mBinding.tvranktimetip.setText(rankInfoBean.myRank.msg);
                }
            }
        });

        /**
         * 加入成功回调
         */
        mViewModel.uc.playResult.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                // Join succeeded: switch to the list state, refresh the list, and store 2 so that
                // the next time the view is built it opens on the list.
                ToastUtils.showToast("恭喜加入成功");
                mBinding.includeWomanNotYhLayout.includewomannotyhlayout.setVisibility(View.GONE);
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mViewModel.getYhRankListInfo();
                mBinding.rlbottomrview.setVisibility(View.VISIBLE);
                SpUtils.put("SHOW_YH_VIDEO",2);
                // The same tag is posted after exit too, so subscribers get no join-or-exit detail
                // from the tag.
                EventBus.getDefault().post(new MessageEventBus("QUIT_YH_PLAY_EVENT",""));
            }
        });
        /**
         * 退出成功回调
         */
        mViewModel.uc.outPlayResult.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                mBinding.rlbottomrview.setVisibility(View.GONE);
                // Store 1 so that the next time the view is built it opens on the join panel.
                SpUtils.put("SHOW_YH_VIDEO",1);
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.includeWomanNotYhLayout.includewomannotyhlayout.setVisibility(View.VISIBLE);
                mViewModel.getYhRankInfo();
                EventBus.getDefault().post(new MessageEventBus("QUIT_YH_PLAY_EVENT",""));
            }
        });

        /**
         * 添加直播失败
         */
        mViewModel.uc.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty message shows no dialog.
                if(!TextUtils.isEmpty(s)){
                    addVideoPlayErrorPop(s);
                }
            }
        });
    }

    @Override
    protected @NonNull RefreshWrapper onBindWrapRefresh(){
        // Needs yhwManAdapter, which is only created in initView.
        return new RefreshWrapper(mBinding.refreshLayout, yhwManAdapter);
    }
    /**
     * Handles posts on the main thread; for "REFRESH_HOME_LDATA_EVENT" it starts the refresh
     * animation and jumps to the top, and other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setasdasdOneTab(MessageEventBus event) {
        if ("REFRESH_HOME_LDATA_EVENT".equals(event.getTag())) {
           mBinding.refreshLayout.autoRefresh();
           mBinding.rvcommunitymhp.scrollToPosition(0);
        }
    }

    /**
     * The first call builds the dialog against the activity on top at that moment, and later calls
     * show that same instance.
     */
    private void mOutYhPop() {
        if (outYhPop == null) {
            outYhPop = (OutYhPop) new XPopup.Builder(ActivityUtils.getTopActivity())
                    .isClickThrough(false)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnTouchOutside(false)
                    .asCustom(new OutYhPop(ActivityUtils.getTopActivity()));
            outYhPop.setOnItemClickLis(new OutYhPop.OutYhPopListener() {
                @Override
                public void onCancel() {
                    outYhPop.dismiss();
                }

                @Override
                public void onSure() {
                    // The dialog is not dismissed here; the outcome comes back through
                    // uc.outPlayResult.
                    mViewModel.outYhPlay();
                }
            });
        }
        outYhPop.show();
    }

    private OutYhPop outYhPop;


    /**
     * Built once with the first tip, so later calls show the text from that first build and do not
     * use their argument.
     */
    private void showRuleTipPop(String tip) {
        if (rulePop == null) {
            rulePop = (YhVideoRulePop) new XPopup.Builder(ActivityUtils.getTopActivity())
                    .isClickThrough(false)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnTouchOutside(false)
                    .asCustom(new YhVideoRulePop(ActivityUtils.getTopActivity(),tip));
            rulePop.setOnItemClickLis(new YhVideoRulePop.YhVideoRulePopListener() {
                @Override
                public void onCancel() {
                    rulePop.dismiss();
                }

                @Override
                public void onSure() {
                    rulePop.dismiss();
                }
            });
        }
        rulePop.show();
    }
    private YhVideoRulePop rulePop;
    private RankInfoBean rankInfoBean;
    /**
     * Stores type under "type", the key initView reads.
     */
    public static YHWmanFragment newInstance(String type) {
        YHWmanFragment fragmentThree = new YHWmanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragmentThree.setArguments(bundle);
        return fragmentThree;
    }

    private AddYhPop addYhPop;
    private String addYhPopTitle;
    private void addVideoPlayErrorPop(String title) {
        // Built on first use and reused by later calls that carry the same text.
        if (addYhPop == null || !TextUtils.equals(title, addYhPopTitle)) {
            // Keeping the title means the same message reuses the dialog while a new one rebuilds
            // it: "A" then "A" shows one instance, and "A" then "B" builds a second.
            addYhPopTitle = title;
            addYhPop = (AddYhPop) new XPopup.Builder(ActivityUtils.getTopActivity())
                    .isClickThrough(false)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnTouchOutside(false)
                    .asCustom(new AddYhPop(ActivityUtils.getTopActivity(),title));
            addYhPop.setOnItemClickLis(new AddYhPop.AddYhPopListener() {
                @Override
                public void onCancel() {
                    addYhPop.dismiss();
                }

                // onSure is empty, so only the cancel action closes this dialog.
                @Override
                public void onSure() {
                }
            });
        }
        addYhPop.show();
    }

}
