/*
 * Handles the OssUtils upload result for one compressed screenshot from IdentifyWechatActivity. On
 * success it writes the returned URL into the activity's imgOutPos, which submit later sends, and
 * loads the local file into mIvWechat on the UI thread with Glide. An empty URL or an error shows
 * a failure toast instead.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.OssUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import log.LogUtil;

class UploadCallback implements OssUtils.LoadCallBack {
        final IdentifyWechatActivity activity;
        final String path;

        UploadCallback(IdentifyWechatActivity activity, String path) {
            this.activity = activity;
            this.path = path;
        }

        @Override
        public void onSuccess(String url) {
            // The URL is stored before the empty check, so an empty result also clears a URL from
            // an earlier upload, and submit will then refuse to send.
            activity.imgOutPos = url;
            if (TextUtils.isEmpty(activity.imgOutPos)) {
                ToastUtil.showToast("图片上传失败,请重试");
            }else {
                LogUtil.d(" onSuccess  url = " + path);
                // Glide's into(view) must run on the main thread, and the thread that calls this
                // callback is not fixed here, so the load is posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the local file, not the uploaded URL, center-cropped with 8-pixel
                        // rounded corners.
                        Glide.with(activity).load(path)
                                .placeholder(R.color.color_f)
                                .priority(Priority.HIGH)
                                .transform(new CenterCrop(),new RoundedCorners(8))
                                .into(activity.mIvWechat);
                    }
                });
            }
        }

        @Override
        public void onError(String error) {
            // A failed upload leaves imgOutPos unchanged, so an earlier successful URL is still
            // the one submit would send.
            LogUtil.d(" onError ");
            ToastUtil.showToast("图片上传失败");
        }
    }
