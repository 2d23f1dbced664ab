// Stand-in for the DTF face verification SDK (not served): the captured images of a verification.
package com.dtf.face.network.model;

public class Blob {
    public String blobVersion;
    public BlobElem[] blobElem;
}
