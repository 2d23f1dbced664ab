/*
 * Collects a greeting text and an optional single picture, then saves them as a template. Tapping
 * tv_words opens HelloInputDialog, whose result goes into tvWords. The slot's add action starts
 * ImagePicker, whose path comes back through onActivityResult. save checks the text, uploads any
 * picture with OssUtils, and then add posts the words with the stored file name. On success an
 * EventBus string event goes out and the screen closes.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.hello.HelloBaseBean;
import com.pelsalio.moyuapp.bean.me.GreetingListDataBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.HelloInputDialog;
import com.pelsalio.moyuapp.ui.message.adapter.HelloImgAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.config.AppConfig;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * Adds a greeting template: its words, typed in HelloInputDialog, and, if chosen, one picture in the
 * HelloImgAdapter slot, which goes to the file store first. The template list reloads after an add.
 */
public class AddGreetingActivity extends BaseActivity {

    /**
     * Matched in onActivityResult so that only the picker's result fills the slot.
     */
    private static final int REQUEST_CODE = 105;

    /**
     * The text of this view is what save reads and sends.
     */
    @BindView(R.id.tv_words)
    TextView tvWords;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;

    /** The one picture slot: an empty url shows the add placeholder. */
    private final HelloBaseBean image = new HelloBaseBean();
    /**
     * Created in init. Both the picker result and the delete callback change the image bean and
     * then notify this adapter.
     */
    private HelloImgAdapter imgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_greeting;
    }

    @Override
    protected void init() {
        imgAdapter = new HelloImgAdapter(this);
        // Two columns, though the list only ever holds the one slot.
        rvImage.setLayoutManager(new GridLayoutManager(this, 2));
        rvImage.setAdapter(imgAdapter);
        // The slot list holds the image field itself; the callbacks below change that bean and
        // notify the adapter instead of rebuilding the list.
        List<HelloBaseBean> slots = new ArrayList<>();
        slots.add(image);
        imgAdapter.updateItems(slots);
        imgAdapter.setOnItemClickListener(new HelloImgAdapter.ImageActionListener() {
            @Override
            public void onAdd(int pos) {
                // Camera allowed, videos off, at most one image; the result returns with
                // REQUEST_CODE.
                ImagePicker.getInstance()
                        .setTitle("图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new GlideLoader())
                        .start(mContext, REQUEST_CODE);
            }

            @Override
            public void onDel(int pos) {
                // A null url makes save skip the upload, since TextUtils.isEmpty treats null as
                // empty.
                image.setUrl(null);
                imgAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_words, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_words:
                HelloInputDialog dialog = new HelloInputDialog(mContext);
                // The dialog's content replaces the words on screen; nothing is sent until tv_save
                // is tapped.
                dialog.setOnItemClickLis(content -> tvWords.setText(content));
                dialog.show();
                break;
            case R.id.tv_save:
                // Back is never throttled; only save passes through ClickUtils.isClickAllowed.
                if (ClickUtils.isClickAllowed()) save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a missing intent leaves the slot unchanged.
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE || data == null) return;
        // Only the first path is used; setMaxCount(1) limits the picker to one image.
        List<String> picked = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
        if (picked == null || picked.isEmpty()) return;
        image.setUrl(picked.get(0));
        imgAdapter.notifyDataSetChanged();
    }

    private void save() {
        // Trimmed, so text made only of spaces counts as empty and blocks the save.
        String words = tvWords.getText().toString().trim();
        if (TextUtils.isEmpty(words)) {
            ToastUtil.showToast("请输入问候语");
            return;
        }
        // This loading dialog is closed on every later path: add's success, add's error, or the
        // upload error.
        showLoadingDialog();
        // No picture: post at once with an empty img parameter.
        if (TextUtils.isEmpty(image.getUrl())) {
            add(words, "");
            return;
        }
        // Uploads the local path; the server receives the file name from the callback, not the
        // local path.
        OssUtils.putOnePhoto(mContext, image.getUrl(), new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String fileName) {
                add(words, fileName);
            }

            @Override
            public void onError(String code) {
                closeLoadingDialog();
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

    /**
     * The image parameter shadows the field: it holds the uploaded file name or an empty string,
     * never the local path.
     */
    private void add(String words, String image) {
        OkGo.<LzyResponse<GreetingListDataBean>>post(AppConfig.addGreetTemUrl)
                .params("words", words)
                .params("img", image)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GreetingListDataBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<GreetingListDataBean>> response) {
                        closeLoadingDialog();
                        ToastUtil.showToast("添加成功");
                        // A plain string event that other screens compare against to reload the
                        // greeting list, so the text must match on both sides.
                        EventBus.getDefault().post("UpDateGreetingListData");
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<GreetingListDataBean>> response) {
                        // super.onError still runs, then the dialog closes; the screen stays open
                        // so the user can try saving again.
                        super.onError(response);
                        closeLoadingDialog();
                    }
                });
    }
}
