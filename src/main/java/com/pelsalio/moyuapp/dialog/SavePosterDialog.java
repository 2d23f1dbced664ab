/*
 * Shows a full-width poster image loaded from a URL and lets the user save it to the photo album.
 * onCreate sizes the window, initViews binds the image and the save button, and showImage then
 * starts loading; initViews must run first because showImage writes into posterView. Saving takes
 * a snapshot of what posterView currently draws and stores it as a PNG. When storage permission is
 * missing, an explanation dialog is shown first, and the permission is requested only if the user
 * confirms.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.List;

public class SavePosterDialog extends Dialog {
    private ImageView posterView;
    private String imageUrl;
    private TextView saveButton;
    private Context context;

    public SavePosterDialog(@NonNull Activity activity, String imageUrl) {
        super(activity, R.style.CustomDialogStyle);
        this.context = activity;
        this.imageUrl = imageUrl;
    }

    /**
     * Both branches end in the same save. With the permission already granted it happens at once;
     * otherwise it is deferred to the permission callback, behind the explanation dialog.
     */
    private void savePoster() {
        if (!PermissionUtils.isGranted("STORAGE")) {
            PermissionExplainDialog permissionExplainDialog = new PermissionExplainDialog(context, "访问存储权限，此权限用于保存邀请图片使用");
            permissionExplainDialog.setOnclickLister(new PermissionExplainDialog.PermissionExplainListener() {
                @Override
                public void onSureClick() {
                    PermissionUtils.permission("STORAGE")
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                    // Always asks again after an earlier denial, so the user is
                                    // prompted straight away rather than the request stopping
                                    // there.
                                    shouldRequest.again(true);
                                }
                            })
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    ToastUtil.showToast("您已拒绝存储权限，保存失败，请打开权限后重试。");
                                }

                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    ToastUtil.showToast("保存成功，请在手机相册里查看");
                                    // view2Bitmap renders posterView at its on-screen size, so the
                                    // saved file is a snapshot of what the view draws rather than
                                    // the downloaded image.
                                    ImageUtils.save2Album(ImageUtils.view2Bitmap(posterView), Bitmap.CompressFormat.PNG);
                                }
                            }).theme(new PermissionUtils.ThemeCallback() {
                                @Override
                                public void onActivityCreate(Activity activity) {
                                    // Applied to the transient activity that PermissionUtils opens
                                    // for the request, making it full-screen.
                                    ScreenUtils.setFullScreen(activity);
                                }
                            }).request();
                }

                @Override
                public void onCancelClick() {

                }
            });
            permissionExplainDialog.show();
        } else {
            ToastUtil.showToast("保存成功，请在手机相册里查看");
            ImageUtils.save2Album(ImageUtils.view2Bitmap(posterView), Bitmap.CompressFormat.PNG);
        }
    }

    private void showImage() {
        // With a null or empty URL no load starts, and the view keeps whatever the layout gives
        // it.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ImageLoadeUtils.loadImage(imageUrl, posterView);
    }

    private void initViews() {
        posterView = findViewById(R.id.ivurl);
        saveButton = findViewById(R.id.tv_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClick();
            }
        });
    }

    private void onSaveClick() {
        LogUtils.iTag("savePhoto", posterView);
        savePoster();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_poster);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the screen width and is
        // only as tall as its content.
        params.width = -1;
        params.height = -2;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        setCanceledOnTouchOutside(true);
        initViews();
        showImage();
    }
}
