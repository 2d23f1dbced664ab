/*
 * Handles the server reply to an accost request for one home-list row. It keeps that row's
 * adapter, bean, position, screen location and user id so it can update the row later. On success
 * it sets the bean's chat type to 1, refreshes the row, shows a toast and, when the reply names a
 * gift image, posts an AccostGiftEvent with that image and the location. On a server error it
 * opens a note dialog for one code, or an AccostDialog for another when the error carries accost
 * data. That dialog's listener then updates the same row.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.AccostNoteDialog;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import log.LogUtil;

class VestHomeItemAdapter$ChatAccostCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
  final VestHomeItemAdapter adapter;
  final ItemUserInfoBean bean;
  final int position;
  final int[] location;
  final int userId;

  /**
   * isCanNullData goes straight to JsonCallback; the other arguments are kept so that both the
   * success path and the dialog listener reach the same bean and position.
   */
  VestHomeItemAdapter$ChatAccostCallback(VestHomeItemAdapter adapter, boolean isCanNullData,
      ItemUserInfoBean itemUserInfoBean, int position, int[] location, int userId) {
    super(isCanNullData);
    this.adapter = adapter;
    this.bean = itemUserInfoBean;
    this.position = position;
    this.location = location;
    this.userId = userId;
  }

  @Override
  public void onError(Response<LzyResponse<ChatAccostBean>> response) {
    super.onError(response);
    LogUtil.d(" onError =  " + response.getException().getMessage());
    // An exception that is not a MyServerException gets no dialog here; only the base class's
    // handling runs.
    if (response.getException() != null && response.getException() instanceof MyServerException) {
      MyServerException serverException = (MyServerException) response.getException();
      // Code 100009 shows the note dialog over whichever activity is on top, not over the
      // adapter's context.
      if (serverException.getCode() == 100009) {
        AccostNoteDialog accostNoteDialog = new AccostNoteDialog(ActivityUtils.getTopActivity());
        accostNoteDialog.show();
      } else if (serverException.getCode() == 400015) {
        Object data = serverException.getData();
        // The AccostDialog appears only when the error carries a ChatAccostBean; other data, or
        // none, leaves the error with no UI here.
        if (data != null && (data instanceof ChatAccostBean)) {
          ChatAccostBean data2 = (ChatAccostBean) data;
          AccostDialog accostDialog = new AccostDialog(
                  adapter.mContext,
              data2,
              userId,
              1,
              location
          );
          // The listener holds this callback, so accosting from the dialog marks this same bean
          // and position as chatting.
          accostDialog.setListener(new VestHomeItemAdapter$ChatAccostCallback$AccostDialogListener(this));
          accostDialog.show();
        }
      }
    }
  }

  @Override
  public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
    LogUtil.d(" onSuccess  = " + new Gson().toJson(response.body().data));
    // Without a context the reply is dropped and the row is left unchanged.
    if (adapter.mContext == null) {
      return;
    }
    if (response.body().data == null) {
      return;
    }
    if (response.body().data != null) {
      String showImage = response.body().data.getGift_show_image();
      // Chat type 1 makes the next bind show the message button; the non-null payload asks
      // RecyclerView to rebind just this position in place.
      bean.setChat_type(1);
      adapter.notifyItemChanged(position, "");
      ToastUtil.showToast("搭讪成功！");
      // The gift event is sent only for a non-empty image. It carries the avatar's screen location
      // captured when the accost started, for example {36, 612}.
      if (!TextUtils.isEmpty(showImage)) {
        EventBus.getDefault().post(new AccostGiftEvent(showImage, 1, location));
      }
    }
  }
}
