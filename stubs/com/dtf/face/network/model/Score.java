// Stand-in for the DTF face verification SDK (not served): the quality score of a capture.
package com.dtf.face.network.model;

public class Score {
    public float quality;
}
