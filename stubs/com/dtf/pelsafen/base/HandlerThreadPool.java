// Stand-in for the DTF face verification SDK (not served): the hashes of the behaviour logs sent.
package com.dtf.pelsafen.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HandlerThreadPool {
    public static final List<String> result_image_frame_hash = new CopyOnWriteArrayList<>();
}
