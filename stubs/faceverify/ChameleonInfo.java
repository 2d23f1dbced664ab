// Stand-in for the DTF face verification SDK (not served): the extra frames of a chameleon capture
// and their description.
package faceverify;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChameleonInfo {
    public List<byte[]> frames = new ArrayList<>();
    public List<String> frameNames = new ArrayList<>();
    public String fileName;
    public JSONObject metaInfo = new JSONObject();

    /** Notes in the description which frames failed to upload. */
    public void onUploadFailed(Map<String, Object> taskData, List<String> failedUploadContent) {
        metaInfo.put("failedUploads", failedUploadContent);
    }
}
