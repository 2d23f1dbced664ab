// Stand-in for FaceUnity core (not served): the manager singleton the core factories hand out.
package com.faceunity.core.faceunity;

public class FaceUnityManager {
    private static final FaceUnityManager INSTANCE = new FaceUnityManager();

    public static FaceUnityManager getInstance() {
        return INSTANCE;
    }
}
