// Stand-in for the DTF face verification SDK (not served): the customer's styling of the guide
// screen, read from JSON like FaceConfig.
package com.dtf.face.config;

/**
 * Keeps exit, network-failure, permission-failure and support-failure dialog colors,
 * permission-toast colors and title back and close icons as public strings. Each color getter
 * passes its field to FaceConfig.color and returns the int it gives. The icon getters return their
 * path or Base64 field as stored.
 */
public class GuideConfig {
    public String dialogExitCancelColor;
    public String dialogExitConfirmColor;
    public String dialogExitMsgColor;
    public String dialogExitTitleColor;
    public String dialogNetworkFailedConfirmColor;
    public String dialogNetworkFailedMsgColor;
    public String dialogNetworkFailedTitleColor;
    public String dialogPermissionFailedConfirmColor;
    public String dialogPermissionFailedMsgColor;
    public String dialogPermissionFailedTitleColor;
    public String dialogSupportFailedConfirmColor;
    public String dialogSupportFailedMsgColor;
    public String dialogSupportFailedTitleColor;
    public String permissionToastBgColor;
    public String permissionToastMsgColor;
    public String permissionToastTitleColor;
    public String titleBackBase64;
    public String titleBackPath;
    public String titleCloseBase64;
    public String titleClosePath;

    public int getDialogExitCancelColor() { return FaceConfig.color(dialogExitCancelColor); }
    public int getDialogExitConfirmColor() { return FaceConfig.color(dialogExitConfirmColor); }
    public int getDialogExitMsgColor() { return FaceConfig.color(dialogExitMsgColor); }
    public int getDialogExitTitleColor() { return FaceConfig.color(dialogExitTitleColor); }
    public int getDialogNetworkFailedConfirmColor() { return FaceConfig.color(dialogNetworkFailedConfirmColor); }
    public int getDialogNetworkFailedMsgColor() { return FaceConfig.color(dialogNetworkFailedMsgColor); }
    public int getDialogNetworkFailedTitleColor() { return FaceConfig.color(dialogNetworkFailedTitleColor); }
    public int getDialogPermissionFailedConfirmColor() { return FaceConfig.color(dialogPermissionFailedConfirmColor); }
    public int getDialogPermissionFailedMsgColor() { return FaceConfig.color(dialogPermissionFailedMsgColor); }
    public int getDialogPermissionFailedTitleColor() { return FaceConfig.color(dialogPermissionFailedTitleColor); }
    public int getDialogSupportFailedConfirmColor() { return FaceConfig.color(dialogSupportFailedConfirmColor); }
    public int getDialogSupportFailedMsgColor() { return FaceConfig.color(dialogSupportFailedMsgColor); }
    public int getDialogSupportFailedTitleColor() { return FaceConfig.color(dialogSupportFailedTitleColor); }
    public int getPermissionToastBgColor() { return FaceConfig.color(permissionToastBgColor); }
    public int getPermissionToastMsgColor() { return FaceConfig.color(permissionToastMsgColor); }
    public int getPermissionToastTitleColor() { return FaceConfig.color(permissionToastTitleColor); }
    public String getTitleBackBase64() { return titleBackBase64; }
    public String getTitleBackPath() { return titleBackPath; }
    public String getTitleCloseBase64() { return titleCloseBase64; }
    public String getTitleClosePath() { return titleClosePath; }
}
