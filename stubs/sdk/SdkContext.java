// Stand-in for the DTF face verification SDK's context holder (not served): it holds the
// application context given to ZIMFacade.install, the customer's language, the rare-character
// name entry and what ZIMFacade.verify was given (certify id, message-box choice, callback). No
// verification runs here, so no server settings arrive: every config and token is absent and
// every optional feature is off. Plain face verification only, never the
// eKYC or wish flows.
package sdk;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alipay.face.api.ZIMCallback;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.CustomUIConfig;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.ProtocolContent;

import java.util.Map;

public class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();
    private volatile Context context;
    private volatile String customerLan;
    private volatile String rareName;
    private volatile String rareIdNumber;
    private volatile String zimId;
    private volatile boolean useMsgBox;
    private volatile ZIMCallback zimCallback;

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public boolean isEkyc() {
        return false;
    }

    public String getCustomerLan() {
        return customerLan;
    }

    public void setCustomerLan(String customerLan) {
        this.customerLan = customerLan;
    }

    /** The custom guide style is for the SDK's guide screen, which this build does not have. */
    public void setJsonCustomGuideConfig(JSONObject config) {
    }

    /** The wish (voice-confirmation) flow is not part of this build. */
    public Object getWishConfig() {
        return null;
    }

    public AndroidClientConfig getAndroidClientConfig() {
        return null;
    }

    public AndroidDocConfig getDocConfig() {
        return null;
    }

    public CustomUIConfig getCustomUIConfig() {
        return null;
    }

    public ProtocolContent getClientProtocolContent() {
        return null;
    }

    public OSSConfig getAliyunOssConfig() {
        return null;
    }

    public OSSConfig getDtOssConfig() {
        return null;
    }

    /** Keeps what ZIMFacade.verify was given until the verification's response. */
    public void startVerify(String zimId, boolean useMsgBox, ZIMCallback callback) {
        this.zimId = zimId;
        this.useMsgBox = useMsgBox;
        this.zimCallback = callback;
    }

    /** The callback of the running verification, handed out once. */
    public synchronized ZIMCallback takeZimCallback() {
        ZIMCallback callback = zimCallback;
        zimCallback = null;
        return callback;
    }

    public String getZimId() {
        return zimId;
    }

    public String getMetaInfo() {
        return null;
    }

    public String getYunDeviceToken() {
        return null;
    }

    public boolean isUseMsgBox() {
        return useMsgBox;
    }

    public boolean isForceUseOss() {
        return false;
    }

    public boolean isNeedEncryption() {
        return false;
    }

    public boolean isChameleonFrameEnable() {
        return false;
    }

    public String getRareName() {
        return rareName;
    }

    public void setRareName(String rareName) {
        this.rareName = rareName;
    }

    public String getRareIdNumber() {
        return rareIdNumber;
    }

    public void setRareIdNumber(String rareIdNumber) {
        this.rareIdNumber = rareIdNumber;
    }

    /** No further flow follows a face scan in this build. */
    public void gotoNextFlow(Activity activity, String code, String reason, Map<String, String> extras) {
    }
}
