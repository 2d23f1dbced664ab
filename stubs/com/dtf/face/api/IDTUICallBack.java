// Stand-in for the DTF face verification SDK (not served): callbacks of the SDK's screens.
package com.dtf.face.api;

public interface IDTUICallBack {
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}
