/*
 * Shows the tags of one type as a wrapping list of chips that switch on and off, and posts the
 * chosen ids when saving; subclasses supply the type key and the title. init takes the ids passed
 * in the "selected" extra, then asks tagListUrl for the tags and the limit. Only when no extra was
 * given does it take the server's own selection. toggle and showCount keep the chosen list, the
 * counter text and the chips in step, and save joins the ids into one comma list.
 */
package com.pelsalio.moyuapp.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.home.TagListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;

/**
 * Chooses tags of one catalogue (up to the server's limit) and saves the chosen ids through
 * profileExtraModifyUrl under the catalogue's key.
 */
abstract class ChooseTagsActivity extends BaseActivity {
    /**
     * Filled only by the tag list answer and empty until then, so no chip can be tapped before max
     * is known.
     */
    private final List<TagListBean.TagBean> tags = new ArrayList<>();
    /**
     * Ids in the order they were chosen, which is also the order save sends them in.
     */
    private final List<Integer> chosen = new ArrayList<>();
    /**
     * The limit from the server; it stays 0 until the list arrives.
     */
    private int max;
    private TextView mTvCount;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    /** "tags" or "love_tags". */
    protected abstract String getType();

    protected abstract String getTitleText();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_tags;
    }

    @Override
    protected void init() {
        super.init();
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleText());
        mTvCount = findViewById(R.id.tv_count);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (ClickUtils.isClickAllowed()) {
                save();
            }
        });
        // The extra takes precedence: when it is given, even as an empty array, the server's
        // selected flags are ignored later.
        int[] selected = getIntent().getIntArrayExtra("selected");
        if (selected != null) {
            for (int id : selected) {
                chosen.add(id);
            }
        }
        RecyclerView list = findViewById(R.id.rv_tags);
        list.setLayoutManager(new FlexboxLayoutManager(mContext));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_profile_text, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TagListBean.TagBean tag = tags.get(position);
                TextView view = (TextView) holder.itemView;
                boolean on = chosen.contains(tag.getId());
                view.setText(tag.getName());
                // Chosen chips are drawn in the main color with white text, the rest in light grey
                // with dark text. Every bind reads chosen, so notifyDataSetChanged is enough to
                // redraw after a toggle.
                view.setBackgroundColor(ContextCompat.getColor(mContext, on ? R.color.colorMain : R.color.color_F4F6F9));
                view.setTextColor(ContextCompat.getColor(mContext, on ? R.color.white : R.color.color_1E2531));
                view.setOnClickListener(v -> toggle(tag.getId()));
            }

            @Override
            public int getItemCount() {
                return tags.size();
            }
        };
        list.setAdapter(mAdapter);
        OkGo.<LzyResponse<TagListBean>>post(AppConfig.tagListUrl)
                .params("type", getType())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<TagListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<TagListBean>> response) {
                        TagListBean bean = response.body().data;
                        if (bean == null || bean.getList() == null || isFinishing()) {
                            return;
                        }
                        // The list is replaced rather than appended to, so a repeated answer does
                        // not double the chips.
                        max = bean.getMax();
                        tags.clear();
                        tags.addAll(bean.getList());
                        if (selected == null) {
                            for (TagListBean.TagBean tag : tags) {
                                if (tag.getSelected() == 1) {
                                    chosen.add(tag.getId());
                                }
                            }
                        }
                        showCount();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Removing is always allowed, but adding only below max: with max 3 and chosen [4, 9, 12],
     * tapping 7 only shows a toast, while tapping 9 leaves [4, 12].
     */
    private void toggle(int id) {
        if (chosen.contains(id)) {
            // The id is boxed so that List.remove(Object) drops the id itself; remove(int) would
            // drop whatever sits at that index.
            chosen.remove(Integer.valueOf(id));
        } else if (chosen.size() >= max) {
            ToastUtil.showToast("最多选择" + max + "个标签");
            return;
        } else {
            chosen.add(id);
        }
        showCount();
        mAdapter.notifyDataSetChanged();
    }

    private void showCount() {
        mTvCount.setText("已选 " + chosen.size() + "/" + max);
    }

    /**
     * Chosen [4, 9] sends "4,9" under the type key, and with nothing chosen an empty string is
     * sent. The screen closes only on a successful answer.
     */
    private void save() {
        StringBuilder ids = new StringBuilder();
        for (int id : chosen) {
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.profileExtraModifyUrl)
                .params(getType(), ids.toString())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        ToastUtil.showToast("保存成功");
                        finish();
                    }
                });
    }
}
