// Stand-in for the DTF face verification SDK (not served): the runtime details of a capture.
package com.dtf.face.network.model;

public class RuntimeInfo {
    public String hash;
    public String algVerison;
}
