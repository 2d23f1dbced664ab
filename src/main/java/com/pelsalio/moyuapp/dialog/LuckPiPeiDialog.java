/*
 * Lets the user pick from recommended users in a three-column grid, all preselected, and send them
 * a quick-chat request. Tapping an avatar toggles its selection. The send button joins the
 * selected user ids with commas, checks write permission, then posts them. On success, the
 * returned QuickChatBean goes out on EventBus and the dialog closes. A "no tips today" tick is
 * saved as the current formatted time when the close icon is pressed. All views and listeners are
 * wired in the constructor; onCreate only installs the content view.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.CommonRecyclerAdapter;
import com.pelsalio.moyuapp.base.adapter.ViewHolder;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.eventbean.QuickChatBean;
import com.pelsalio.moyuapp.ui.message.activity.GreetingSettingActivity;
import com.pelsalio.moyuapp.utils.DoubleClickUtil;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.StringUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.config.AppConfig;
import log.LogUtil;
import com.lzy.okgo.request.PostRequest;

public class LuckPiPeiDialog extends Dialog {

    /**
     * Its selected state is the "no tips today" flag. It lives only in the view and is read when
     * closing.
     */
    private ImageView todayCheck;
    private FragmentActivity activity;
    private LinearLayout tipLayout;
    private View contentView;
    private RecyclerView recyclerView;

    private List<RecListBean.ListBean> recList;
    private final CommonRecyclerAdapter adapter;
    private TextView tvDasan;
    private OnSendListener listener;

    public LuckPiPeiDialog(@NonNull FragmentActivity activity, List<RecListBean.ListBean> recList) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;


        // The view tree is built and wired in the constructor, so every field is ready before
        // show; onCreate only attaches it.
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_luck_pipei, null);
        tipLayout = contentView.findViewById(R.id.layout_tixing);
        tvDasan = contentView.findViewById(R.id.tv_dasan);
        recyclerView = contentView.findViewById(R.id.rv_list);
        todayCheck = contentView.findViewById(R.id.iv_today);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        // A new list, so later changes to the caller's list do not reach the adapter. The item
        // objects are shared, though, so setSelect(true) below also changes the caller's beans.
        this.recList = new ArrayList<>();

        if (recList != null) {
            for (RecListBean.ListBean item : recList) {
                item.setSelect(true);
            }
            this.recList.addAll(recList);
        }

        // convert redraws the tick from each item's flag every time a cell is bound, so the flag,
        // not the icon, holds the selection.
        adapter = new CommonRecyclerAdapter<RecListBean.ListBean>(activity, this.recList, R.layout.item_luck_pipei) {
            @Override
            public void convert(ViewHolder holder, RecListBean.ListBean item) {
                if (item.isSelect()) {
                    holder.setImageResource(R.id.iv_select, R.mipmap.icon_blue_select);
                } else {
                    holder.setImageResource(R.id.iv_select, R.mipmap.icon_not_select);
                }
                ImageLoadeUtils.loadImage(item.getAvatar(), (ImageView) holder.getView(R.id.iv_head));
                // A fresh listener is set on every bind, replacing the one on a recycled cell, so
                // a tap always toggles the item currently shown there.
                holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notifyDataSetChanged rebinds all cells so the tick follows the new flag.
                        item.setSelect(!item.isSelect());
                        /**更新适配器，加载数据*/
                        notifyDataSetChanged();
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);

        tvDasan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request goes on only when isClickAllowed() returns true; otherwise the tap is
                // ignored.
                if (!DoubleClickUtil.isClickAllowed()) {

                    return;
                }
                // Example: selected ids 5 and 9 build "5,9,". The trailing comma is cut below,
                // giving "5,9".
                String chat_userids = "";
                StringBuilder stringBuilder = new StringBuilder();
                List<RecListBean.ListBean> items = LuckPiPeiDialog.this.recList;
                for (int i=0;i<items.size();i++){
                    RecListBean.ListBean item = items.get(i);
                    if (item.isSelect()){
                        stringBuilder.append(item.getUser_id()+",");
                    }
                }
             // An empty builder means nothing is selected, or the list is empty. The user gets a
             // toast and no request is made.
             if (stringBuilder.length() == 0){
                 ToastUtil.showToast("至少要选择一位网友");
                 return;
             }else if (stringBuilder.length() > 0){
                 stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                 chat_userids = stringBuilder.toString();
             }
                LogUtil.d(" chat_userids =  " + chat_userids);
                String finalChat_userids = chat_userids;
                // The request is sent only after the permission callback reports granted; a denial
                // shows a message and sends nothing.
                PermissionUtils.checkWritePermission(activity, granted -> {
                    if (granted) {
                        chat_quick(finalChat_userids);
                    } else {
                        ToastUtil.showToast(CallConstants.MSG_NEED_STORAGE_PERMISSION);
                    }
                });

            }
        });

        // Tapping the reminder row only flips the tick; nothing is saved until the close icon is
        // pressed.
        tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayCheck.setSelected(!todayCheck.isSelected());
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only the close icon saves the flag. Dismissing by an outside touch, or after a
                // successful send, does not write it.
                if (todayCheck.isSelected()) {
                    Shareds.getInstance().putString("today_no_tips", StringUtils.formatTime());
                }
            }
        });


    }

    private void setupContentView() {
        // Outside taps dismiss the dialog without going through the close icon's handler.
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
    }

    public void chat_quick(String chat_userids) {
        // The request is tagged with the dialog's context, so OkGo can cancel it by that tag.
        PostRequest<LzyResponse<QuickChatBean>> request = OkGo.<LzyResponse<QuickChatBean>>post(
                AppConfig.quickChatV104Url)
                .params("chat_userids", chat_userids)
                .tag(getContext());

        request.execute(new JsonCallback<LzyResponse<QuickChatBean>>() {
            @Override
            public void onError(Response<LzyResponse<QuickChatBean>> response) {
                super.onError(response);
                // Server code 3000003 opens GreetingSettingActivity and closes the dialog. The
                // toast below still appears for this error as for every other.
                if(response.getException()!=null&&response.getException() instanceof MyServerException){
                    MyServerException myServerException= (MyServerException) response.getException();
                    if(myServerException!=null&&myServerException.getCode()==3000003){
                        ActivityUtils.startActivity(GreetingSettingActivity.class);
                        dismiss();
                    }
                }
                ToastUtil.showToast(response.getException().getMessage());
                LogUtil.d("  onError  = " + response.getException().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
            @Override
            public void onSuccess(Response<LzyResponse<QuickChatBean>> response) {
                // The dialog closes on any success, but only a non-null data object is posted on
                // EventBus.
                if (response != null && response.body() != null && response.body().data != null) {
                    QuickChatBean quickChatBean = response.body().data;
                    EventBus.getDefault().post(quickChatBean);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentView();

    }

    public void setOnItemClickLis(OnSendListener listener) {
        this.listener = listener;
    }

    public interface OnSendListener {
        void onClickSend(String txt);
    }


}
