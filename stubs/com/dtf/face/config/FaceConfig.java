// Stand-in for the DTF face verification SDK (not served): the customer's styling of the face
// screen, read from JSON; field names are the JSON keys, colours "#RRGGBB" and alphas 0 to 1.
package com.dtf.face.config;

import android.graphics.Color;

public class FaceConfig {
    public String submitTextColor;
    public String circleTxtColor;
    public String faceTitleColor;
    public String faceProgressStartColor;
    public String faceProgressEndColor;
    public String faceBgColor;
    public String dialogArchSysFailedConfirmColor;
    public String dialogArchSysFailedMsgColor;
    public String dialogArchSysFailedTitleColor;
    public String dialogCamOpenFailedConfirmColor;
    public String dialogCamOpenFailedMsgColor;
    public String dialogCamOpenFailedTitleColor;
    public String dialogExitCancelColor;
    public String dialogExitConfirmColor;
    public String dialogExitMsgColor;
    public String dialogExitTitleColor;
    public String dialogInterruptCancelColor;
    public String dialogInterruptConfirmColor;
    public String dialogInterruptMsgColor;
    public String dialogInterruptTitleColor;
    public String dialogNetworkFailedConfirmColor;
    public String dialogNetworkFailedMsgColor;
    public String dialogNetworkFailedTitleColor;
    public String dialogSDKErrConfirmColor;
    public String dialogSDKErrMsgColor;
    public String dialogSDKErrTitleColor;
    public String dialogTimeOutConfirmColor;
    public String dialogTimeOutMsgColor;
    public String dialogTimeOutTitleColor;
    public String dialogTooManyRetriesConfirmColor;
    public String dialogTooManyRetriesMsgColor;
    public String dialogTooManyRetriesTitleColor;
    public String circleTxtBgAlpha;
    public String dialogBgAlpha;
    public String submitLoadingIconBase64;
    public String submitLoadingIconPath;
    public String exitIconBase64;
    public String exitIconPath;

    public int getSubmitTextColor() { return color(submitTextColor); }
    public int getCircleTxtColor() { return color(circleTxtColor); }
    public int getFaceTitleColor() { return color(faceTitleColor); }
    public int getFaceProgressStartColor() { return color(faceProgressStartColor); }
    public int getFaceProgressEndColor() { return color(faceProgressEndColor); }
    public int getFaceBgColor() { return color(faceBgColor); }
    public int getDialogArchSysFailedConfirmColor() { return color(dialogArchSysFailedConfirmColor); }
    public int getDialogArchSysFailedMsgColor() { return color(dialogArchSysFailedMsgColor); }
    public int getDialogArchSysFailedTitleColor() { return color(dialogArchSysFailedTitleColor); }
    public int getDialogCamOpenFailedConfirmColor() { return color(dialogCamOpenFailedConfirmColor); }
    public int getDialogCamOpenFailedMsgColor() { return color(dialogCamOpenFailedMsgColor); }
    public int getDialogCamOpenFailedTitleColor() { return color(dialogCamOpenFailedTitleColor); }
    public int getDialogExitCancelColor() { return color(dialogExitCancelColor); }
    public int getDialogExitConfirmColor() { return color(dialogExitConfirmColor); }
    public int getDialogExitMsgColor() { return color(dialogExitMsgColor); }
    public int getDialogExitTitleColor() { return color(dialogExitTitleColor); }
    public int getDialogInterruptCancelColor() { return color(dialogInterruptCancelColor); }
    public int getDialogInterruptConfirmColor() { return color(dialogInterruptConfirmColor); }
    public int getDialogInterruptMsgColor() { return color(dialogInterruptMsgColor); }
    public int getDialogInterruptTitleColor() { return color(dialogInterruptTitleColor); }
    public int getDialogNetworkFailedConfirmColor() { return color(dialogNetworkFailedConfirmColor); }
    public int getDialogNetworkFailedMsgColor() { return color(dialogNetworkFailedMsgColor); }
    public int getDialogNetworkFailedTitleColor() { return color(dialogNetworkFailedTitleColor); }
    public int getDialogSDKErrConfirmColor() { return color(dialogSDKErrConfirmColor); }
    public int getDialogSDKErrMsgColor() { return color(dialogSDKErrMsgColor); }
    public int getDialogSDKErrTitleColor() { return color(dialogSDKErrTitleColor); }
    public int getDialogTimeOutConfirmColor() { return color(dialogTimeOutConfirmColor); }
    public int getDialogTimeOutMsgColor() { return color(dialogTimeOutMsgColor); }
    public int getDialogTimeOutTitleColor() { return color(dialogTimeOutTitleColor); }
    public int getDialogTooManyRetriesConfirmColor() { return color(dialogTooManyRetriesConfirmColor); }
    public int getDialogTooManyRetriesMsgColor() { return color(dialogTooManyRetriesMsgColor); }
    public int getDialogTooManyRetriesTitleColor() { return color(dialogTooManyRetriesTitleColor); }
    public double getCircleTxtBgAlpha() { return alpha(circleTxtBgAlpha); }
    public double getDialogBgAlpha() { return alpha(dialogBgAlpha); }
    public String getSubmitLoadingIconBase64() { return submitLoadingIconBase64; }
    public String getSubmitLoadingIconPath() { return submitLoadingIconPath; }
    public String getExitIconBase64() { return exitIconBase64; }
    public String getExitIconPath() { return exitIconPath; }

    /** A colour such as "#FF0000", or the marker 1 when it is unset or invalid. */
    static int color(String value) {
        try {
            return value == null ? 1 : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return 1;
        }
    }

    /** An alpha from 0 to 1, or the marker 1 when it is unset or invalid. */
    static double alpha(String value) {
        try {
            double alpha = value == null ? 1d : Double.parseDouble(value);
            return alpha >= 0 && alpha <= 1 ? alpha : 1d;
        } catch (NumberFormatException e) {
            return 1d;
        }
    }
}
