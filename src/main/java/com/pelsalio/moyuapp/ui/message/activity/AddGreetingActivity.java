package com.pelsalio.moyuapp.ui.message.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.me.GreetingListDataBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.List;

import app.config.AppConfig2;
import butterknife.BindView;
import butterknife.OnClick;

/** Adds a greeting template: its words and, if chosen, one picture that goes to the file store first. */
public class AddGreetingActivity extends BaseActivity {

    private static final int REQUEST_CODE = 105;

    @BindView(R.id.et_words)
    EditText etWords;
    @BindView(R.id.iv_image)
    ImageView ivImage;

    /** Local path of the chosen picture, null for none. */
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_greeting;
    }

    @OnClick({R.id.iv_back, R.id.iv_image, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_image:
                ImagePicker.getInstance()
                        .setTitle("图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new GlideLoader())
                        .start(mContext, REQUEST_CODE);
                break;
            case R.id.tv_save:
                if (ClickUtils.isFastClick()) save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE || data == null) return;
        List<String> picked = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
        if (picked == null || picked.isEmpty()) return;
        imagePath = picked.get(0);
        Glide.with(this).load(imagePath).into(ivImage);
    }

    private void save() {
        String words = etWords.getText().toString().trim();
        if (TextUtils.isEmpty(words)) {
            ToastUtil.showToast("请输入问候语");
            return;
        }
        showLoadingDialog();
        if (imagePath == null) {
            add(words, "");
            return;
        }
        OssUtils.putOnePhoto(mContext, imagePath, new OssUtils.LoadCallBack() {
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

    private void add(String words, String image) {
        OkGo.<LzyResponse<GreetingListDataBean>>post(AppConfig2.addGreetTemUrl)
                .params("words", words)
                .params("img", image)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<GreetingListDataBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<GreetingListDataBean>> response) {
                        closeLoadingDialog();
                        ToastUtil.showToast("添加成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<GreetingListDataBean>> response) {
                        super.onError(response);
                        closeLoadingDialog();
                    }
                });
    }
}
