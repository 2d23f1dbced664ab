/*
 * Bottom popup that turns the URL given to its constructor into a QR code and lets the user copy
 * that URL or save the QR area to the photo album. onCreate binds the layout, draws the code once
 * and wires the copy, save and close buttons. Saving first asks for storage permission, and only
 * the granted callback captures and writes the image. getMaxWidth lets the popup span the whole
 * screen width.
 */
package com.pelsalio.moyuapp.ui.cashout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.zxing.common.ZxingBitmapUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.PopCashOutLayoutBinding;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.List;

import app.config.AppConfig;
import log.LogUtil;
import com.lzy.okgo.request.PostRequest;

public class CashOutSharePop extends BottomPopupView {
    private PopCashOutLayoutBinding mBinding;
    /**
     * May be null or empty; then no QR code is drawn and the copy button puts nothing on the
     * clipboard.
     */
    private String url;
    public CashOutSharePop(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cash_out_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view already inflated from getImplLayoutId rather than inflating a second
        // copy.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        if (!TextUtils.isEmpty(url)){
            // An encoding failure is only logged, and the QR image keeps whatever the layout shows
            // by default.
            try {
                Bitmap  bitmap=ZxingBitmapUtils.create2DCode(url);
                mBinding.ivewm.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d("  Exception = " + e.toString());
            }
        }

        mBinding.stvcopylink.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)){
                ClipboardUtils.copyText(url);
            }
            ToastUtil.showToast("复制成功");
        });
        mBinding.stvsavepic.setOnClickListener(v -> {
            checkPermissStorage();

        });
        mBinding.ivclose.setOnClickListener(v->{
            dismiss();
        });
    }
    private void checkPermissStorage(){
        // On a rationale request, again(true) asks the system for the permission once more.
        PermissionUtils.permission("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        ToastUtil.showToast("保存成功，请在手机相册里查看");
                        // Captures llewm as it is currently drawn, so the saved PNG holds the QR
                        // code and anything else laid out inside that view.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mBinding.llewm);
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);

                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                        ToastUtil.showToast("您已拒绝存储权限，保存失败，请打开权限后重试。");

                    }
                }).theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        // The permission flow runs in a helper activity, which is made full-screen
                        // to match the popup.
                        ScreenUtils.setFullScreen(activity);
                    }
                }).request();

    }
    private void forget() {
        PostRequest<LzyResponse<Object>> post = OkGo.<LzyResponse<Object>>post(AppConfig.adolescentForgetUrl)
                .tag(this);
        post.execute(new JsonCallback<LzyResponse<Object>>() {

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);

            }

            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {


            }
        });
    }
    @Override
    protected int getMaxWidth() {
        // Returning the screen width lets the bottom popup stretch edge to edge.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }
}
