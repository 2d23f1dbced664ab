// Stand-in for the DTF face verification SDK (not served): one captured image and the faces in it.
package com.dtf.face.network.model;

public class BlobElem {
    public String type;
    public String subType;
    public int idx;
    public String version;
    public FaceInfo[] faceInfos;
    public String content;
    public String[] optionalContent;
}
