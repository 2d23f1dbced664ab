// Stand-in for the Agora + FaceUnity demo module (not served): the frame preprocessor that would
// run the beauty renderer on captured frames. No frame reaches it here.
package v3;

import android.content.Context;

public class FaceUnityPreprocessor {
    public FaceUnityPreprocessor(Context context) {
    }

    public void setRenderEnable(boolean enabled) {
    }

    public void releaseFURender() {
    }

    public void skipFrame() {
    }
}
