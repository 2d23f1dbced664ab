/*
 * Event holding a position and a type; note that the constructor takes position first, and only
 * type has a getter.
 */
package com.pelsalio.moyuapp.event;

public class DelWallEvent {
    private int type;
    private int position;

    public DelWallEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
