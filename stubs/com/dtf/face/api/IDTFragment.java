// Stand-in for the DTF face verification SDK (not served): the face screen a presenter drives.
package com.dtf.face.api;

import android.widget.FrameLayout;

public interface IDTFragment {
    interface ICloseCallBack {
        void onClose();

        void onBack();
    }

    interface IDTCallBack {
        void onElderAudioSwitch(boolean open);
    }

    void setCloseCallBack(ICloseCallBack callBack);

    void setDTCallBack(IDTCallBack callBack);

    FrameLayout getCameraContainer();

    FrameLayout getPhotinusContainer();

    boolean isActive();

    boolean onBackPressed();

    boolean hasShowMessageBox();

    boolean onMessageBoxShow(String title, String tips, String leftMsg, String rightMsg, String errCode, IDTUICallBack.MessageBoxCallBack callBack);

    void hideMessageBox();

    void onUILoadSuccess();

    void onCameraPreviewBegin();

    void onCameraPreviewEnd();

    void onCameraSizeChanged(double previewWidth, double previewHeight);

    void onFaceTipsUpdateFace(String actionTitle, String promptTitle);

    void onTimeChanged(int remainingTime, int totalTime);

    void onRetry(int retryCount);

    void onPhotinusBegin();

    void onPhotinusColorUpdate(int color);

    void onPhotinusEnd();

    void onPhotinusInterrupt();

    void onVerifyBegin();

    void onVerifyEnd();
}
