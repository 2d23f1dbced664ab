// Stand-in for the DTF face verification SDK (not served): the level of a recorded event.
package com.dtf.face.log;

public enum RecordLevel {
    LOG_INFO, LOG_ERROR
}
