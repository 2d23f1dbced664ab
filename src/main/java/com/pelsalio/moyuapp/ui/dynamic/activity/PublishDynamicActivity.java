/*
 * Lets the user write a moment and pick up to nine pictures, then publishes it. paths holds the
 * chosen local paths in order, and llImages holds a thumbnail for each, inserted before its last
 * child. publish() uploads the pictures one at a time through OssUtils and collects the stored
 * names, then posts the words with those names joined by commas. A loading dialog covers the whole
 * chain, and any failure closes it.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import butterknife.BindView;
import butterknife.OnClick;

/** Publishes a moment: words and up to nine pictures, which go to the file store before the post. */
public class PublishDynamicActivity extends BaseActivity {

    /**
     * Pairs the picker launch with the result check in onActivityResult.
     */
    private static final int REQUEST_CODE = 104;
    private static final int MAX_IMAGES = 9;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.tv_add_image)
    View tvAddImage;

    /** Local paths of the chosen pictures, in order. */
    private final List<String> paths = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @OnClick({R.id.iv_back, R.id.tv_publish, R.id.tv_add_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_image:
                // The picker may return only the remaining slots, e.g. with 3 pictures already
                // chosen it allows 6.
                ImagePicker.getInstance()
                        .setTitle("图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(MAX_IMAGES - paths.size())
                        .setImageLoader(new GlideLoader())
                        .start(mContext, REQUEST_CODE);
                break;
            case R.id.tv_publish:
                if (ClickUtils.isClickAllowed()) publish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and missing data change nothing.
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE || data == null) return;
        List<String> picked = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
        if (picked == null) return;
        // Thumbnails are 90dp squares with an 8dp end margin.
        int size = ConvertUtils.dp2px(90);
        for (String path : picked) {
            // Caps paths at nine even if the picker returns more.
            if (paths.size() >= MAX_IMAGES) break;
            paths.add(path);
            ImageView image = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(ConvertUtils.dp2px(8));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A tap on a picture takes it out again.
            image.setOnClickListener(v -> {
                // Relies on the thumbnails being llImages' leading children in the same order as
                // paths, so a child's index equals its path's index.
                paths.remove(llImages.indexOfChild(v));
                llImages.removeView(v);
                // Removing one always frees a slot, so the add button comes back.
                tvAddImage.setVisibility(View.VISIBLE);
            });
            // Inserted just before the current last child, which therefore stays last.
            llImages.addView(image, llImages.getChildCount() - 1, params);
            Glide.with(this).load(path).into(image);
        }
        // Hides the add button once nine pictures are chosen.
        tvAddImage.setVisibility(paths.size() >= MAX_IMAGES ? View.GONE : View.VISIBLE);
    }

    private void publish() {
        String words = etContent.getText().toString().trim();
        // Words alone or pictures alone are enough; only both being empty is refused.
        if (TextUtils.isEmpty(words) && paths.isEmpty()) {
            ToastUtil.showToast("说点什么或选几张图片吧");
            return;
        }
        showLoadingDialog();
        // Starts the upload chain at index 0 with an empty name list.
        upload(words, new ArrayList<>(), 0);
    }

    /** Uploads the pictures one after another, then posts the moment with their names. */
    private void upload(String words, List<String> names, int index) {
        // Runs when every picture has been uploaded; with no pictures, index 0 equals size 0, so
        // it posts at once and images is sent as an empty string.
        if (index == paths.size()) {
            post(words, names);
            return;
        }
        // Each upload starts only after the previous one succeeds, which keeps names in the same
        // order as paths.
        OssUtils.putOnePhoto(mContext, paths.get(index), new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String fileName) {
                names.add(fileName);
                upload(words, names, index + 1);
            }

            @Override
            public void onError(String code) {
                // A failed upload ends the chain, so no post is sent and the names gathered so far
                // are not used.
                closeLoadingDialog();
                ToastUtil.showToast("图片上传失败");
            }
        });
    }

    private void post(String words, List<String> images) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.momentPublishUrl)
                .params("words", words)
                .params("images", TextUtils.join(",", images))
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        closeLoadingDialog();
                        ToastUtil.showToast("发布成功");
                        // RESULT_OK tells the caller that a moment was published.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        // On failure only the dialog is closed, leaving the words and pictures in
                        // place for another try.
                        super.onError(response);
                        closeLoadingDialog();
                    }
                });
    }
}
