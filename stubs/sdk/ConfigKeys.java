// Stand-in for the DTF face verification SDK (not served): the names of the dialog types that
// custom styling can address.
package sdk;

public class ConfigKeys {
    public static class Keys {
        public static final String INTERRUPT = "interrupt";
        public static final String EXIT = "exit";
        public static final String TIMEOUT = "timeout";
        public static final String TOO_MANY_RETRIES = "tooManyRetries";
        public static final String NETWORK_FAILED = "networkFailed";
        public static final String NETWORK_TIMEOUT = "networkTimeout";
        public static final String GUIDE_NETWORK_FAILED = "guideNetworkFailed";
        public static final String UPLOAD_FAILED = "uploadFailed";
        public static final String UPLOAD_TIMEOUT = "uploadTimeout";
        public static final String SERVER_FAILED = "serverFailed";
        public static final String SERVER_RESPONSE_INVALID = "serverResponseInvalid";
        public static final String SDK_ERROR = "sdkError";
        public static final String SDK_INIT_FAILED = "sdkInitFailed";
        public static final String SDK_PARAM_INVALID = "sdkParamInvalid";
        public static final String CAMERA_OPEN_FAILED = "cameraOpenFailed";
        public static final String CAMERA_UNSUPPORTED = "cameraUnsupported";
        public static final String CAMERA_PERMISSION_DENIED = "cameraPermissionDenied";
        public static final String PERMISSION_DENIED = "permissionDenied";
        public static final String SYSTEM_UNSUPPORTED = "systemUnsupported";
        public static final String DEVICE_UNSUPPORTED = "deviceUnsupported";
        public static final String ARCH_SYS_FAILED = "archSysFailed";
        public static final String ALGORITHM_FAILED = "algorithmFailed";
    }
}
