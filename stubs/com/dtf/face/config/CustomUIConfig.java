// Stand-in for the DTF face verification SDK (not served): the customer's UI styling with the
// outcome of reading it.
package com.dtf.face.config;

public class CustomUIConfig {
    public FaceConfig faceConfig;
    public GuideConfig guideConfig;
    private String errMsg;
    private boolean valid = true;

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public GuideConfig getGuideConfig() {
        return guideConfig;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
