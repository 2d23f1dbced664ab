/*
 * Event carrying a single int type, fixed when it is built.
 */
package com.pelsalio.moyuapp.event;

public class ShowDialogEvent {
    private int type;

    public ShowDialogEvent(int type) {
        this.type = type;
    }
}
