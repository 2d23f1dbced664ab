/*
 * Collects a WeChat account name and a screenshot, uploads the screenshot, then posts both to the
 * server. Tapping the image view opens ImagePicker with REQUEST_CODE. onActivityResult hands the
 * picked paths to Luban for compression, and each compressed file goes to OssUtils.putOnePhoto
 * with an UploadCallback. That callback stores the remote URL in imgOutPos and shows the local
 * image. submit depends on imgOutPos, so an upload must have succeeded before submitting can send
 * anything; on a successful reply the screen opens WeChatCustomerActivity with the returned bean
 * and finishes.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.identity.WechatSubmitBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.wechat.WeChatCustomerActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import app.config.AppConfig;

import log.LogUtil;

import com.lcw.library.imagepicker.ImagePicker;

public class IdentifyWechatActivity extends BaseActivity {

    @BindView(R.id.ed_wechat)
    EditText mEdWechat;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.tv_submit)
    TextView   mTvSubmit;

    /**
     * Passed to ImagePicker.start and checked again in onActivityResult, so picker results
     * arriving with any other request code are ignored.
     */
    public static final int REQUEST_CODE = 103;

    /**
     * Remote URL of the uploaded screenshot, written by UploadCallback.onSuccess, which is why it
     * is package-private. It is null or empty until an upload succeeds, and submit refuses to send
     * while it is empty. If several images are picked, each finished upload overwrites it, so the
     * last upload to finish wins.
     */
    String imgOutPos;

    /**
     * Starts the screen with no extras; nothing in this class reads intent extras.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, IdentifyWechatActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_wechat;
    }

    @Override
    protected void initData() {
        super.initData();
        if (null == mContext || isDestroyed() || isFinishing()) return;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for REQUEST_CODE is handled; a cancelled picker returns here
        // without touching imgOutPos or the image view.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            getResultData(data, requestCode);
        }
    }

    /**
     * Reads the "selectItems" path list from the picker result and starts one asynchronous Luban
     * compression per path, so results may come back in any order. It returns silently when the
     * intent or the list is null, and the requestCode parameter is not read.
     */
    private void getResultData(Intent
                                       data, int requestCode) {
        if (data == null) return;
        List<String> path = data.getStringArrayListExtra("selectItems");
        if (path == null) return;
        for (int i = 0; i < path.size(); i++) {
            Luban.with(this)
                    .load(path.get(i))
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        // Luban does not compress files for which this returns false, so empty
                        // paths and GIFs (extension checked case-insensitively) skip compression;
                        // ignoreBy(100) likewise leaves files under 100 KB uncompressed.
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            LogUtil.d(" onStart ");
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Compression finishes asynchronously, so the activity may already be
                            // closing; this check keeps an upload from starting for a screen that
                            // is going away.
                            if (isDestroyed() || isFinishing()) return;
                            if (null == file) {
                                ToastUtil.showToast(" 找不到图片文件，请重试 ");
                                return;
                            }
                            unLoadImage(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure is only logged; the user sees no message and
                            // imgOutPos keeps its previous value.
                            LogUtil.d("压缩出错 Throwable = " + e.getMessage());
                        }
                    }).launch();
        }
    }

    /**
     * Uploads only when the file path is non-empty and the file exists on disk; otherwise it shows
     * a failure toast. The local path is also given to UploadCallback so it can display the local
     * file rather than download the remote URL.
     */
    private void unLoadImage(File file) {
        LogUtil.d(" unLoadImage ");
        String url = file.getPath();
        if (!TextUtils.isEmpty(file.getPath()) && file.exists()) {
            LogUtil.d(" loadImage  url = " + url);
            OssUtils.putOnePhoto(this,url, new UploadCallback(this, url));
            return;
        }
        ToastUtil.showToast("图片获取失败");
    }


    @OnClick({R.id.iv_back, R.id.iv_wechat, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_wechat:
                // The click proceeds only when ClickUtils.isClickAllowed() returns true.
                if (!ClickUtils.isClickAllowed()) return;
                toImagePicker();
                break;
            case R.id.tv_submit:
                if (!ClickUtils.isClickAllowed()) return;
                submit();
                break;
        }
    }

    /**
     * Validates in order, account text first and then imgOutPos; the first missing item shows its
     * toast and stops. The text is not trimmed, so input made only of spaces passes the isEmpty
     * check.
     */
    private void submit() {
        if (TextUtils.isEmpty(mEdWechat.getText().toString())) {
            ToastUtil.showToast("请输入微信号");
            return;
        }
        String wechatNum = mEdWechat.getText().toString();

        if (TextUtils.isEmpty(imgOutPos)) {
            // Turns a null imgOutPos into an empty string before prompting; it stays empty, so
            // later submits keep failing until an upload sets it.
            imgOutPos = "";
            ToastUtil.showToast("请上传微信-我的页面截图");
            return;
        }

        // The tag ties the request to this activity, so OkGo can cancel it by that tag.
        OkGo.<LzyResponse<WechatSubmitBean>>post(AppConfig.wechatSubmitUrl)
                .params("wechat_account", wechatNum)
                .params("wechat_qrcode", imgOutPos)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<WechatSubmitBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<WechatSubmitBean>> response) {
                        LogUtil.d(" onSuccess -->>  ");
                        // When the screen is gone or the response is null, the result is dropped.
                        // When body().data is null, nothing happens and the user gets no message.
                        if (mContext == null || isDestroyed() || isFinishing() || null == response) {
                        } else {
                            if (response.body().data != null) {
                                ToastUtil.showToast("提交成功");
                                WechatSubmitBean bean = response.body().data;
                                WeChatCustomerActivity.toActivity(mContext,bean);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<WechatSubmitBean>> response) {
                        super.onError(response);
                        ToastUtil.showToast(response.getException().getMessage());
                        LogUtil.d(" onError -->> " + response.getException().getMessage());
                    }
                });

    }

    /**
     * Configures the shared ImagePicker singleton for images only, with a camera button, no
     * original-size option and Glide thumbnails, then starts it so the result comes back to
     * onActivityResult under REQUEST_CODE.
     */
    private void toImagePicker() {
        ImagePicker.getInstance()
                .setTitle("图片")
                .showCamera(true)        //显示拍照按钮
                .showImage(true)        //显示图片
                .showVideo(false)       //显示视频
                .setSingleType(true)    //只能多选图片或视频，不能都选
                .setMaxCount(0)
                .setShowOriginal(false)
                .setImageLoader(new GlideLoader())
                .start(mContext, REQUEST_CODE);
    }
}
