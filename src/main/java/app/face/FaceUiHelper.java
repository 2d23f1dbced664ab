/*
 * Reads the optional custom UI configuration held by SdkContext and turns it into colors, alphas,
 * bitmaps and dialog styles for the face and guide screens, and also loads and checks that
 * configuration from JSON. setCustomConfig parses JSON from inline text, a file or an asset into a
 * CustomUIConfig, logs unknown or invalid face keys, removes invalid guide keys, and stores the
 * cleaned guide JSON in SdkContext. Each getter goes through getCustomFaceConfig or
 * getCustomGuideConfig, which return null unless a custom config is set and no wish config is
 * present. In that case colors and alphas fall back to 1 and bitmaps to null. The value 1 means
 * "not customized": DialogStyle starts with it, and applyDialogConfig only passes fields that
 * differ from it to a CommAlertOverlay.
 */
package app.face;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.config.CustomUIConfig;
import com.dtf.face.config.FaceConfig;
import com.dtf.face.config.GuideConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.ui.overlay.CommAlertOverlay;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sdk.ConfigKeys.Keys;
import sdk.SdkContext;

public class FaceUiHelper {
    /**
     * Returns the sentinel 1 when no face config applies, so callers can keep their own default.
     * The color getters below follow the same pattern against their own config field.
     */
    public static int getSubmitTxtColor() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            return cfg.getSubmitTextColor();
        }
        return 1;
    }

    /**
     * Gives the submit loading icon from the face config, decoded by getCustomUIBitmap with the
     * base64 form tried before the path.
     */
    public static Bitmap getFaceSubmitIcon() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            return getCustomUIBitmap(cfg.getSubmitLoadingIconBase64(), cfg.getSubmitLoadingIconPath());
        }
        return null;
    }

    public static int getFaceMessageCodeColor() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            return cfg.getCircleTxtColor();
        }
        return 1;
    }

    /**
     * Unlike the color getters this returns a double alpha, but the fallback 1d is still the same
     * "not customized" value.
     */
    public static double getFaceCircleMsgBg() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            return cfg.getCircleTxtBgAlpha();
        }
        return 1d;
    }

    public static int getFaceTopMessageColor() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            return cfg.getFaceTitleColor();
        }
        return 1;
    }

    public static int getFaceProgressStartColor() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            return cfg.getFaceProgressStartColor();
        }
        return 1;
    }

    public static int getFaceProgressEndColor() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            return cfg.getFaceProgressEndColor();
        }
        return 1;
    }

    public static int getFaceBg() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            return cfg.getFaceBgColor();
        }
        return 1;
    }

    /**
     * getFaceDialogConfig casts this value to float for DialogStyle.shadowAlpha, so the 1 fallback
     * becomes 1f, which applyDialogConfig skips.
     */
    public static double getFaceDialogBgAlpha() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            double a = cfg.getDialogBgAlpha();
            return a;
        }
        return 1;
    }

    /**
     * Guide screen icons are read from GuideConfig rather than FaceConfig, but they are resolved
     * through the same base64-then-path lookup.
     */
    public static Bitmap getGuideTitleBackBitmap() {
        GuideConfig cfg = getCustomGuideConfig();
        if (cfg != null) {
            return getCustomUIBitmap(cfg.getTitleBackBase64(), cfg.getTitleBackPath());
        }
        return null;
    }

    public static Bitmap getGuideTitleCloseBitmap() {
        GuideConfig cfg = getCustomGuideConfig();
        if (cfg != null) {
            return getCustomUIBitmap(cfg.getTitleCloseBase64(), cfg.getTitleClosePath());
        }
        return null;
    }

    public static int getPermissionToastBgColor() {
        GuideConfig cfg = getCustomGuideConfig();
        if (cfg != null) {
            return cfg.getPermissionToastBgColor();
        }
        return 1;
    }

    public static int getPermissionToastTitleColor() {
        GuideConfig cfg = getCustomGuideConfig();
        if (cfg != null) {
            return cfg.getPermissionToastTitleColor();
        }
        return 1;
    }

    public static int getPermissionToastMsgColor() {
        GuideConfig cfg = getCustomGuideConfig();
        if (cfg != null) {
            return cfg.getPermissionToastMsgColor();
        }
        return 1;
    }

    /**
     * Reads the timeout dialog's title color, the same getter getFaceDialogConfig uses for the
     * TIMEOUT type.
     */
    public static int getFaceFailDialogTitleColor() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            return cfg.getDialogTimeOutTitleColor();
        }
        return 1;
    }

    public static Bitmap getCustomFaceExitBitmap() {
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            return getCustomUIBitmap(cfg.getExitIconBase64(), cfg.getExitIconPath());
        }
        return null;
    }

    /**
     * Tries the base64 string first and uses the path only when it is empty or fails to decode.
     * Any exception while opening or decoding yields null rather than propagating.
     */
    public static Bitmap getCustomUIBitmap(String base64, String path) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(base64)) {
            bitmap = base64ToBitmap(base64);
        }
        if (bitmap == null) {
            if (!TextUtils.isEmpty(path)) {
                InputStream open = null;
                try {
                    File file = new File(path);
                    // An existing file on disk takes priority, so a path is read as an asset name
                    // only when no such file exists.
                    if (file.exists()) {
                        open = new FileInputStream(file);

                    } else {
                        open = SdkContext.getInstance().getContext().getAssets().open(path);
                    }
                    // BitmapFactory.decodeStream returns null for data that is not an image, which
                    // leaves bitmap null without entering the catch block.
                    bitmap = BitmapFactory.decodeStream(open);
                } catch (Exception e) {
                    bitmap = null;
                }
            }
        }
        return bitmap;
    }

    /**
     * Custom UI applies only while no wish config is set. With both configs present this returns
     * null and every face getter uses its fallback.
     */
    public static FaceConfig getCustomFaceConfig() {
        CustomUIConfig customUIConfig = SdkContext.getInstance().getCustomUIConfig();
        if (customUIConfig != null && SdkContext.getInstance().getWishConfig() == null) {
            return customUIConfig.getFaceConfig();
        }

        return null;
    }

    /**
     * When a face config exists, type must be non-null because the first check calls
     * equalsIgnoreCase on it. Only the interrupt and exit types set cancelColor. For example, a
     * NETWORK_FAILED style keeps cancelColor at 1, so applyDialogConfig leaves the cancel button
     * unchanged.
     */
    public static DialogStyle getFaceDialogConfig(String type) {
        DialogStyle dialogStyle = new DialogStyle();
        FaceConfig cfg = getCustomFaceConfig();
        if (cfg != null) {
            if (type.equalsIgnoreCase(Keys.INTERRUPT)) {
                dialogStyle.titleColor = cfg.getDialogInterruptTitleColor();
                dialogStyle.msgColor = cfg.getDialogInterruptMsgColor();
                dialogStyle.confirmColor = cfg.getDialogInterruptConfirmColor();
                dialogStyle.cancelColor = cfg.getDialogInterruptCancelColor();
            } else if (Keys.EXIT.equalsIgnoreCase(type)) {
                dialogStyle.titleColor = cfg.getDialogExitTitleColor();
                dialogStyle.msgColor = cfg.getDialogExitMsgColor();
                dialogStyle.confirmColor = cfg.getDialogExitConfirmColor();
                dialogStyle.cancelColor = cfg.getDialogExitCancelColor();
            } else if (type.equalsIgnoreCase(Keys.NETWORK_FAILED) || type.equalsIgnoreCase(Keys.NETWORK_TIMEOUT)
                    || type.equalsIgnoreCase(Keys.UPLOAD_FAILED) || type.equalsIgnoreCase(Keys.UPLOAD_TIMEOUT) || type.equalsIgnoreCase(Keys.SERVER_FAILED) ||
                    type.equalsIgnoreCase(Keys.SERVER_RESPONSE_INVALID)) {
                // Network, upload and server failure types all share the NetworkFailed color set.
                dialogStyle.titleColor = cfg.getDialogNetworkFailedTitleColor();
                dialogStyle.msgColor = cfg.getDialogNetworkFailedMsgColor();
                dialogStyle.confirmColor = cfg.getDialogNetworkFailedConfirmColor();
            } else if (type.equalsIgnoreCase(Keys.SDK_ERROR) || type.equalsIgnoreCase(Keys.SDK_INIT_FAILED) || type.equalsIgnoreCase(Keys.SDK_PARAM_INVALID)) {
                dialogStyle.titleColor = cfg.getDialogSDKErrTitleColor();
                dialogStyle.msgColor = cfg.getDialogSDKErrMsgColor();
                dialogStyle.confirmColor = cfg.getDialogSDKErrConfirmColor();
            } else if (type.equalsIgnoreCase(Keys.CAMERA_OPEN_FAILED) || type.equalsIgnoreCase(Keys.CAMERA_UNSUPPORTED)) {
                dialogStyle.titleColor = cfg.getDialogCamOpenFailedTitleColor();
                dialogStyle.msgColor = cfg.getDialogCamOpenFailedMsgColor();
                dialogStyle.confirmColor = cfg.getDialogCamOpenFailedConfirmColor();
            } else if (type.equalsIgnoreCase(Keys.SYSTEM_UNSUPPORTED) || type.equalsIgnoreCase(Keys.DEVICE_UNSUPPORTED) || type.equalsIgnoreCase(Keys.ARCH_SYS_FAILED) ||
                    type.equalsIgnoreCase(Keys.ALGORITHM_FAILED)) {
                dialogStyle.titleColor = cfg.getDialogArchSysFailedTitleColor();
                dialogStyle.msgColor = cfg.getDialogArchSysFailedMsgColor();
                dialogStyle.confirmColor = cfg.getDialogArchSysFailedConfirmColor();
            } else if (type.equalsIgnoreCase(Keys.TIMEOUT)) {
                // An unmatched type sets no colors, so only shadowAlpha below is filled in.
                dialogStyle.titleColor = cfg.getDialogTimeOutTitleColor();
                dialogStyle.msgColor = cfg.getDialogTimeOutMsgColor();
                dialogStyle.confirmColor = cfg.getDialogTimeOutConfirmColor();
            } else if (type.equalsIgnoreCase(Keys.TOO_MANY_RETRIES)) {
                dialogStyle.titleColor = cfg.getDialogTooManyRetriesTitleColor();
                dialogStyle.msgColor = cfg.getDialogTooManyRetriesMsgColor();
                dialogStyle.confirmColor = cfg.getDialogTooManyRetriesConfirmColor();
            }
            // Set for every type, including unmatched ones, whenever a face config exists.
            dialogStyle.shadowAlpha = (float) getFaceDialogBgAlpha();
        }
        return dialogStyle;
    }

    /**
     * Same sentinel scheme as getFaceDialogConfig, but shadowAlpha is never set here and stays
     * 1.0f, so guide dialogs keep the overlay's own shadow. type must be non-null when a guide
     * config exists.
     */
    public static DialogStyle getGuideDialogConfig(String type) {
        DialogStyle dialogStyle = new DialogStyle();
        GuideConfig cfg = getCustomGuideConfig();
        if (cfg != null) {
            if (type.equalsIgnoreCase(Keys.PERMISSION_DENIED) || type.equalsIgnoreCase(Keys.CAMERA_PERMISSION_DENIED)) {
                dialogStyle.titleColor = cfg.getDialogPermissionFailedTitleColor();
                dialogStyle.msgColor = cfg.getDialogPermissionFailedMsgColor();
                dialogStyle.confirmColor = cfg.getDialogPermissionFailedConfirmColor();
            } else if (type.equalsIgnoreCase(Keys.NETWORK_FAILED) || type.equalsIgnoreCase(Keys.SERVER_FAILED) || type.equalsIgnoreCase(Keys.SERVER_RESPONSE_INVALID) ||
                    type.equalsIgnoreCase(Keys.NETWORK_TIMEOUT) || type.equalsIgnoreCase(Keys.GUIDE_NETWORK_FAILED)) {
                dialogStyle.titleColor = cfg.getDialogNetworkFailedTitleColor();
                dialogStyle.msgColor = cfg.getDialogNetworkFailedMsgColor();
                dialogStyle.confirmColor = cfg.getDialogNetworkFailedConfirmColor();
            } else if (type.equalsIgnoreCase(Keys.ARCH_SYS_FAILED) || type.equalsIgnoreCase(Keys.CAMERA_UNSUPPORTED) || type.equalsIgnoreCase(Keys.ALGORITHM_FAILED) ||
                    type.equalsIgnoreCase(Keys.SYSTEM_UNSUPPORTED) || type.equalsIgnoreCase(Keys.DEVICE_UNSUPPORTED)) {
                dialogStyle.titleColor = cfg.getDialogSupportFailedTitleColor();
                dialogStyle.msgColor = cfg.getDialogSupportFailedMsgColor();
                dialogStyle.confirmColor = cfg.getDialogSupportFailedConfirmColor();
            } else if (type.equalsIgnoreCase(Keys.EXIT)) {
                dialogStyle.titleColor = cfg.getDialogExitTitleColor();
                dialogStyle.msgColor = cfg.getDialogExitMsgColor();
                dialogStyle.confirmColor = cfg.getDialogExitConfirmColor();
                dialogStyle.cancelColor = cfg.getDialogExitCancelColor();
            }
        }
        return dialogStyle;
    }

    /**
     * Mirrors getCustomFaceConfig: a present wish config hides the guide config too.
     */
    public static GuideConfig getCustomGuideConfig() {
        CustomUIConfig customUIConfig = SdkContext.getInstance().getCustomUIConfig();
        if (null != customUIConfig && SdkContext.getInstance().getWishConfig() == null) {

            return customUIConfig.getGuideConfig();

        }
        return null;
    }

    /**
     * Any failure yields null: a malformed base64 string makes Base64.decode throw, and bytes that
     * are not an image make decodeByteArray return null.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        try {
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable e) {
            return null;
        }
    }


    // type 2: asset file name, type 1: file path, type 0: the JSON text itself
    public static CustomUIConfig setCustomConfig(int type, String str) {
        // Collects warnings about unknown or invalid keys. On the normal path it becomes the
        // returned config's errMsg, so a non-empty errMsg does not by itself mean loading failed.
        StringBuilder log = new StringBuilder();
        CustomUIConfig config = new CustomUIConfig();
        try {
            String jsonString = str;
            // The raw input is read into jsonString. For type 0 str is used unchanged, and any
            // type other than 0, 1 or 2 is rejected before parsing.
            if (type == 2) {
                AssetManager assets = SdkContext.getInstance().getContext().getAssets();
                InputStream open = assets.open(str);
                if (open == null) {
                    config.setErrMsg("文件不存在");
                    return config;
                }
                jsonString = StreamUtils.input2String(open);
            } else if (type == 1) {
                jsonString = StreamUtils.input2String(new FileInputStream(str));
            } else if (type != 0) {
                config.setErrMsg("参数类型非法");
                return config;
            }
            CustomUIConfig uiConfig = null;
            JSONObject jsonObject = new JSONObject();
            try {
                // A parse error returns the fresh config marked invalid, with the stack trace as
                // its message.
                jsonObject = JSON.parseObject(jsonString);
            } catch (Throwable t) {
                config.setErrMsg(Log.getStackTraceString(t));
                config.setValid(false);
                return config;
            }
            // When parsing yields null instead of throwing, the config is marked invalid, and
            // processing goes on to set errMsg from the log.
            if (jsonObject == null) {
                log.append("格式非法.");
                config.setValid(false);
            } else {
                try {
                    // The whole object is bound to CustomUIConfig before any validation. Invalid
                    // face or guide values are therefore still present in the returned object; the
                    // checks below only log them, or clean the separate guide JSON.
                    uiConfig = JSON.toJavaObject(jsonObject, CustomUIConfig.class);
                    config = uiConfig;
                    JSONObject faceConfig = jsonObject.getJSONObject("faceConfig");
                    if (faceConfig != null) {
                        // The names of FaceConfig's declared fields act as the whitelist of keys.
                        // A key outside it is logged but not removed.
                        Field[] fields = FaceConfig.class.getDeclaredFields();

                        List<String> pns = new ArrayList<>();
                        for (Field f : fields) {
                            pns.add(f.getName());
                        }
                        Set<String> keySet = faceConfig.keySet();
                        for (String key : keySet) {
                            if (!pns.contains(key)) {
                                log.append(key + "没有匹配.\n");
                            }
                            // Keys are classified by substring, so a key containing both "Color"
                            // and "Alpha" gets both checks.
                            if (key.contains("Color")) {
                                colorCheck(faceConfig, key, log);
                            }

                            if (key.contains("Alpha")) {
                                checkAlpha(faceConfig, key, log);
                            }
                        }
                    }

                    // Invalid guide keys are gathered first and removed after the loop, because
                    // removing entries while iterating over keySet would disturb the iteration.
                    List<String> outKeys = new ArrayList<>();

                    JSONObject guideConfig = jsonObject.getJSONObject("guideConfig");

                    if (guideConfig != null) {
                        Set<String> keySet = guideConfig.keySet();
                        for (String key : keySet) {
                            if (key.contains("Color")) {
                                // For example, a value such as "FF0000" without "#" fails
                                // colorCheck and is dropped from the stored guide JSON.
                                if (!colorCheck(guideConfig, key, log)) {
                                    outKeys.add(key);
                                }
                            }
                            if (key.contains("Alpha")) {
                                if (!checkAlpha(guideConfig, key, log)) {
                                    outKeys.add(key);
                                }
                            }
                        }
                        for (String out : outKeys) {
                            guideConfig.remove(out);
                        }
                        // Only the cleaned guide JSON is handed to SdkContext. Face keys are
                        // validated for the log but never stored this way.
                        SdkContext.getInstance().setJsonCustomGuideConfig(guideConfig);
                    }
                } catch (Throwable t) {
                    try {
                        // An error while binding or validating is recorded in the log and the
                        // exception service. If recording itself throws, the config returns early
                        // with that trace instead.
                        log.append(Log.getStackTraceString(t));
                        RecordService.getInstance().recordException(t);
                    } catch (Throwable tt) {
                        config.setErrMsg(Log.getStackTraceString(tt));
                        return config;
                    }
                }
            }
        } catch (Throwable t) {
            config.setErrMsg(Log.getStackTraceString(t));
            return config;
        }
        // Runs on every path that did not return early, including the invalid-format case.
        try {
            config.setErrMsg(log.toString());
        } catch (Throwable t) {
            config.setErrMsg(Log.getStackTraceString(t));
        }
        return config;
    }

    /**
     * Valid only when Color.parseColor accepts the string. A missing value or an unparsable one
     * makes it throw, which is caught, logged under the key, and reported as false.
     */
    public static boolean colorCheck(JSONObject guideConfig, String key, StringBuilder log) {
        try {
            Color.parseColor(guideConfig.getString(key));

            return true;
        } catch (Throwable t) {
            log.append(key + "非法.\n");
            return false;
        }
    }

    /**
     * Accepts only numbers in the closed range 0 to 1. For example "0.5" passes, "1.5" fails the
     * range check, and "abc" throws NumberFormatException. Both failures fall through to the same
     * log line.
     */
    public static boolean checkAlpha(JSONObject config, String key, StringBuilder log) {
        try {
            String value = config.getString(key);
            Double alpha = Double.parseDouble(value);
            if (alpha >= 0 && alpha <= 1) {
                return true;
            }
        } catch (Throwable tt) {
        }
        log.append(key + "非法.\n");
        return false;
    }


    /**
     * Each field is applied only when it differs from the sentinel 1 (1f for the alpha). A style
     * left at its defaults therefore changes nothing, and a configured color equal to exactly 1 is
     * treated as unset.
     */
    public static void applyDialogConfig(CommAlertOverlay alertOverlay, DialogStyle style) {

        if (1 != style.titleColor) {
            alertOverlay.setTitleColor(style.titleColor);
        }

        if (1 != style.msgColor) {
            alertOverlay.setMsgColor(style.msgColor);
        }

        if (1 != style.confirmColor) {
            alertOverlay.setConfirmColor(style.confirmColor);
        }
        if (1 != style.cancelColor) {
            alertOverlay.setCancelColor(style.cancelColor);
        }

        if (1f != style.shadowAlpha) {
            alertOverlay.setBackgroundShadowAlpha(style.shadowAlpha);
        }
    }

    /**
     * Every field defaults to the "not customized" value 1, so a style built without a matching
     * config or type leaves the overlay untouched when applied.
     */
    public static class DialogStyle {
        public int titleColor = 1;
        public int msgColor = 1;
        public int confirmColor = 1;
        public int cancelColor = 1;
        public float shadowAlpha = 1.0f;
    }
}
