// Stand-in for the DTF face verification SDK (not served): the error codes a verification ends
// with.
package core;

public class ToygerConstants {
    public static class ErrorCodes {
        public static final String SYSTEM_ERROR = "Z1001";
        public static final String INTERNAL_ERROR = "Z1002";
        public static final String SDK_ERROR = "Z1003";
        public static final String PELSAFEN_INIT_ERROR = "Z1004";
        public static final String CAMERA_INIT_ERROR = "Z1005";
        public static final String CAMERA_OPEN_ERROR = "Z1006";
        public static final String FACE_IMAGE_ERROR = "Z1007";
        public static final String ARCH_NOT_SUPPORTED = "Z1008";
        public static final String SYSTEM_NOT_SUPPORTED = "Z1009";
        public static final String SDK_NOT_SUPPORTED = "Z1010";
        public static final String DEVICE_NOT_SUPPORTED = "Z1011";
        public static final String NETWORK_ERROR = "Z1012";
        public static final String NETWORK_TIMEOUT = "Z1013";
        public static final String REQUEST_ERROR = "Z1014";
        public static final String SERVER_ERROR = "Z1015";
        public static final String UPLOAD_ERROR = "Z1016";
        public static final String UPLOAD_CONFIG_ERROR = "Z1017";
        public static final String SCAN_TIMEOUT = "Z1018";
        public static final String RETRY_LIMIT_EXCEEDED = "Z1019";
        public static final String USER_EXIT = "Z1020";
        public static final String USER_INTERRUPT = "Z1021";
    }
}
