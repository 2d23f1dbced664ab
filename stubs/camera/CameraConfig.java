// Stand-in for the DTF face verification SDK (not served): the preview size the camera asks for.
package camera;

public class CameraConfig {
    public static int previewSize;
}
