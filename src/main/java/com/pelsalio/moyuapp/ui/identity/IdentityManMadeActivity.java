/*
 * Collects the form in three steps. onClick opens the picker for the ID photo; onActivityResult
 * keeps the picked file's path and shows it; submit checks the fields, uploads the photo through
 * OssUtils and only then posts name, ID number and the upload's file name to the manual-verify
 * endpoint. The loading dialog spans both network steps and is closed on every outcome. photoPath
 * is the one piece of state shared between picking and submitting.
 */
package com.pelsalio.moyuapp.ui.identity;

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
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.IdCardUtils;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.List;

import app.config.AppConfig;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * 人工认证: real name, ID number (both prefilled from the extras "name" and "cardId") and a photo of
 * the user holding the ID card, sent for review by the service staff.
 */
public class IdentityManMadeActivity extends BaseActivity {

    /**
     * Marks the picker's result, so onActivityResult ignores results that belong to other
     * requests.
     */
    private static final int REQUEST_CODE = 106;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    /**
     * Local path of the picked photo. It stays null until a pick succeeds, and submit refuses to
     * send while it is null.
     */
    private String photoPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_man_made;
    }

    @Override
    protected void init() {
        // getStringExtra gives null when an extra is absent, and the field then starts empty.
        etName.setText(getIntent().getStringExtra("name"));
        etCard.setText(getIntent().getStringExtra("cardId"));
    }

    @OnClick({R.id.iv_back, R.id.iv_photo, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_photo:
                // Allows at most one picture, with no video and with the camera offered. The
                // result comes back to onActivityResult under REQUEST_CODE.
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
            case R.id.tv_submit:
                if (ClickUtils.isClickAllowed()) submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request's result or missing data leaves any earlier photo in
        // place.
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE || data == null) return;
        List<String> picked = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
        if (picked == null || picked.isEmpty()) return;
        // Only the first entry is used, since the picker was limited to one.
        photoPath = picked.get(0);
        Glide.with(this).load(photoPath).into(ivPhoto);
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String card = etCard.getText().toString().trim();
        // The name must be non-blank and IdCardUtils.isIdCardNum must accept the number. Both are
        // checked before the photo, so a bad field is reported before a missing photo.
        if (TextUtils.isEmpty(name) || !IdCardUtils.isIdCardNum(card)) {
            ToastUtil.showToast("请填写真实姓名和正确的身份证号");
            return;
        }
        if (photoPath == null) {
            ToastUtil.showToast("请上传手持身份证照片");
            return;
        }
        // The dialog stays up through the upload and the request, and every exit path below closes
        // it.
        showLoadingDialog();
        OssUtils.putOnePhoto(mContext, photoPath, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String fileName) {
                // fileName is the name the upload returned, not the local path. The request is
                // only sent after the upload succeeded.
                OkGo.<LzyResponse<Object>>post(AppConfig.manualVerifyUrl)
                        .params("real_name", name)
                        .params("id_card", card)
                        .params("photo", fileName)
                        .tag(IdentityManMadeActivity.this)
                        .execute(new JsonCallback<LzyResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                closeLoadingDialog();
                                ToastUtil.showToast("提交成功，请等待人工审核");
                                finish();
                            }

                            @Override
                            public void onError(Response<LzyResponse<Object>> response) {
                                // super.onError keeps JsonCallback's own error handling. The
                                // screen stays open, so the user can submit again.
                                super.onError(response);
                                closeLoadingDialog();
                            }
                        });
            }

            @Override
            public void onError(String code) {
                // An upload failure ends the flow here, and no verify request is made.
                closeLoadingDialog();
                ToastUtil.showToast("图片上传失败");
            }
        });
    }
}
