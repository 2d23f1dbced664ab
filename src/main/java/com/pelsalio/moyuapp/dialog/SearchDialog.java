/*
 * onCreate inflates the binding, docks the sheet at the bottom and fetches the filter rows from
 * searchOptionUrl into SearchItemAdapter. The search and confirm buttons both call search, which
 * builds one POST to searchUserUrl from the trimmed keyword plus the selected tags read back from
 * the adapter. Both requests are tagged with the dialog. A result with no users shows a toast and
 * keeps the sheet open.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.HostListBean;
import com.pelsalio.moyuapp.bean.search.SearchItemBean;
import com.pelsalio.moyuapp.bean.search.SearchTagBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.DialogSearchIdBinding;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.search.adapter.SearchItemAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.List;

import app.config.AppConfig;

/**
 * Home search and filter sheet: an ID or nickname field and the server's filter rows (one tag each).
 * Searching sends the text and, for each row, its chosen tag under the row's title; the first user
 * found opens on the detail page.
 */
public class SearchDialog extends Dialog {

    /**
     * Kept as the Activity so the detail page can be started from the search callback after the
     * dialog closes.
     */
    private final Activity activity;
    private DialogSearchIdBinding binding;
    private SearchItemAdapter adapter;

    public SearchDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle2);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSearchIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        binding.edAccount.setHint("输入用户ID或昵称");
        binding.tvSearch.setText("搜索");
        binding.tvSure.setText("确定");
        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SearchItemAdapter(activity);
        binding.rvContent.setAdapter(adapter);
        binding.tvSearch.setOnClickListener(v -> search());
        binding.tvSure.setOnClickListener(v -> search());
        // This request runs on every onCreate. Until it answers, the filter list is empty and a
        // search sends only the keyword.
        OkGo.<LzyResponse<List<SearchItemBean>>>post(AppConfig.searchOptionUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<SearchItemBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<SearchItemBean>>> response) {
                        // A response that arrives after the sheet has closed is dropped, and a
                        // null data list leaves the rows unchanged.
                        if (isShowing() && response.body().data != null) {
                            adapter.updateItems(response.body().data);
                        }
                    }
                });
    }

    private void search() {
        // Taps that ClickUtils rejects are ignored, so a quick second press of either button sends
        // no duplicate search.
        if (!ClickUtils.isClickAllowed()) return;
        PostRequest<LzyResponse<HostListBean>> request = OkGo.<LzyResponse<HostListBean>>post(AppConfig.searchUserUrl)
                .params("keyword", binding.edAccount.getText().toString().trim());
        // Each row adds its title as the parameter name and the text of every tag with selected ==
        // 1 as the value; rows whose option list is null are skipped. For example, a row titled
        // age with its tag 18-25 selected adds age=18-25.
        for (SearchItemBean item : adapter.getDatas()) {
            if (item.getOption() == null) continue;
            for (SearchTagBean tag : item.getOption()) {
                if (tag.getSelected() == 1) {
                    request.params(item.getTitle(), tag.getText());
                }
            }
        }
        request.tag(this).execute(new JsonCallback<LzyResponse<HostListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<HostListBean>> response) {
                HostListBean data = response.body().data;
                // Null data, a null list and an empty list all count as no match; otherwise only
                // the first user in the list is opened.
                if (data == null || data.getList() == null || data.getList().isEmpty()) {
                    ToastUtil.showToast("没有找到符合条件的用户");
                    return;
                }
                dismiss();
                UserDetailNewActivity.toActivity(activity, data.getList().get(0).getUser_id());
            }
        });
    }
}
