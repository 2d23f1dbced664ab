/*
 * Lets the user replace their avatar and then run face verification against it. Replacing goes
 * from the image picker to a 1:1 crop, then Luban compression, an OSS upload and a profile-modify
 * request, and ends by updating the cached profile and the avatar view. Verifying first checks the
 * cached avatar_status and camera permission. It then fetches an HTProtect token and a certify id
 * from the server, opens the ZIM face flow, and reports the result with a second token. The
 * profile in myInfo is reloaded on every onResume, so a status the server changed shows up when
 * the user returns to the screen.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.base.IdentityTokenBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.GlideLoader;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.LoadingDialogUtil;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtilsTagKey;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;
import com.theartofdev.edmodo.cropper.CropImage;

import com.lcw.library.imagepicker.ImagePicker;

import app.config.AppConfig;

import com.lzy.okgo.cache.CacheMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import log.LogUtil;

/**
 * 认证人头像界面
 */
public class IdentityHeadActivity extends BaseActivity {
    /**
     * Request code for the picker. onActivityResult matches it with the literal 102, so both must
     * change together.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE_MORE = 102;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.tv_undate_head)
    TextView tvUndateHead;

    @BindView(R.id.tv_to_identity_head)
    TextView tvToIdentHead;

    /**
     * Profile used to gate verification. It is read from Shareds in init and replaced by
     * getUserInfo on each resume.
     */
    private LoginBean.UserInfoBean myInfo;

    /**
     * Response from the certify-token request. It is kept so refreshResult can send its biz_no; if
     * it is null, biz_no goes out as an empty string.
     */
    private IdentityTokenBean data;

    String metaInfos = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_head;
    }

    @Override
    protected void init() {
        super.init();
        myInfo = Shareds.getInstance().getMyInfo();
        tvToIdentHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The tap goes on only when ClickUtils.isClickAllowed returns true. Otherwise it is
               // dropped.
               if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // A null profile skips both status checks and goes straight to the permission
                // request. Status 1 blocks verification while the avatar is under manual review,
                // and status 2 blocks it after a rejection. Any other value lets verification go
                // ahead.
                if (myInfo != null) {
                    if (myInfo.getAvatar_status() == 1) {
                        ToastUtil.showToast("您的头像正在审核中，请等待人工审核通过后再认证");
                        return;
                    } else if (myInfo.getAvatar_status() == 2) {
                        ToastUtil.showToast("您的头像审核不通过，请重新提交头像再认证");
                        return;
                    }
                }
                // The permission result arrives in the lambda, and only a true result starts the
                // token request.
                PermissionUtils.checkIdentityPermission(IdentityHeadActivity.this, aBoolean ->handlePermission(aBoolean));
            }

            private void handlePermission(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    getToken();
                } else {
                    ToastUtil.showToast(CallConstants. MSG_NEED_CAMERA_PERMISSION);
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvUndateHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same click throttle as the verify button, so a fast double tap cannot
                // open the picker twice.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                getImage();
            }
        });
    }

    public static void toActivity(Context ctx) {
        Intent intent = new Intent(ctx, IdentityHeadActivity.class);

        ctx.startActivity(intent);
    }

    private void getImage() {
        // Single-type image picking with the camera on and video off. The selection comes back in
        // onActivityResult under the "selectItems" extra.
        ImagePicker.getInstance()
                .setTitle("图片")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount( 0)
                .setShowOriginal(false)
                .setImageLoader(new GlideLoader())
                .start(mContext, REQUEST_CODE_CHOOSE_IMAGE_MORE);
    }


    @SuppressLint("LongLogTag")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(" onActivityResult -->> " );
        // A cancelled pick or crop, or a null Intent, ends here without doing anything.
        if (resultCode == RESULT_OK) {
            if (data ==null){
                return;
            }
            List<String> paths, path;
            paths = data.getStringArrayListExtra("selectItems");
            switch (requestCode) {
                // Picker result: each chosen path is sent on to cropping. The compressed upload
                // starts only after the crop activity returns.
                case 102:
                    //相冊鏈接
                    cropImage(paths);
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // 裁剪返回
                    path = new ArrayList<>();
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    String path3 = result.getUri().getPath();
                    path.add(path3);
                    compressImages(path);
                    path.toString();
                    break;
            }
        }
    }

    private void compressImages(final List<String> paths) {
        // Each path starts its own asynchronous Luban job, so several paths lead to several
        // uploads that can finish in any order.
        if (paths == null || paths.size() == 0) return;

        for (int i = 0; i < paths.size(); i++) {
            // ignoreBy(100) leaves files at or under about 100 KB uncompressed. The filter skips
            // empty paths and any path ending in ".gif", case-insensitively; for example "A.GIF"
            // is skipped.
            Luban.with(this).load(paths.get(i)).ignoreBy(100).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    //压缩开始前调用，可以在方法内启动 loading UI
                }

                @Override
                public void onSuccess(File file) {

                    //压缩成功后调用，返回压缩后的图片文件
                    if (file != null && file.exists()) {
                        // Only a file that exists goes on to the OSS upload. A failed compression
                        // ends the chain with no upload and no message.
                        undateImage(file.getPath());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    //当压缩过程出现问题时调用
                    new StringBuilder().append("压缩出错").append(e.getMessage());
                }
            }).launch();
        }
    }

    private void cropImage(List<String> paths) {
        if (paths == null || paths.size() == 0) return;

        for (int i = 0; i < paths.size(); i++) {
            // Forces a square crop with a minimum crop window of 1500×1500 pixels. The crop result
            // comes back through onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity(Uri.fromFile(new File(paths.get(i))))
                    .setAspectRatio(1, 1)
                    .setMinCropWindowSize(1500,1500)
                    .start(this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means the avatar_status check in the verify click sees the server's
        // current value once the user returns from another screen.
        getUserInfo();
    }

    private void getUserInfo() {
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(AppConfig.myProfileUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<LoginBean.UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        // The request is asynchronous, so the callback gives up if the activity is
                        // already closing. This keeps it from writing the profile or loading into
                        // a dead view.
                        if (mContext ==null || isFinishing() || isDestroyed()){
                            return;
                        }
                        if (response.body().data==null){
                            return;
                        }

                        // Updates both the field used by the verify gate and the shared cached
                        // profile, so other screens also see the new status.
                        myInfo = response.body().data;
                        Shareds.getInstance().setMyInfo(response.body().data);
                        if (response.body().data != null && ivHead!=null) {
                            ImageLoadeUtils.loadCornerImage(mContext, response.body().data.getAvatar(), 8, ivHead);
                        }
                    }


                    @Override
                    public void onError(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
                        super.onError(response);
                        LogUtil.d(" getUserInfo onError  ");
                    }
                });
    }


    private void undateImage(String path) {
        // On success OSS returns the stored object name, not a full URL. That name is what goes to
        // the server as "poster".
        OssUtils.putOnePhoto(mContext, path, new OssUtils.LoadCallBack() {
            @Override
            public void onSuccess(String path) {
                LogUtil.d(" 上传成功 onSuccess name = " + path);
                undateHead(path);
            }

            @Override
            public void onError(String string) {
                LogUtil.d(" 上传失败 onError " );
            }

        });
    }

    /**
     * 修改头像
     * @param posterPath
     */
    private void undateHead(String posterPath) {
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.profileModifyUrl)
                .params("poster", posterPath)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LogUtil.d("updateUserInfo --->> " ,"onSuccess");
                        if (mContext ==null ||mContext.isFinishing() ||mContext.isDestroyed() ){
                            return;
                        }
                        // The displayed URL is the OSS photo path prefix joined to the object name
                        // from the upload.
                        String path = SpUtilsTagKey.getOssPhotoPath() + posterPath;
                        LogUtil.d(" undateHead =  "+path);
                        // Reads the profile again from Shareds rather than using the activity
                        // field, so the field keeps the value it had before the update.
                        LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
                        if (myInfo != null) {
                            myInfo.setAvatar(path);
                            // Status 1 marks the new avatar as under review in the shared cache.
                            // When the activity field also holds that status, the verify button
                            // shows the review toast. The field takes the new status only when the
                            // next getUserInfo brings it back from the server.
                            myInfo.setAvatar_status(1);
                            Shareds.getInstance().setMyInfo(myInfo);
                        }
                        // Posts the load to the UI thread, because ImageLoadeUtils is called on
                        // the view from a network callback.
                        runOnUiThread(()->loadAvatar(path));
                    }

                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        LogUtil.d("updateUserInfo --->> " ,"onError");
                    }
                });
    }

    private void loadAvatar(String path) {
        ImageLoadeUtils.loadCornerImage(IdentityHeadActivity.this,path,8,ivHead);
    }


    /**
     * 获取token (sdk)
     */
    private void getToken() {
        String businessID = "YOUR_HTPROTECT_BUSINESS_ID";
        // Timeout in milliseconds for the HTProtect token request. Any result code other than 200,
        // including a timeout, ends in the environment-error toast.
        int timeout = 3000;
        HTProtect.getTokenAsync(timeout, businessID, new GetTokenCallback() {
            @Override
            public void onResult(AntiCheatResult antiCheatResult) {
                if (antiCheatResult.code==200) {
                    new StringBuilder().append("sync token:").append(antiCheatResult.token);
                    // The loading dialog stays open until the certify-token request succeeds or
                    // fails. A success that arrives after the activity is closing returns before
                    // the dialog is closed.
                    LoadingDialogUtil.getInstance().showLoadingDialog(mContext,"");
                    String token = antiCheatResult.token;
                    // getMetaInfos collects device data from the ZIM SDK. The server needs it to
                    // issue a certify id for this device.
                    String metaInfos = ZIMFacade.getMetaInfos(IdentityHeadActivity.this);
                    OkGo.<LzyResponse<IdentityTokenBean>>post(AppConfig.aliyunVerifyTokenUrl)
                            .params("vrfy_type", "2")
                            .params("ver", "2")
                            .params("yidun_other", token)
                            .params("metaInfo", metaInfos)
                            .tag(this)
                            .execute(new JsonCallback<LzyResponse<IdentityTokenBean>>() {
                                @Override
                                public void onSuccess(Response<LzyResponse<IdentityTokenBean>> response) {
                                    if (isDestroyed() || isFinishing()){
                                        return;
                                    }
                                    LoadingDialogUtil.getInstance().closeLoadingDialog();
                                    if (response == null || response.body() == null) {
                                        return;
                                    }
                                    // data is stored before the certify id is checked. An empty
                                    // certify id therefore fails silently, while a null data shows
                                    // the failure toast.
                                    data = response.body().data;
                                    if (data != null) {
                                        String certifyId = data.getCertify_id();
                                        if (!TextUtils.isEmpty(certifyId)) {
                                            toIdentity(certifyId);
                                        }
                                    } else {
                                        ToastUtil.showToast(" 获取token失败! ");
                                    }
                                }

                                @Override
                                public void onError(Response<LzyResponse<IdentityTokenBean>> response) {
                                    super.onError(response);
                                    LoadingDialogUtil.getInstance().closeLoadingDialog();
                                    // Server-side errors arrive as MyServerException and show
                                    // their own message. Any other failure shows a generic
                                    // interface-error toast.
                                    if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                                        ToastUtil.showToast(""+((MyServerException)response.getException()).getMsg());
                                    }else {
                                        ToastUtil.showToast("接口异常");
                                    }
                                }

                            });


                }else{
                    ToastUtil.showToast("注册环境异常！");
                }
            }

        });
    }


    /**
     *打开认证页面 (sdk)
     * @param certifyId
     */
    private void toIdentity(String certifyId) {
        ToastUtil.showToast("正在打开认证界面，请稍等");
        // The ZIM verify call is asynchronous and returns through the callback below.
        ZIMFacadeBuilder.create(this).verify(certifyId,true,null, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                // The result is reported to the server whatever the ZIMResponse contains, because
                // the server decides whether verification passed. Returning true tells the SDK the
                // response was handled.
                refreshResult(certifyId);
                return true;
            }
        });
    }

    /**
     * 刷新认证结果 (sdk)
     * @param certifyId
     */
    private void refreshResult(String certifyId) {
        String businessID = "YOUR_HTPROTECT_BUSINESS_ID";
        int timeout = 3000;
        // A fresh HTProtect token is requested here because the token used in getToken is not
        // kept.
        HTProtect.getTokenAsync(timeout, businessID, new GetTokenCallback() {
            @Override
            public void onResult(AntiCheatResult antiCheatResult) {
                if (antiCheatResult.code==200) {
                    new StringBuilder().append("sync token:").append(antiCheatResult.token);
                    // Sends the certify id together with the stored biz_no. The server uses both
                    // to look up this verification's outcome.
                    OkGo.<LzyResponse<Object>>post(AppConfig.aliyunVerifyResultUrl)
                            .params("vrfy_type", "2")
                            .params("yidun_other", antiCheatResult.token)
                            .params("biz_no", data == null ? "" : data.getBiz_no())
                            .params("ver", "2")
                            .params("certify_id", certifyId)
                            .tag(this)
                            .execute(new JsonCallback<LzyResponse<Object>>() {

                                @Override
                                public void onSuccess(Response<LzyResponse<Object>> response) {
                                    LogUtil.d(" refreshResult onSuccess ");
                                    // A successful report opens the status screen in mode 1 and
                                    // closes this one. The next time the user sees this screen, it
                                    // is a new instance that reloads the profile.
                                    IdentityHeadStatusActivity.toActivity(mContext, 1);
                                    finish();
                                }

                                @Override
                                public void onError(Response<LzyResponse<Object>> response) {
                                    super.onError(response);
                                    LogUtil.d(" refreshResult onError ");
                                    // Server exceptions show the server's message. Other failures,
                                    // and a null message holder, show the generic "verification
                                    // failed, try again" toast.
                                    if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
                                        MyServerException exception = (MyServerException) response.getException();
                                        if (exception != null) {
                                            ToastUtil.showToast(exception.getMsg());
                                        } else {
                                            ToastUtil.showToast("认证失败，请重试");
                                        }
                                    } else {
                                        ToastUtil.showToast("认证失败，请重试");
                                    }
                                }

                            });


                }else{
                    // Without a valid token the result is never reported, so the server is not
                    // told about the verification the user just finished.
                    ToastUtil.showToast("注册环境异常！");
                }
            }

        });

    }
}
