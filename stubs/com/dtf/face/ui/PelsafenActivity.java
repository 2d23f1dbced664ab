// Stand-in for the DTF face verification SDK (not served): the face screen that ZIMFacade.verify
// opens. FaceVerifyPresenter drives it through the screen's lifecycle; the screen itself is the
// presenter's fragment: a camera container and the presenter's message boxes. The camera is a
// stand-in, so no frame arrives and every scan ends through the presenter's fail paths.
package com.dtf.face.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTUICallBack;

import pelsafen.ui.FaceVerifyPresenter;
import pelsafen.ui.PelsafenPresenter;

public class PelsafenActivity extends Activity {
    private final PelsafenPresenter presenter = new FaceVerifyPresenter();
    private final IDTFragment screen = new FaceScreen();
    private FrameLayout cameraContainer;
    private FrameLayout photinusContainer;
    private AlertDialog messageBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        cameraContainer = new FrameLayout(this);
        photinusContainer = new FrameLayout(this);
        root.addView(photinusContainer, new FrameLayout.LayoutParams(-1, -1));
        root.addView(cameraContainer, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
        presenter.onCreate(screen, this);
        presenter.onViewAttach(screen, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    /** The presenter's fragment: the views above and the presenter's message boxes. */
    private class FaceScreen implements IDTFragment {
        @Override
        public void setCloseCallBack(ICloseCallBack callBack) {
        }

        @Override
        public void setDTCallBack(IDTCallBack callBack) {
        }

        @Override
        public FrameLayout getCameraContainer() {
            return cameraContainer;
        }

        @Override
        public FrameLayout getPhotinusContainer() {
            return photinusContainer;
        }

        @Override
        public boolean isActive() {
            return !isFinishing() && !isDestroyed();
        }

        /** Back goes to the presenter's close box. */
        @Override
        public boolean onBackPressed() {
            return false;
        }

        @Override
        public boolean hasShowMessageBox() {
            return messageBox != null && messageBox.isShowing();
        }

        /** The left button confirms (onOK), the right one, when given, cancels. */
        @Override
        public boolean onMessageBoxShow(String title, String tips, String leftMsg, String rightMsg, String errCode, final IDTUICallBack.MessageBoxCallBack callBack) {
            if (!isActive()) return false;
            AlertDialog.Builder builder = new AlertDialog.Builder(PelsafenActivity.this).setTitle(title).setCancelable(false)
                    .setPositiveButton(leftMsg, (dialog, which) -> {
                        messageBox = null;
                        callBack.onOK();
                    });
            if (!TextUtils.isEmpty(tips)) builder.setMessage(tips);
            if (!TextUtils.isEmpty(rightMsg)) builder.setNegativeButton(rightMsg, (dialog, which) -> {
                messageBox = null;
                callBack.onCancel();
            });
            messageBox = builder.show();
            return true;
        }

        @Override
        public void hideMessageBox() {
            if (messageBox != null) messageBox.dismiss();
            messageBox = null;
        }

        @Override
        public void onUILoadSuccess() {
        }

        @Override
        public void onCameraPreviewBegin() {
        }

        @Override
        public void onCameraPreviewEnd() {
        }

        @Override
        public void onCameraSizeChanged(double previewWidth, double previewHeight) {
        }

        @Override
        public void onFaceTipsUpdateFace(String actionTitle, String promptTitle) {
        }

        @Override
        public void onTimeChanged(int remainingTime, int totalTime) {
        }

        @Override
        public void onRetry(int retryCount) {
        }

        @Override
        public void onPhotinusBegin() {
        }

        @Override
        public void onPhotinusColorUpdate(int color) {
        }

        @Override
        public void onPhotinusEnd() {
        }

        @Override
        public void onPhotinusInterrupt() {
        }

        @Override
        public void onVerifyBegin() {
        }

        @Override
        public void onVerifyEnd() {
        }
    }
}
