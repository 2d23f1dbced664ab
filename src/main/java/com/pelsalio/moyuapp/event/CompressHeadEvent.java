/*
 * Event carrying a list of image strings, passed on as given.
 */
package com.pelsalio.moyuapp.event;

import java.util.List;

public class CompressHeadEvent {
    private List<String> images;

    public CompressHeadEvent(List<String> images) {
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }
}
