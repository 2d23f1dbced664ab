/*
 * Event with a public, mutable tag string set at construction.
 */
package com.pelsalio.moyuapp.event;

public class MainTabEvent {
    public String tag;

    public MainTabEvent(String tag) {
        this.tag = tag;
    }
}
