// Stand-in for the DTF face verification SDK (not served): the files of one verification, by
// upload slot.
package verify;

import com.dtf.face.config.OSSConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import param.VerifyParams;

public class VerifyContent {
    private final Map<Integer, String> fileNames = new ConcurrentHashMap<>();

    public VerifyContent(String type, String zimId) {
    }

    public void addUploadContent(int index, String bucketName, String fileName, byte[] content, OSSConfig ossConfig) {
        fileNames.put(index, fileName);
    }

    /** The file name in a slot, or "" when the slot is empty. */
    public String getContentFileName(int index) {
        String name = fileNames.get(index);
        return name == null ? "" : name;
    }

    /** The parameters travel with the task; nothing is kept here. */
    public void setValidateParams(VerifyParams validateParams) {
    }
}
