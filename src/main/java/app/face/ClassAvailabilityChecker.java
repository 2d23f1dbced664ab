/*
 * Checks at runtime whether groups of optional SDK classes can be loaded, by building fully
 * qualified class names from package-prefix strings and passing each one to Class.forName. Each
 * check stops at the first class that fails. The String checks return an empty string when every
 * class loads and the failure's message otherwise; checkZimCallback returns a boolean instead. The
 * prefixes are mutable public static fields, but FACE_PACKAGE and PELSAFEN_PACKAGE are
 * concatenated once at class initialization, so changing BASE_PACKAGE later does not change them.
 */
package app.face;

import sdk.SdkContext;

public class ClassAvailabilityChecker {
    public static String BASE_PACKAGE = "com.dtf";
    /**
     * Ends with a dot, so callers append segments that each end in a dot: "com.dtf" + ".face."
     * gives "com.dtf.face.".
     */
    public static String FACE_PACKAGE = BASE_PACKAGE + ".face.";
    public static String PELSAFEN_PACKAGE = BASE_PACKAGE + ".pelsafen.";

    public static String checkFaceClass() {
        StringBuilder classNotFoundErr = new StringBuilder();
        try {
            Class.forName(classNotFoundErr.append(PELSAFEN_PACKAGE).append("base.").append("algorithm.").append("IPelsafenDelegate")
                    .toString());
            // Clears the shared builder so the next name is not appended to the previous one;
            // without it the second lookup would ask for the first class name followed directly by
            // the second.
            classNotFoundErr.setLength(0);
            Class.forName(classNotFoundErr.append(PELSAFEN_PACKAGE).append("base.").append("doc.").append("PelsafenDocAlgorithmConfig")
                    .toString());
            classNotFoundErr.setLength(0);
            Class.forName(classNotFoundErr.append(PELSAFEN_PACKAGE).append("base.").append("PelsafenLogger")
                    .toString());
            classNotFoundErr.setLength(0);
            Class.forName(classNotFoundErr.append(PELSAFEN_PACKAGE).append("base.").append("PelsafenLog")
                    .toString());
            classNotFoundErr.setLength(0);
            Class.forName(classNotFoundErr.append(PELSAFEN_PACKAGE).append("base.").append("face.").append("FaceBlobManager")
                    .toString());
            return "";
        } catch (ClassNotFoundException e) {
            // Only ClassNotFoundException is caught here. Errors raised while linking or
            // initializing a found class, such as ExceptionInInitializerError, reach the caller,
            // unlike the Throwable-catching checks below.
            return e.getMessage();
        }
    }

    public static String checkJinlianClass() {
        StringBuilder classNotFoundErr = new StringBuilder();
        try {
            // Uses literal names. If the first class is missing, the second is not tried, and the
            // result holds only the first failure's message.
            Class.forName("net.sf.scuba.data.Country");
            Class.forName("org.jmrtd.cbeff.BiometricDataBlock");
        } catch (ClassNotFoundException e) {
            classNotFoundErr.append(e.getMessage());
        }
        return classNotFoundErr.toString();
    }



    public static String checkOcrClass() {
        try {
            Class.forName(new StringBuilder(FACE_PACKAGE).append("ocr.").append("verify.").append("DTFOcrFacade")
                    .toString());
            return "";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    public static String checkWishClass() {
        try {
            // BASE_PACKAGE has no trailing dot, so each segment here starts with one, giving
            // "com.dtf.wish.api.WishResponse".
            Class.forName(new StringBuilder().append(BASE_PACKAGE).append(".wish").append(".api").append(".WishResponse")
                    .toString());
            Class.forName(new StringBuilder().append(BASE_PACKAGE).append(".wish").append(".ui").append(".WishFragment")
                    .toString());
            Class.forName(new StringBuilder().append(BASE_PACKAGE).append(".voice").append(".api").append(".IVoiceCallBack")
                    .toString());
        }catch (Throwable t){
            return t.getMessage();
        }
        return "";
    }

    /**
     * 检查是否添加了ZIMCallback
     *
     * @return
     */
    public static boolean checkZimCallback() {
        try {
            StringBuilder builder = new StringBuilder();
            // The callback's package root is chosen by the SDK context's isEkyc() flag. Either
            // way, the method returns false if the class is absent.
            if (SdkContext.getInstance().isEkyc()) {
                builder.append("com.dtf.ekyc");
            } else {
                builder.append("com.alipay.face");
            }
            Class.forName(builder.append(".api.ZIMCallback").toString());
        } catch (Throwable t) {
            return false;
        }
        return true;
    }

    public static String getClassFoundError() {
        try {
            Class.forName(new StringBuilder().append(FACE_PACKAGE).append("verify.").append("IOcrResultCallback")
                    .toString());
            Class.forName(new StringBuilder().append(FACE_PACKAGE).append("network.").append("model.").append("NetworkEnv")
                    .toString());
            return "";
        } catch (Throwable e) {
            return e.getMessage();
        }
    }

    public static String getDtfClassFoundError() {
        // Starts from getClassFoundError's result and appends this class's failure, so two
        // messages can appear joined together. The result is empty only when all three classes
        // load.
        StringBuilder builder = new StringBuilder(getClassFoundError());
        try {
            Class.forName(new StringBuilder(FACE_PACKAGE) .append("network.").append("mpass.").append("biz.").append("model").append(".ZimInitGwRequest")
                    .toString());
        } catch (Throwable e) {
            builder.append(e.getMessage());
        }
        return builder.toString();
    }

    public static String getInitClassCheckError() {
        try {
            // The three classes are checked in order, and the first one that fails ends the check.
            Class.forName(new StringBuilder().append(FACE_PACKAGE).append("api.")
                    .append("IDTCrashCallback").toString());
            Class.forName(new StringBuilder().append(FACE_PACKAGE).append("network.")
                    .append("APICallback").toString());
            Class.forName(new StringBuilder().append(FACE_PACKAGE).append("config.")
                    .append("DeviceSetting").toString());
            return "";
        } catch (Throwable t) {
            return t.getMessage();
        }
    }
}
