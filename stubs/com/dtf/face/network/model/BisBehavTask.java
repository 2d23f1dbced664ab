// Stand-in for the DTF face verification SDK (not served): one task entry of the behaviour log.
package com.dtf.face.network.model;

public class BisBehavTask {
}
