/*
 * Holds one finished sound recording: a file path, a duration and a time value, all set only by
 * the constructor and read through getters.
 */
package com.pelsalio.moyuapp.widget.soundrecord;

public class SoundRecordResult {
    private String path;
    private int duration;
    private long time;

    public SoundRecordResult(String path, int duration, long time) {
        this.path = path;
        this.duration = duration;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
