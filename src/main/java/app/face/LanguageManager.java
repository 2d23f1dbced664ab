/*
 * Resolves localized UI texts for the face and document flows from three layers: a caller-supplied
 * custom config (customConfigMap, keys prefixed "face_" or "guide_"), JSON language files cached
 * under the app cache directory, and Android string resources for the customer language. Cached
 * files are named by type, upper-cased language and version. downloadLang fetches them on a
 * background thread and records a failure flag per type and language in preferences; preload and
 * versionCheckAndDownload drive it. setLanMap merges the cached files into the shared langValueMap
 * on the first lookup. getLanguageValue maps a UI key through getLanConfigKey, then tries
 * langValueMap and then the localized Resources. All state is static, and resetLanMap clears it so
 * the next lookup reloads.
 */
package app.face;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.baseverify.R;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.Coll;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import activity.VerifyActivityTracker;
import sdk.SdkContext;
import executor.ThreadUtils;

/**
 * 本地化多语言版本
 */
public class LanguageManager {
    //默认语言
    public final static String DEFAULT_LANG = "en";
    /**
     * Relative to the cache directory. Some methods join it with new File(parent, child) and
     * others with string concatenation; both give "<cache>/dtf/lang/".
     */
    public static final String LANG_DIR_PATH = "/dtf/lang/";
    /**
     * Placeholder meaning "version unknown". A file downloaded under it is renamed to the version
     * found inside its JSON.
     */
    public final static String DEFAULT_LANG_VERSION = "v000000";
    //缓存语言配置的map
    public static Map<String, Object> langValueMap;
    // 语言——Resources，作用于配置文件中不存在的字段
    public static Resources localizedResources = null;
    // 当前系统支持类型
    public static List<String> supportTypes = null;
    //当前落地使用的语言
    public static String currentLang = DEFAULT_LANG;
    /**
     * Arguments are type, upper-cased language and version: ("DOC", "JA", "v000000") gives
     * "DTF_DOC_JA_v000000.json".
     */
    public final static String LANG_FILE_NAME_FORMAT = "DTF_%s_%s_%s.json";
    /**
     * Preference key for the download-failure flag, built from type and language as passed,
     * without upper-casing: ("FACE", "ja") gives "FACE_ja".
     */
    public final static String LANG_KEY_FORMAT = "%s_%s";

    public static final String DOC_TYPE = "DOC";
    public static final String FACE_TYPE = "FACE";


    /**
     * Filled only by setCustomLanConfigMap. The face and guide lookups check it before the file
     * and resource layers.
     */
    public static Map<String, Object> customConfigMap;

    /**
     * 把json内容加入map
     *
     * @param jsonObject
     */
    public static void addJSONObject(JSONObject jsonObject) {
        // Does nothing until setLanMap has created the map, so entries merged before then are
        // dropped.
        if (langValueMap != null) {
            langValueMap.putAll(jsonObject.getInnerMap());
        }
    }

    /**
     * 构造自定义多语言配置map
     *
     * @param type 0->json字符串，1->文件路径，2->assets路径
     * @param info 有对应type的值
     * @return 返回为""表示构建成功，其他表示错误信息
     */
    public static String buildCustomLanConfigMap(int type, String info) {
        JSONObject jsonObject = new JSONObject();
        StringBuilder builderError = new StringBuilder();
        // A parse failure for type 0 nulls the object, so the existing custom map is kept. For
        // types 1 and 2 a failure leaves the empty JSONObject, so the custom map is reset to empty
        // while the error text is still returned.
        if (type == 0) {
            try {
                jsonObject = JSON.parseObject(info);
            } catch (Throwable t) {
                jsonObject = null;
                builderError.append("格式非法");
            }
        } else if (2 == type) {
            try {
                InputStream inputStream = SdkContext.getInstance().getContext()
                        .getAssets()
                        .open(info);
                jsonObject = JSON.parseObject(StreamUtils.input2String(inputStream));
            } catch (Throwable t) {
                builderError.append(Log.getStackTraceString(t));
                RecordService.getInstance().recordException(t);
            }
        } else if (1 == type) {
            try {
                jsonObject = fileToJSON(new File(info));
            } catch (Throwable t) {
                builderError.append(Log.getStackTraceString(t));
                RecordService.getInstance().recordException(t);
            }
        } else {
            // An unknown type returns before customConfigMap is touched.
            return builderError.append("参数类型非法").toString();
        }

        if (jsonObject != null) {
            setCustomLanConfigMap(jsonObject);
        }

        return builderError.toString();
    }

    /**
     * 指定语言
     *
     * @param extParams
     */
    public static void customerLanguage(Map<String, Object> extParams, String attachInfo) {
        // Only a non-empty String stored under this key is considered; any other value type is
        // ignored.
        if (extParams != null && extParams.containsKey("ext_params_key_languageFromApp")) {
            Object obj = extParams.get("ext_params_key_languageFromApp");
            if (obj instanceof String) {
                String customerLanguage = (String) obj;
                if (!TextUtils.isEmpty(customerLanguage)) {
                    //判断自定义语言是否可用
                    boolean acceptCustomLan = "en".equals(customerLanguage) || "in".equals(customerLanguage) || "ja".equals(customerLanguage) || "ko".equals(customerLanguage)
                            || "zh-CN".equals(customerLanguage) || "zh-HK".equals(customerLanguage) || "zh-TW".equals(customerLanguage);
                    //统计语言是否可用
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "zimLan", "status", "init", "caller", attachInfo == null ? "NONE" : attachInfo,
                            "acceptConfig", acceptCustomLan ? "1" : "0", "value", customerLanguage);
                    // Outside eKYC mode, only the seven tags listed above are applied; in eKYC
                    // mode any non-empty value is stored. The event above is recorded in both
                    // cases.
                    if (acceptCustomLan || SdkContext.getInstance().isEkyc()) {
                        SdkContext.getInstance().setCustomerLan(customerLanguage);
                    }
                }
            }
        }
    }

    /**
     * 删除旧文件
     *
     * @param context
     * @param currentLang
     * @param ver
     * @param type
     */
    public static void deleteDeprecatedFile(Context context, String currentLang, String ver, String type) {
        if (context == null) {
            return;
        }
        File file = new File(context.getCacheDir(), LANG_DIR_PATH);
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                String fileName = f.getName();
                String version = getVersionFromFileName(fileName);
                String lang = getLangFromFileName(fileName, type);
                // getLangFromFileName returns "" for files of other types, so only this type's
                // files for this language are compared. Example: with ver "v2",
                // "DTF_FACE_EN_v1.json" is deleted and "DTF_FACE_EN_v2.json" is kept.
                if (currentLang.toUpperCase().equals(lang) && !version.equals(ver)) {
                    FileUtils.deleteFile(f);
                }
            }
        }
    }

    /**
     * @param context
     * @param ver
     * @param currentLang
     * @param type
     */
    public static void downloadLang(final Context context, String ver, final String currentLang, final String type) {
        // A null or empty version becomes the placeholder, which makes hasLocalLangFile accept any
        // cached version of this language.
        if (StringUtils2.isNullorEmpty(ver)) {
            ver = DEFAULT_LANG_VERSION;
        }
        //判断是否有本地文件
        if (hasLocalLangFile(context, ver, currentLang, type)) {
            return;
        }
        //context为空直接返回
        if (context == null) {
            return;
        }
        //下载url
        String downloadUrl = ResourceUtils.getString(R.string.dtf_multi_lan_download_url);
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // Example: type "DOC", lang "ja", placeholder version gives "DTF_DOC_JA_v000000.json".
        final String fileName = String.format(LANG_FILE_NAME_FORMAT, type, currentLang.toUpperCase(), ver);
        final String finalUrl = String.format(downloadUrl, type.toLowerCase(), currentLang);
        File langDir = new File(context.getCacheDir() + LANG_DIR_PATH);
        if (!langDir.exists()) {
            langDir.mkdirs();
        }
        final File tempFile = new File(langDir.getAbsolutePath(), fileName);
        final String finalVer = ver;
        try {
            // The download runs off the calling thread, so this method returns before the file
            // exists. The catch below covers only a failure to schedule the task.
            ThreadUtils.runOnMultiThread(new Runnable() {
                @Override
                public void run() {
                    boolean downloadSuccess = DownloadUtils.downloadFileSync(finalUrl, context.getCacheDir() + LANG_DIR_PATH, fileName, null, 0);
                    if (downloadSuccess) {
                        //下载成功后，如果能获取到version，就重命名文件，并删除过期文件
                        if (DEFAULT_LANG_VERSION.equals(finalVer)) {
                            String realVer = fileRenameAndGetVersion(tempFile);
                            if (!StringUtils2.isNullorEmpty(realVer)) {
                                deleteDeprecatedFile(context, currentLang, realVer, type);
                            }
                        } else {
                            deleteDeprecatedFile(context, currentLang, finalVer, type);
                        }
                        //更新下载状态
                        PreferenceUtils.putBoolean(String.format(LANG_KEY_FORMAT, type, currentLang), false);
                    } else {
                        //更新下载状态
                        PreferenceUtils.putBoolean(String.format(LANG_KEY_FORMAT, type, currentLang), true);
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException", "downloadErrMsg", finalUrl);
                    }
                }
            });
        } catch (Exception e) {
            // Deletes the target file name in case a partial file was left behind.
            FileUtils.deleteFile(tempFile);
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException", "DownloadErrMsg", e.getMessage());
            PreferenceUtils.putBoolean(String.format(LANG_KEY_FORMAT, type, currentLang), true);
        }
    }

    /**
     * 文件转json，并设置进map
     *
     * @param jsonObject
     */
    public static void fileJSONToMap(JSONObject jsonObject) {
        // Nested objects are flattened one level: {"a":{"k":"v"}} stores key "k", not "a".
        // Top-level scalars keep their own key. langValueMap must already exist, as setLanMap
        // ensures.
        Set<String> jsonKeys = jsonObject.keySet();
        for (String key : jsonKeys) {
            Object object = jsonObject.get(key);
            if (object instanceof JSONObject) {
                addJSONObject((JSONObject) object);
            } else {
                langValueMap.put(key, object);
            }
        }
    }

    /**
     * 文件重命名文件
     *
     * @param file
     * @return ver
     */
    public static String fileRenameAndGetVersion(File file) {
        // Returns "" when the JSON has no "version", cannot be parsed, or the rename fails.
        String ver = "";
        try {
            JSONObject jsonObject = fileToJSON(file);
            if (jsonObject.containsKey("version")) {
                String localVersion = jsonObject.getString("version");
                String filePath = file.getAbsolutePath();
                // Replaces the placeholder anywhere in the absolute path:
                // ".../DTF_FACE_EN_v000000.json" with version "v123" becomes
                // ".../DTF_FACE_EN_v123.json".
                String newPath = filePath.replace("v000000", localVersion);
                File newFile = new File(newPath);
                if (file.renameTo(newFile)) {
                    ver = localVersion;
                }
            }
        } catch (JSONException e) {
            //nothing to do!
        }
        return ver;
    }

    /**
     * 文件转json
     *
     * @param langFile
     * @return
     */
    public static JSONObject fileToJSON(File langFile) {
        try {
            // A missing file, or any failure while reading or parsing, yields an empty JSONObject;
            // read and parse failures are also logged.
            if (langFile.exists()) {
                FileInputStream fileInputStream = new FileInputStream(langFile);
                JSONObject jsonObject = JSON.parseObject(StreamUtils.input2String(fileInputStream));
                fileInputStream.close();
                return jsonObject;
            }
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException", "errMsg", Log.getStackTraceString(e));
        }
        return new JSONObject();
    }

    /**
     * 优先从文件获取，如果没有文件，就直接拿原文本
     *
     * @param configKey    配置文件中的配置项
     * @param defaultResId 默认文本id
     * @return
     */
    public static String getFaceLanguageValue(String configKey, int defaultResId) {
        String key = "face_" + configKey;
        String value = "";
        // The custom value is used only when present and no wish config is set. Otherwise the
        // regular lookup runs with the unprefixed key. String.valueOf turns a stored null into
        // "null".
        if (customConfigMap != null && customConfigMap.containsKey(key) && SdkContext.getInstance().getWishConfig() == null) {
            value = String.valueOf(customConfigMap.get(key));
        } else {
            value = getLanguageValue(configKey, defaultResId);
        }


        return value;
    }

    public static String getGuideLanguageValue(int defValueResId, String lanConfigKey) {
        String key = "guide_" + lanConfigKey;
        String value = "";
        // Same rule as the face lookup, but with the "guide_" prefix.
        if (customConfigMap != null && customConfigMap.containsKey(key) && SdkContext.getInstance().getWishConfig() == null) {
            value = String.valueOf(customConfigMap.get(key));
        } else {
            value = getLanguageValue(lanConfigKey, defValueResId);
        }

        return value;
    }

    /**
     * Maps UI keys to the keys used in the language files. Keys without a case are returned
     * unchanged, so they can match a file key directly.
     */
    public static String getLanConfigKey(String targetKey) {
        String result = targetKey;
        switch (targetKey) {
            case "faceBrightless":
                //亮度不足， 需要太亮
                result = "brightless";
                break;
            case "faceTitleBlink":
                result = "faceCommTxt";
                break;
            case "rightYawLiveness":
                result = "rightYawLiveness";
                break;
            case "faceNotFound":
                //请将脸对准框内
                result = "noFace";
                break;
            case "eyesOnScreen":
                // 请睁开眼睛
                result = "openEyes";
                break;
            case "faceBadQuality":
                //头部姿势不正、 人脸不端正
                result = "badQuality";
                break;
            case "faceIsMoving":
                //请保持正脸，保持不动
                result = "isMoving";
                break;
            case "dialogNetworkFailedTitle":
                result = "networkErrTitle";
                break;
            case "dialogNetworkFailedMsg":
                //网络异常
                result = "networkError";
                break;
            // These seven cases have no break and fall through to the one assignment, so all of
            // them share "oKTip".
            case "dialogNetworkFailedConfirm":
                //确定
            case "dialogSupportFailedConfirm":
                //确定
            case "dialogPermissionFailedConfirm":
                //确定
            case "dialogExitConfirm":
                //确定
            case "dialogSDKErrConfirm":
                //确定
            case "dialogArchSysFailedConfirm":
                //确定
            case "dialogCamOpenFailedConfirm":
                //确定
                result = "oKTip";
                break;
            case "dialogSupportFailedTitle":
                //无法开始验证 人脸识别无法支持当前机型
                result = "faceNotSupported";
                break;
            // The three failure messages fall through to the same key.
            case "dialogSupportFailedMsg":
                //人脸识别无法支持您的设备
            case "dialogArchSysFailedMsg":
                //人脸识别无法支持您的设备
            case "dialogCamOpenFailedMsg":
                //人脸识别无法支持您的设备
                result = "sysVersionNotSupport";
                break;
            case "dialogPermissionFailedTitle":
                //camera permission failed title
                result = "cameraPermFailedTitle";
                break;
            case "dialogPermissionFailedMsg":
                //没有相机授权 相机权限请求失败
                result = "cameraPermFailedMsg";
                break;
            case "dialogExitTitle":
                //是否退出
                result = "exitAsk";
                break;
            case "dialogExitMsg":
                //退出信息
                result = "exitTip";
                break;
            case "dialogExitCancel":
                //取消
                result = "cancelTip";
                break;
            case "dialogSDKErrTitle":
                //系統錯誤
                result = "msgBoxSysErr";
                break;
            case "dialogSDKErrMsg":
                //暫時無法進入系統
                result = "msgBoxMsgSysErr";
                break;
            // Both titles fall through to "sysNotSupport".
            case "dialogArchSysFailedTitle":
                //系統錯誤
            case "dialogCamOpenFailedTitle":
                //系統错误
                result = "sysNotSupport";
                break;
            case "dialogCameraOpenFailedTitle":
                //camera open failed err info
                result = "cameraNotAvailable";
                break;
            case "dialogTimeOutTitle":
                //操作超时
                result = "msgBoxRetryTimeOut";
                break;
            case "dialogTimeOutMsg":
                //身份验证超时
                result = "msgBoxMsgRetryScan";
                break;
            case "dialogTimeOutConfirm":
                //確定
                result = "msgBoxBtnRetryOK";
                break;
            case "dialogTooManyRetriesTitle":
                //Operation failed
                result = "msgBoxOpmsgBoxOperFailerFail";
                break;
            case "dialogTooManyRetriesMsg":
                //重试次数过多 Too many retries
                result = "msgBoxTooManyFail";
                break;
            case "dialogTooManyRetriesConfirm":
                //resources file key
                result = "msgBoxTimeOutSure";
                break;
            // Title and message share one key by falling through.
            case "dialogInterruptTitle":
                //操作中斷 您人臉辨識的操作被中斷了
            case "dialogInterruptMsg":
                //操作中斷 您人臉辨識的操作被中斷了
                result = "msgBoxInterrupt";
                break;
            case "dialogInterruptConfirm":
                //resources file key
                result = "msgBoxBtnRetryOK";
                break;
            case "dialogInterruptCancel":
                //退出
                result = "msgBoxExit";
                break;
            default:
                //no action
                break;
        }
        return result;
    }

    /**
     * 获取指定文件的版本id
     *
     * @param context
     * @param currentLanguage
     * @param type
     * @return 版本id，找不到返回空字符串
     */
    public static String getLangFileVersion(Context context, String currentLanguage, String type) {
        // Returns the version of the first matching file in listFiles order, which is unspecified.
        // If several versions are cached, which one is returned is not fixed.
        String ver = "";
        if (context == null) {
            return ver;
        }
        File file = new File(context.getCacheDir(), LANG_DIR_PATH);
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                String fileName = f.getName();
                String lang = getLangFromFileName(fileName, type);
                // Example: "zh-CN" upper-cases to "ZH-CN", which matches "DTF_DOC_ZH-CN_v1.json".
                if (currentLanguage.toUpperCase().equals(lang)) {
                    ver = getVersionFromFileName(fileName);
                    break;
                }
            }
        }
        return ver;
    }

    /**
     * 从文件名中获取语言名称
     *
     * @param fileName
     * @param type
     * @return
     */
    public static String getLangFromFileName(String fileName, String type) {
        String lang = "";
        // Removes the "DTF_<type>_" prefix, then keeps the text before the last underscore:
        // "DTF_FACE_ZH-CN_v123.json" becomes "ZH-CN_v123.json" and then "ZH-CN". Returns "" if the
        // type is absent or no underscore follows position 0.
        if (fileName.contains(type)) {
            fileName = fileName.replace("DTF_" + type + "_", "");
            int end = fileName.lastIndexOf("_");
            if (end > 0) {
                lang = fileName.substring(0, end);
            }
        }
        return lang;
    }

    public static String getLanguageValue(int defValueResId, String targetKey) {
        return getLanguageValue(targetKey, defValueResId);
    }

    public static String getLanguageValue(String targetKey, int defValueResId) {
        String result = "";
        String configKey = getLanConfigKey(targetKey);
        // A resource id of -1 means no text is wanted, so "" is returned before any loading.
        if (TextUtils.isEmpty(configKey) || defValueResId == -1) {
            return result;
        }
        // The first lookup loads the cached files into the map.
        if (langValueMap == null) {
            setLanMap();
        }
        if (langValueMap != null && langValueMap.containsKey(configKey)) {
            try {
                return langValueMap.get(configKey).toString();
            } catch (JSONException e) {

            }
        }

        // Created once for the customer language and cached until resetLanMap clears it.
        if (localizedResources == null) {
            localizedResources = LocaleUtils.createLocalizedResource(SdkContext.getInstance().getContext(), SdkContext.getInstance().getCustomerLan());
        }
        if (localizedResources != null) {
            result = localizedResources.getString(defValueResId);
        }
        return result;
    }

    /**
     * 读取ocr识别相关的翻译内容
     *
     * @param context
     * @return
     */
    public static org.json.JSONObject getOcrResultLabel(Context context) {
        org.json.JSONObject json = new org.json.JSONObject();
        if (context == null) {
            return json;
        }
        try {
            InputStream ins;

            // Relies on currentLang, which setLanMap sets. English reads the bundled asset with
            // the placeholder version. Any other language opens the cached DOC file; a missing
            // file or an empty version throws, and the method returns an empty object.
            if (currentLang.equals(DEFAULT_LANG)) {
                String fileName = String.format(LANG_FILE_NAME_FORMAT, DOC_TYPE, DEFAULT_LANG.toUpperCase(), DEFAULT_LANG_VERSION);
                ins = context.getAssets().open(fileName);
            } else {
                //获取版本号
                String ver = getLangFileVersion(context, currentLang, DOC_TYPE);
                File download = new File(context.getCacheDir() + LANG_DIR_PATH, String.format(LANG_FILE_NAME_FORMAT, DOC_TYPE, currentLang.toUpperCase(), ver));
                ins = new FileInputStream(download);
            }
            json = new org.json.JSONObject(StreamUtils.input2String(ins));

        } catch (Exception e) {
            //nothing to do!
        }
        return json;
    }

    /**
     * 获取配置里指定的版本id
     *
     * @param type
     * @return
     */
    public static String getProtocolVersion(String type) {
        // Returns multiLangVer from the doc or client config, or "" for other types or when a
        // config or its coll is null.
        if (DOC_TYPE.equals(type)) {
            AndroidDocConfig docConfig = SdkContext.getInstance().getDocConfig();
            if (docConfig != null) {
                Coll coll = docConfig.getColl();
                if (coll != null) {
                    return coll.multiLangVer;
                }
            }
        } else if (FACE_TYPE.equals(type)) {
            AndroidClientConfig androidClientConfig = SdkContext.getInstance().getAndroidClientConfig();
            if (androidClientConfig != null) {
                Coll coll = androidClientConfig.getColl();
                if (coll != null) {
                    return coll.multiLangVer;
                }
            }
        }
        return "";
    }

    /**
     * 获取支持的文件类型
     *
     * @return 文件类型
     */
    public static List<String> getSupportTypes() {
        // Double-checked lazy load. If the context is null on the first call, the empty array from
        // ResourceUtils is cached as an empty list for good.
        if (supportTypes == null) {
            synchronized (LanguageManager.class) {
                if (supportTypes == null) {
                    supportTypes = Arrays.asList(ResourceUtils.getStringArray(R.array.type_list));
                }
            }
        }
        return supportTypes;
    }

    /**
     * 获取从url上获得语言
     *
     * @return 返回服务端支持的初始语言
     */
    public static String getUrlLan() {
        String supportLan = currentLang;
        List<String> list = getSupportTypes();
        // Loads the map only when exactly two types are supported and no map exists yet. setLanMap
        // may switch currentLang to English when files are missing.
        if (list != null && list.size() == 2 && langValueMap == null) {
            setLanMap();
            supportLan = currentLang;
        }
        String lanWithoutRegion = LocaleUtils.getSystemLanguageWithoutRegion();
        // If the system language without region equals the resolved language, the context's full
        // language is returned. Otherwise "zh-TW" becomes "TW", "zh-HK" becomes "HK", other
        // two-part tags keep their first part, and tags without exactly one hyphen stay unchanged.
        if (lanWithoutRegion.equals(supportLan)) {
            return LocaleUtils.getLanguage(SdkContext.getInstance().getContext());
        } else {
            String[] lanSplit = supportLan.split("-");
            if (lanSplit.length == 2) {
                if ("TW".equals(lanSplit[1]) || "HK".equals(lanSplit[1])) {
                    supportLan = lanSplit[1].toUpperCase();
                } else {
                    supportLan = lanSplit[0];
                }
            }
            return supportLan;
        }
    }

    public static String getVersionFromFileName(String fileName) {
        String ver = "";
        try {
            // The version is the text between the last underscore and the last dot:
            // "DTF_FACE_EN_v123.json" gives "v123". With no dot, substring throws, the error is
            // logged and "" is returned. With no underscore, the whole name minus its extension is
            // returned.
            int end = fileName.lastIndexOf(".");
            String temp = fileName.substring(0, end);
            int start = fileName.lastIndexOf("_");
            ver = temp.substring(start + 1);
        } catch (StringIndexOutOfBoundsException e) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "MultiLanException", "errMsg", Log.getStackTraceString(e));
        }
        return ver;
    }

    /**
     * 判断文件是否存在
     *
     * @param context
     * @param ver
     * @param lang
     * @param type
     * @return true->有， false->没有
     */
    public static boolean hasLocalLangFile(Context context, String ver, String lang, String type) {
        if (context == null) {
            return false;
        }
        //指定获取版本文件
        if (!StringUtils2.isNullorEmpty(ver) && !DEFAULT_LANG_VERSION.equals(ver)) {
            File lanFile = new File(context.getCacheDir() + LANG_DIR_PATH, String.format(LANG_FILE_NAME_FORMAT, type, lang.toUpperCase(), ver));
            return lanFile.exists();
        } else {
            File lanDir = new File(context.getCacheDir() + LANG_DIR_PATH);
            if (!lanDir.exists()) {
                return false;
            }
            File[] files = lanDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    String fileName = f.getName();
                    String target = getLangFromFileName(fileName, type);
                    if (target.equals(lang.toUpperCase())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 预加载
     */
    public static void preload(Context context) {
        String currentLanguage = SdkContext.getInstance().getCustomerLan();
        List<String> types = getSupportTypes();
        for (String type : types) {
            preload(context, currentLanguage, type);
        }
    }

    public static void resetLanMap() {
        // Cleared only while no verify activity exists, so a running verification keeps its texts;
        // the next lookup reloads them.
        if (!VerifyActivityTracker.getInstance().hasVerifyActivity()) {
            langValueMap = null;
            localizedResources = null;
            customConfigMap = null;
        }
    }

    public static void setCustomLanConfigMap(JSONObject jsonObject) {
        // Each call replaces the map, so earlier custom entries are discarded. Only the
        // "guideConfig" and "faceConfig" objects are read, and other top-level keys are ignored.
        customConfigMap = new HashMap<>();
        if (jsonObject != null) {
            Set<String> configKeys = jsonObject.keySet();
            for (String key : configKeys) {
                JSONObject configMap = jsonObject.getJSONObject(key);
                if ("guideConfig".equals(key)) {
                    // The guide object is also handed to the SDK context as a whole, besides being
                    // flattened into prefixed keys.
                    SdkContext.getInstance().setJsonCustomGuideConfig(configMap);
                    Set<String> subKeys = configMap.getInnerMap().keySet();
                    for (String subKey : subKeys) {
                        customConfigMap.put("guide_" + subKey, configMap.get(subKey));
                    }
                } else if ("faceConfig".equals(key)) {
                    Set<String> subKeys = configMap.getInnerMap().keySet();
                    for (String subKey : subKeys) {
                        customConfigMap.put("face_" + subKey, configMap.get(subKey));
                    }
                }
            }
        }
    }

    /**
     * 设置语言map
     *
     * @return 最后读取的语言文件json
     */
    public static JSONObject setLanMap() {
        //单例
        if (langValueMap == null) {
            // Double-checked creation. An existing map is kept, so repeated calls merge into it
            // rather than rebuild it.
            synchronized (LanguageManager.class) {
                if (langValueMap == null) {
                    langValueMap = new HashMap<>();
                }
            }
        }
        //参数
        Context context = SdkContext.getInstance().getContext();
        String currentLanguage = SdkContext.getInstance().getCustomerLan();
        //判断文件是否齐全
        boolean condition = true;
        List<String> types = getSupportTypes();
        for (String type : types) {
            // When the customer language has no cached file for a type, the method switches to
            // English, and the switch holds for all later types. Example: types FACE and DOC,
            // Japanese FACE cached but DOC missing, so English files are loaded for both. If
            // English is also missing for any type, nothing is loaded.
            String ver = getLangFileVersion(context, currentLanguage, type);
            if (StringUtils2.isNullorEmpty(ver)) {
                currentLanguage = DEFAULT_LANG;
                ver = getLangFileVersion(context, DEFAULT_LANG, type);
            }
            if (StringUtils2.isNullorEmpty(ver)) {
                condition = false;
                break;
            }
        }
        JSONObject jsonObject = new JSONObject();
        //循环从文件中读取需要复用的文案
        if (condition && context != null) {
            for (String type : types) {
                String ver = getLangFileVersion(context, currentLanguage, type);
                File fileObject = new File(context.getCacheDir() + LANG_DIR_PATH, String.format(LANG_FILE_NAME_FORMAT, type, currentLanguage.toUpperCase(), ver));
                try {
                    // Every type's file is merged into the same map, so a key in a later file
                    // overwrites an earlier one. The returned object is the last file read.
                    jsonObject = fileToJSON(fileObject);
                    fileJSONToMap(jsonObject);
                } catch (JSONException e) {
                    continue;
                }
            }
            // Records the language actually loaded, which getOcrResultLabel and getUrlLan read.
            currentLang = currentLanguage;
        } else {
            currentLang = DEFAULT_LANG;
        }
        return jsonObject;
    }

    /**
     * 版本校验和下载
     */
    public static void versionCheckAndDownload(Context context) {
        String currentLanguage = SdkContext.getInstance().getCustomerLan();
        List<String> types = getSupportTypes();
        // Runs the version check for every supported type with the customer language.
        for (String type : types) {
            versionCheckAndDownload(context, currentLanguage, type);
        }
    }

    /**
     * 预加载
     *
     * @param context
     * @param lang
     * @param type
     */
    public static void preload(Context context, String lang, String type) {
        // Downloads again after a recorded failure or when no file of this language exists.
        // English is ensured separately as the fallback setLanMap relies on. The placeholder
        // version makes any cached version count.
        boolean hasFailure = PreferenceUtils.getBoolean(String.format(LANG_KEY_FORMAT, type, lang), false);
        if (hasFailure || !hasLocalLangFile(context, null, lang, type)) {
            downloadLang(context, DEFAULT_LANG_VERSION, lang, type);
        }
        if (!hasLocalLangFile(context, null, DEFAULT_LANG, type)) {
            downloadLang(context, DEFAULT_LANG_VERSION, DEFAULT_LANG, type);
        }
    }

    /**
     * 校验并下载
     *
     * @param context
     * @param lang
     * @param type
     */
    public static void versionCheckAndDownload(Context context, String lang, String type) {
        // Requests the version named in the server config. downloadLang skips the download if that
        // exact file is cached and, after a success, deletes other versions. English is also
        // fetched with the same version unless lang is already "en".
        String ver = getProtocolVersion(type);
        downloadLang(context, ver, lang, type);
        if (!DEFAULT_LANG.equals(lang)) {
            downloadLang(context, ver, DEFAULT_LANG, type);
        }
    }
}
