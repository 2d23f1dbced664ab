/*
 * Shows a dialog that greets a batch of recommended users in one request. The constructor receives
 * the candidate list. initViews marks every candidate as selected, shows them in a three-column
 * grid and starts loading greeting phrases. The send button joins the selected ids with commas and
 * passes them to chatQuick together with selectedText. selectedText comes either from a random
 * loaded phrase or from a phrase picked in the popup. A successful send posts the returned
 * QuickChatBean on EventBus and closes the dialog; two server error codes open a top-up dialog or
 * a greeting-switch dialog instead. The replace button fetches a fresh candidate list and selects
 * all of it again.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.adapter.ManAccostAdapter;
import com.pelsalio.moyuapp.bean.accost.ManAccostShowBean;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.bean.home.YuanGreetBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.eventbean.QuickChatBean;
import com.pelsalio.moyuapp.popwindow.YuanAutoMsgPopWindow;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.activity.GreetingSettingActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryNewRedPackActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.DateUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.UmEvent;

import app.config.AppConfig;
import com.lzy.okgo.request.PostRequest;
import log.LogUtil;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class ManAccostDialog extends BaseDialog {
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_accost)
    TextView mTvAccost;

    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_text)
    LinearLayout llText;
    @BindView(R.id.dayDialogNoShowLin)
    LinearLayout dayDialogNoShowLin;
    @BindView(R.id.tv_replace)
    TextView tv_replace;

    /**
     * Created once in initViews and reused by getAllData to show refreshed lists; getAllData skips
     * the update while it is still null.
     */
    private ManAccostAdapter adapter;

    public interface OnDismissListener {
        void onDimiss();
    }

    private OnDismissListener dismissListener;
    /**
     * Candidates shown in the grid; each entry's select flag decides whether its id is sent, and
     * getAllData replaces the whole list.
     */
    private List<RecListBean.ListBean> users;
    private boolean dayNoShow;

    /**
     * Greeting sent with the ids; it starts empty, so sending before any phrase loads or is picked
     * posts an empty greeting.
     */
    private String selectedText = "";
    /**
     * Stays null until getTextData succeeds; showGreetPopup uses null to mean "still loading".
     */
    private List<String> greetings;

    public ManAccostDialog(@NonNull Context context, List<RecListBean.ListBean> users, boolean dayNoShow) {
        // The dialog width is the screen width minus 45 dp converted to pixels, so the dialog
        // leaves a margin beside it on any screen size.
        super(context, 0, ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 45));
        this.users = users;
        this.dayNoShow = dayNoShow;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_man_accost;
    }

    /**
     * Ignores null or empty text, so the previous choice survives; setting both the field and the
     * label keeps the sent text equal to what the user sees.
     */
    private void applyText(String text) {
        LogUtil.d("text = " + text);
        if (!TextUtils.isEmpty(text)) {
            selectedText = text;
            tvText.setText(text);
        }
    }

    /**
     * Runs on every checkbox tap and overwrites the stored JSON of user id, current formatted time
     * and checked state under the key "man_accost_show_dialog". It returns early once unbind has
     * nulled the checkbox.
     */
    private void saveShowState() {
        if (mCheckbox == null) {
            return;
        }
        boolean isChecked = mCheckbox.isChecked();
        ManAccostShowBean manAccostShowBean = new ManAccostShowBean(Shareds.getInstance().getUserId(), DateUtils.formatTime(), isChecked);
        LogUtil.d("  bean = " + new Gson().toJson(manAccostShowBean));
        SpUtils.put("man_accost_show_dialog", new Gson().toJson(manAccostShowBean));
    }

    /**
     * A null or empty server message falls back to the built-in default text. Either button closes
     * both this dialog and the top-up dialog, so the dismiss listener fires as well.
     */
    private void showTopUpDialog(String error) {
        if (TextUtils.isEmpty(error)) {
            error = "今日免费次数已用完，为保障交友提现需完成任务或充值获得礼金继续畅聊";
        }
        CommonDialog commonDialog = new CommonDialog(context, "温馨提示");
        commonDialog.setOkText("充值");
        commonDialog.setCancelText("领金币");
        commonDialog.setShowHint(error);
        commonDialog.setOnSureListener(new CommonDialog.OnSureListener() {
            @Override
            public void onClickOk() {
                Intent intent = new Intent(context, TopUpMoneyActivity.class);
                context.startActivity(intent);
                commonDialog.dismiss();

                dismiss();
            }
        });
        commonDialog.setOnCancelListener(new CommonDialog.OnCancelListener() {
            @Override
            public void onClick() {
                // Gender 0 opens the daily red-pack screen; any other gender, or a missing
                // profile, opens the new red-pack screen.
                if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                    openDailyRedPack();
                } else {
                    openNewRedPack();
                }
                commonDialog.dismiss();
                dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * The popup is built once and then reused. Its item callback goes through applyText, so an
     * empty item leaves the current greeting unchanged. The popup is anchored below the greeting
     * row.
     */
    private void showGreetPopup() {
        if (greetings == null) {
            ToastUtil.showToast("正在加载中");
            return;
        }
        if (popWindow == null) {
            popWindow = new YuanAutoMsgPopWindow(context);
            popWindow.setOnItemClickListener(s -> {
                applyText(s);
            });
        }
        popWindow.show(greetings, llText);
    }


    /**
     * Builds the id list from users whose select flag is set. For example, selected ids 5 and 9
     * give "5,9," and the trailing comma is then removed to send "5,9". When nothing is selected,
     * a toast appears and no request is made.
     */
    private void sendQuickChat() {
        if (users == null) {
            return;
        }
        StringBuilder sbuf = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            RecListBean.ListBean userInfoBean = users.get(i);
            if (userInfoBean.isSelect()) {
                sbuf.append(userInfoBean.getUser_id() + ",");
            }
        }
        if (sbuf.length() == 0) {
            ToastUtil.showToast("至少要选择一位网友");
            return;
        }
        if (sbuf.length() > 0) {
            sbuf.delete(sbuf.length() - 1, sbuf.length());
        }
        LogUtil.d(" chat_userids =  " + sbuf);
        chatQuick(sbuf.toString(), selectedText);
    }


    private YuanAutoMsgPopWindow popWindow;

    /**
     * Both red-pack openers record the same analytics event; they differ only in which screen they
     * start.
     */
    private void openNewRedPack() {
        EveryNewRedPackActivity.toActivity();


        UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");
    }

    private void openDailyRedPack() {
        EveryRedPackActivity.toActivity();

        UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");
    }

    /**
     * getTextData runs first so the phrase request is in flight while the grid is set up. The
     * adapter guard keeps repeated calls from replacing the layout manager and adapter.
     */
    @Override
    protected void initViews() {
        getTextData();
        if (adapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            mRvList.setLayoutManager(gridLayoutManager);
            adapter = new ManAccostAdapter(context);
            mRvList.setAdapter(adapter);
        }
        if (users != null) {
            // Every candidate starts selected, so the default action greets all of them.
            for (RecListBean.ListBean bean : users) {
                bean.setSelect(true);
            }
            adapter.updateItems(users);
        }

        if (dayNoShow) {
            dayDialogNoShowLin.setVisibility(View.GONE);
        } else {
            dayDialogNoShowLin.setVisibility(View.GONE);
        }

        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
        // Users with gender 0 get no greeting picker or replace button; for them selectedText is
        // only what getTextData fills in.
        if (myInfo != null && myInfo.getGender() == 0) {
            llText.setVisibility(View.GONE);
            tv_replace.setVisibility(View.GONE);
        } else {
            llText.setVisibility(View.VISIBLE);
            tv_replace.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Only the close button and the checkbox skip the ClickUtils gate, so closing and saving the
     * "don't show" state always react immediately.
     */
    @OnClick({R.id.iv_del, R.id.tv_accost, R.id.checkbox, R.id.ll_text, R.id.tv_replace})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.ll_text:
                // Each tap continues only when ClickUtils.isClickAllowed() returns true.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                showGreetPopup();
                break;
            case R.id.tv_accost:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                sendQuickChat();
                break;
            case R.id.checkbox:
                saveShowState();
                break;
            case R.id.tv_replace:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                getAllData();
                break;
        }
    }


    /**
     * @desc 一键搭讪
     *
     */
    public void chatQuick(String chat_userids, String greet_words) {
        PostRequest request = OkGo.<LzyResponse<QuickChatBean>>post(AppConfig.sendGreetUrl)
                .params("chat_userids", chat_userids)
                .params("greet_words", "" + greet_words);
        request.tag(getContext())
                .execute(new JsonCallback<LzyResponse<QuickChatBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<QuickChatBean>> response) {
                        super.onError(response);
                        // Only MyServerException failures are inspected; any other failure is
                        // handled only by the base callback and the dialog stays open.
                        if (response.getException() != null && response.getException() instanceof MyServerException) {

                            MyServerException myServerException = (MyServerException) response.getException();
                            if (myServerException != null) {
                                int code = myServerException.getCode();
                                switch (code) {
                                    // For code 100009 the server's own message is shown in the
                                    // top-up dialog.
                                    case 100009:
                                        showTopUpDialog(myServerException.getMsg());
                                        break;
                                    // For code 400032 a GreetingSwitchingDialog is shown; its
                                    // start button opens GreetingSettingActivity, and either
                                    // button only closes that dialog, leaving this one open.
                                    case 400032:
                                        GreetingSwitchingDialog greetingSwitchingDialog = new GreetingSwitchingDialog(context, true);
                                        greetingSwitchingDialog.setListener(new GreetingSwitchingDialog.SwitchListener() {
                                            @Override
                                            public void onCancel() {
                                                greetingSwitchingDialog.dismiss();
                                            }

                                            @Override
                                            public void onStart() {
                                                ActivityUtils.startActivity(GreetingSettingActivity.class);
                                                greetingSwitchingDialog.dismiss();
                                            }
                                        });
                                        greetingSwitchingDialog.show();
                                        break;
                                }

                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    // The bean is flagged as coming from this dialog before it is posted to
                    // EventBus subscribers. The dialog closes even when the body or its data is
                    // null.
                    @Override
                    public void onSuccess(Response<LzyResponse<QuickChatBean>> response) {
                        if (response != null && response.body() != null) {
                            QuickChatBean quickChatBean = response.body().data;
                            if (quickChatBean != null) {
                                quickChatBean.setFromMan(true);
                                EventBus.getDefault().post(quickChatBean);
                            }
                        }
                        dismiss();
                    }
                });
    }

    /**
     * The listener runs after the base dismiss, so every close path notifies it, including the
     * close button, a successful send and both top-up choices.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDimiss();
        }
    }

    public void setOnDimissLister(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    /**
     * Replaces users with the server's list and selects every entry, discarding the user's earlier
     * deselections. A null data or list keeps the current grid unchanged.
     */
    public void getAllData() {
        PostRequest request = OkGo.<LzyResponse<RecListBean>>post(AppConfig.recHostUrl);

        request.tag(this)
                .execute(new JsonCallback<LzyResponse<RecListBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RecListBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RecListBean>> response) {
                        LogUtil.d(" showManAccostDialog onSuccess -->> " + new Gson().toJson(response.body().data));
                        // A null context means the dialog is no longer usable, so the response is
                        // dropped.
                        if (context == null) {
                            return;
                        }
                        if (response.body().data != null && response.body().data.getList() != null) {
                            users = response.body().data.getList();
                            if (users != null) {
                                for (RecListBean.ListBean bean : users) {
                                    bean.setSelect(true);
                                }
                                if (adapter != null) {
                                    adapter.updateItems(users);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * On success it stores all phrases and shows one chosen at random. nextInt(size) returns 0 to
     * size−1; with four phrases that is index 0, 1, 2 or 3. An empty list stores greetings but
     * leaves selectedText unchanged. A null mTvAccost means the views were unbound, so the result
     * is ignored.
     */
    public void getTextData() {
        PostRequest request = OkGo.<LzyResponse<YuanGreetBean>>post(AppConfig.greetWordsUrl);

        request.tag(this)
                .execute(new JsonCallback<LzyResponse<YuanGreetBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<YuanGreetBean>> response) {
                        super.onError(response);
                        LogUtil.d(" onError = ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<YuanGreetBean>> response) {
                        if (response == null
                                || response.body().data == null || response.body().data.getList() == null || context == null || mTvAccost == null) {
                            return;
                        }
                        greetings = response.body().data.getList();
                        LogUtil.d("  onSuccess " + greetings.size());
                        if (greetings.size() > 0) {
                            int randomMy = new Random().nextInt(greetings.size());
                            if (randomMy < greetings.size()) {
                                selectedText = greetings.get(randomMy);
                                tvText.setText("" + selectedText);
                            }
                        }

                    }
                });
    }


}
