/*
 * Builds a report form. onCreate creates the reason radio buttons from REASONS. Pictures picked
 * through ImagePicker are added to images, at most three, each with a thumbnail. submit() starts
 * an upload chain: upload() recurses, and each OSS success appends that picture's full URL before
 * moving to the next index. When every picture is done, send() posts the user id, reason, trimmed
 * description and comma-joined URLs. The submitting flag blocks a second submission from the start
 * of submit() until an upload fails or the post finishes.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.SpUtilsTagKey;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;

/**
 * Reports the user of the "userId" extra: a reason (required), a description and up to three
 * pictures, which are uploaded before the report is sent.
 */
public class UserReportActivity extends AppCompatActivity {
    /**
     * Request code that ties onActivityResult to the picker started in pickImages().
     */
    private static final int REQUEST_IMAGES = 71;
    private static final int MAX_IMAGES = 3;
    private static final String[] REASONS = {"色情低俗", "政治敏感", "诈骗骗钱", "广告营销", "辱骂骚扰", "虚假资料", "其他"};

    /**
     * Local paths of the chosen pictures in pick order. Paths are only ever added here, never
     * removed, and the list never exceeds MAX_IMAGES.
     */
    private final List<String> images = new ArrayList<>();
    private RadioGroup rgReason;
    private EditText etContent;
    private LinearLayout llImages;
    /**
     * True from a started submission until an upload fails or the report request finishes.
     */
    private boolean submitting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_report);
        rgReason = findViewById(R.id.rg_reason);
        etContent = findViewById(R.id.et_content);
        llImages = findViewById(R.id.ll_images);
        // The buttons get no explicit id; RadioGroup assigns each added child a generated id, and
        // that is what getCheckedRadioButtonId returns in submit().
        for (String reason : REASONS) {
            RadioButton button = new RadioButton(this);
            button.setText(reason);
            rgReason.addView(button);
        }
        findViewById(R.id.tv_add_image).setOnClickListener(v -> pickImages());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void pickImages() {
        // Once three pictures are held, the picker is not opened at all.
        if (images.size() >= MAX_IMAGES) {
            ToastUtil.showToast("最多上传" + MAX_IMAGES + "张图片");
            return;
        }
        // The picker may only return the remaining slots: with one picture already held,
        // setMaxCount receives 2.
        ImagePicker.getInstance().setTitle("图片").showCamera(false).showImage(true).showVideo(false)
                .setSingleType(true).setMaxCount(MAX_IMAGES - images.size()).setImageLoader(new GlideLoader())
                .start(this, REQUEST_IMAGES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with data is handled; cancelling or other request codes
        // leave the form unchanged.
        if (requestCode != REQUEST_IMAGES || resultCode != RESULT_OK || data == null) return;
        List<String> picked = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
        if (picked == null) return;
        for (String path : picked) {
            // Extra pictures beyond the remaining slots are dropped, so images stays at three or
            // fewer even if the picker returns more.
            if (images.size() >= MAX_IMAGES) break;
            images.add(path);
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each thumbnail is an 80dp square with an 8dp end margin, appended to the row in pick
            // order.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PUtil.dip2px(80), PUtil.dip2px(80));
            params.setMarginEnd(PUtil.dip2px(8));
            llImages.addView(image, params);
            ImageLoadeUtils.loadImage(this, path, image);
        }
    }

    private void submit() {
        // With nothing checked, getCheckedRadioButtonId returns -1, and findViewById(-1) returns
        // null.
        RadioButton checked = findViewById(rgReason.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtil.showToast("请选择举报原因");
            return;
        }
        // The reason check comes first so its toast still shows; this flag then ignores taps while
        // a submission is running.
        if (submitting) return;
        submitting = true;
        // The reason sent is the checked button's visible text, taken from REASONS.
        upload(0, new ArrayList<>(), checked.getText().toString());
    }

    /** Uploads the pictures one after another, then sends the report with their addresses. */
    private void upload(int index, List<String> urls, String reason) {
        // Base case of the recursion. With no pictures, index 0 already meets the size, so the
        // report is sent at once with no addresses.
        if (index >= images.size()) {
            send(reason, TextUtils.join(",", urls));
            return;
        }
        // Uploads run one at a time, and the next starts only from the success callback, so the
        // URLs keep pick order. Example: three pictures run upload(0), upload(1) and upload(2),
        // and then upload(3) sends the report.
        OssUtils.putOnePhoto(this, images.get(index), new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String fileName) {
                // The stored address is the OSS base path followed by the file name returned for
                // the upload.
                urls.add(SpUtilsTagKey.getOssPhotoPath() + fileName);
                upload(index + 1, urls, reason);
            }

            @Override
            public void onError(String code) {
                // The chain stops here and nothing is sent. Clearing the flag allows a retry,
                // which uploads every picture again from index 0.
                submitting = false;
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

    private void send(String reason, String imageUrls) {
        // user_id comes from the "userId" extra and is 0 when the extra is absent.
        OkGo.<LzyResponse<Object>>post(AppConfig.userReportUrl).tag(this)
                .params("user_id", getIntent().getIntExtra("userId", 0))
                .params("reason", reason)
                .params("content", etContent.getText().toString().trim())
                .params("images", imageUrls)
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        ToastUtil.showToast("举报成功，我们会尽快处理");
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after success or error, so a failed post re-enables
                        // submission while the form stays open.
                        submitting = false;
                    }
                });
    }
}
