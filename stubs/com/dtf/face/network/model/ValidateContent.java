// Stand-in for the DTF face verification SDK (not served): the signed content sent to the verification service.
package com.dtf.face.network.model;

public class ValidateContent {
    public String content;
    public String contentSig;
    public String behavLog;
    public String behavLogSig;
    public String bisToken;
}
