// Stand-in for the DTF face verification SDK (not served): the captured data of a verification.
package com.dtf.face.network.model;

public class ValidateData {
    public Blob blob;
    public Meta meta;
}
