/*
 * Builds an invitation poster: it downloads an image, draws a QR code for shareUrl into its
 * bottom-right corner and shows the result. The user can then save the poster to the album or
 * share it as a link card to WEIXIN. onCreate sizes the window, binds the views and starts
 * loadPoster, which downloads on a background thread and hands the bitmap to the UI thread. There
 * createQrCode and combineBitmaps produce posterBitmap. Save and share both read posterBitmap, so
 * they only get the composed poster after that UI-thread step has run; until then the field is
 * null.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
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
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.SafeClickListener;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharePosterDialog extends Dialog {
    private ImageView posterView;
    private Bitmap sourceBitmap; // 下载的原图
    private Bitmap qrBitmap; // 生成的二维码
    private Bitmap posterBitmap; // 拼接后的bitmap
    /**
     * Holds the link that is encoded in the QR code and used as the target of the shared web card.
     */
    private String shareUrl;
    private String imageUrl;
    private TextView saveButton;
    private Context context;
    private TextView shareButton;
    private Activity activity;

    public SharePosterDialog(@NonNull Activity activity, String imageUrl, String shareUrl) {
        super(activity, R.style.CustomDialogStyle);
        this.context = activity;
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.shareUrl = shareUrl;
    }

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
                                    // Always asks again after a denial instead of stopping the
                                    // request.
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
                                    // Saves the composed bitmap rather than a view snapshot, so
                                    // the file keeps the poster's full resolution, not its
                                    // on-screen size; the dialog then closes.
                                    ImageUtils.save2Album(posterBitmap, Bitmap.CompressFormat.PNG);
                                    dismiss();
                                }
                            }).theme(new PermissionUtils.ThemeCallback() {
                                @Override
                                public void onActivityCreate(Activity activity) {
                                    // Applied to the transient activity that PermissionUtils uses
                                    // for the request.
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
            ImageUtils.save2Album(posterBitmap, Bitmap.CompressFormat.PNG);
            dismiss();
        }
    }

    /**
     * 加载海报图
     */
    private void loadPoster() {
        // Network I/O runs off the main thread. Only the field writes, the bitmap work and the
        // view update are posted back, so all of these fields are set on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(imageUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    Bitmap poster = BitmapFactory.decodeStream(is);
                    // decodeStream returns null for data it cannot decode. The method then returns
                    // without touching the UI, leaving posterBitmap null.
                    if (poster == null) {
                        is.close();
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sourceBitmap = poster;
                            // The 280×280 size works with the 310 offset in combineBitmaps to
                            // leave a 30 px margin to the right and bottom edges.
                            qrBitmap = createQrCode(shareUrl, 280, 280);
                            posterBitmap = combineBitmaps(sourceBitmap, qrBitmap);
                            Glide.with(context).asBitmap().load(posterBitmap).into(posterView);
                        }
                    });
                    // The stream is closed after posting; the decoded bitmap no longer needs it.
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Encodes str as a UTF-8 QR code and converts the module matrix into an ARGB bitmap of exactly
     * width by height pixels. The matrix is sampled once per pixel, row by row, and pixel (x, y)
     * goes to index y * width + x; with width 280, the point (5, 2) lands at index 565. On a
     * WriterException it returns null.
     */
    private Bitmap createQrCode(String str, int width, int height) {
        Map<EncodeHintType, Object> hintMap = new HashMap<>();
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 容错级别，这里选择最高H级别
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hintMap);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // 黑色色块像素设置
                        pixels[y * width + x] = 0xff000000;
                    }else {
                        // -1 is 0xFFFFFFFF, opaque white, used for light modules.
                        pixels[y * width + x] = -1;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels,0,width,0,0,width,height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initViews() {
        posterView = findViewById(R.id.ivurl);
        shareButton = findViewById(R.id.tvShareBt);
        saveButton = findViewById(R.id.tv_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClick();
            }
        });
        shareButton.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // The title and message are built from the app name string; the link target is
                // shareUrl, which toShare reads from the field.
                toShare(SHARE_MEDIA.WEIXIN, imageUrl, MyApplication.getInstance().getString(R.string.app_name) + "App", "快来《" + MyApplication.getInstance().getString(R.string.app_name) + "》和我一起畅聊！");
            }
        });
    }

    private Bitmap combineBitmaps(Bitmap background, Bitmap overlay) {
        // The output takes the background's size and config, so the poster keeps the downloaded
        // resolution and the QR code is drawn over the image, not beside it.
        Bitmap outBitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
        Canvas canvas = new Canvas(outBitmap);
        canvas.drawBitmap(background, 0, 0, new Paint());
        // An offset of 310 with a 280 px code leaves 30 px to the right and bottom edges: on a
        // 1080×1920 background the code spans x 770–1050 and y 1610–1890. In a background smaller
        // than 310 px in either dimension, the offset goes negative and part of the code is
        // clipped off the canvas.
        canvas.drawBitmap(overlay, background.getWidth() - 310, background.getHeight() - 310, null);
        return outBitmap;
    }

    private void onSaveClick() {
        LogUtils.iTag("savePhoto", posterView);
        savePoster();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_overthrust_poster);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Both are -1 (MATCH_PARENT), so the window fills the screen.
        params.width = -1;
        params.height = -1;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        setCanceledOnTouchOutside(true);
        initViews();
        loadPoster();
    }

    /**
     * Writes posterBitmap as a JPEG at quality 100 to a fixed image.jpg in the app's external
     * pictures directory, overwriting any earlier file. It then shares a web card that links to
     * shareUrl and uses that file as its thumbnail. When posterBitmap is still null, nothing is
     * written, yet the card still points at this path.
     */
    public void toShare(SHARE_MEDIA share_media, String url, String title, String content) {
        String absolutePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "image.jpg";
        File file = new File(absolutePath);
        try {
            //保存bite
            if (posterBitmap != null) {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                posterBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String path = file.getAbsolutePath();
        UMImage image = new UMImage(context, path);
        UMWeb wxpre = new UMWeb(shareUrl, title, content, image);
        new ShareAction(activity)
                .setPlatform(share_media)
                .withMedia(wxpre)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Only errors are surfaced, through Utils.showUMShareError; start, result
                        // and cancel do nothing.
                        Utils.showUMShareError(throwable);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .share();
    }
}
