// Stand-in for the DTF face verification SDK (not served): the server's settings for document
// capture.
package com.dtf.face.config;

public class AndroidDocConfig {
    private Coll coll;

    public Coll getColl() {
        return coll;
    }
}
