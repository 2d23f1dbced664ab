// Stand-in for the DTF face verification SDK (not served): the stage of a face scan.
package core;

public enum WorkState {
    INIT, PAUSE, PHOTINUS, FACE_COMPLETED, RET
}
