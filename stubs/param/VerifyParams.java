// Stand-in for the DTF face verification SDK (not served): the parameters of one verification
// request; each setter returns this so calls can be chained.
package param;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dtf.face.config.ProtocolContent;
import com.dtf.face.network.model.OCRInfo;

import java.util.List;

public class VerifyParams {
    private String zimId;
    private Context context;
    private String pubKey;
    private String metaInfo;
    private String uploadFaceImageMd5;
    private ProtocolContent protocolContent;
    private String ossVerifyVideo;
    private String ossVerifyVideoMd5;
    private String ossFaceFile;
    private String ossPhotinusMetaFile;
    private String ossPhotinusVideoFile;
    private OCRInfo ocrInfo;
    private String deviceToken;
    private byte[] ocrFrontBitmap;
    private byte[] verifyContent;
    private byte[] verifyContentSig;
    private List<String> ossOptionalFaceFiles;
    private String chameleonFileName;
    private String chameleonMetaInfo;
    private RectF faceAttrRect;
    private float faceAttrConfidence;
    private float faceAttrQuality;
    private String data;
    private Rect faceRect;
    private Bitmap faceImageBitmap;
    private byte[] faceImage;

    public String getZimId() {
        return zimId;
    }

    public VerifyParams setZimId(String zimId) {
        this.zimId = zimId;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public VerifyParams setContext(Context context) {
        this.context = context;
        return this;
    }

    public String getPubKey() {
        return pubKey;
    }

    public VerifyParams setPubKey(String pubKey) {
        this.pubKey = pubKey;
        return this;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public VerifyParams setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public String getUploadFaceImageMd5() {
        return uploadFaceImageMd5;
    }

    public VerifyParams setUploadFaceImageMd5(String uploadFaceImageMd5) {
        this.uploadFaceImageMd5 = uploadFaceImageMd5;
        return this;
    }

    public ProtocolContent getProtocolContent() {
        return protocolContent;
    }

    public VerifyParams setProtocolContent(ProtocolContent protocolContent) {
        this.protocolContent = protocolContent;
        return this;
    }

    public VerifyParams setOssVerifyVideo(String ossVerifyVideo) {
        this.ossVerifyVideo = ossVerifyVideo;
        return this;
    }

    public VerifyParams setOssVerifyVideoMd5(String ossVerifyVideoMd5) {
        this.ossVerifyVideoMd5 = ossVerifyVideoMd5;
        return this;
    }

    public String getOssFaceFile() {
        return ossFaceFile;
    }

    public VerifyParams setOssFaceFile(String ossFaceFile) {
        this.ossFaceFile = ossFaceFile;
        return this;
    }

    public String getOssPhotinusMetaFile() {
        return ossPhotinusMetaFile;
    }

    public VerifyParams setOssPhotinusMetaFile(String ossPhotinusMetaFile) {
        this.ossPhotinusMetaFile = ossPhotinusMetaFile;
        return this;
    }

    public String getOssPhotinusVideoFile() {
        return ossPhotinusVideoFile;
    }

    public VerifyParams setOssPhotinusVideoFile(String ossPhotinusVideoFile) {
        this.ossPhotinusVideoFile = ossPhotinusVideoFile;
        return this;
    }

    public OCRInfo getOcrInfo() {
        return ocrInfo;
    }

    public VerifyParams setOcrInfo(OCRInfo ocrInfo) {
        this.ocrInfo = ocrInfo;
        return this;
    }

    public VerifyParams setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public byte[] getOcrFrontBitmap() {
        return ocrFrontBitmap;
    }

    public VerifyParams setOcrFrontBitmap(byte[] ocrFrontBitmap) {
        this.ocrFrontBitmap = ocrFrontBitmap;
        return this;
    }

    public byte[] getVerifyContent() {
        return verifyContent;
    }

    public VerifyParams setVerifyContent(byte[] verifyContent) {
        this.verifyContent = verifyContent;
        return this;
    }

    public byte[] getVerifyContentSig() {
        return verifyContentSig;
    }

    public VerifyParams setVerifyContentSig(byte[] verifyContentSig) {
        this.verifyContentSig = verifyContentSig;
        return this;
    }

    public List<String> getOssOptionalFaceFiles() {
        return ossOptionalFaceFiles;
    }

    public VerifyParams setOssOptionalFaceFiles(List<String> ossOptionalFaceFiles) {
        this.ossOptionalFaceFiles = ossOptionalFaceFiles;
        return this;
    }

    public String getChameleonFileName() {
        return chameleonFileName;
    }

    public VerifyParams setChameleonFileName(String chameleonFileName) {
        this.chameleonFileName = chameleonFileName;
        return this;
    }

    public String getChameleonMetaInfo() {
        return chameleonMetaInfo;
    }

    public VerifyParams setChameleonMetaInfo(String chameleonMetaInfo) {
        this.chameleonMetaInfo = chameleonMetaInfo;
        return this;
    }

    public VerifyParams setFaceAttrRect(RectF faceAttrRect) {
        this.faceAttrRect = faceAttrRect;
        return this;
    }

    public float getFaceAttrConfidence() {
        return faceAttrConfidence;
    }

    public VerifyParams setFaceAttrConfidence(float faceAttrConfidence) {
        this.faceAttrConfidence = faceAttrConfidence;
        return this;
    }

    public float getFaceAttrQuality() {
        return faceAttrQuality;
    }

    public VerifyParams setFaceAttrQuality(float faceAttrQuality) {
        this.faceAttrQuality = faceAttrQuality;
        return this;
    }

    public String getData() {
        return data;
    }

    public VerifyParams setData(String data) {
        this.data = data;
        return this;
    }

    /** The face's position in the preview. */
    public Rect getFaceInfo() {
        return faceRect;
    }

    public VerifyParams setFaceRect(Rect faceRect) {
        this.faceRect = faceRect;
        return this;
    }

    public VerifyParams setFaceImage(Bitmap faceImage) {
        this.faceImageBitmap = faceImage;
        return this;
    }

    public VerifyParams setFaceImage(byte[] faceImage) {
        this.faceImage = faceImage;
        return this;
    }

    /** Voice recordings are not part of plain face verification. */
    public List<String> getVoiceAudioFileIds() {
        return null;
    }

    /** Screen recordings are not part of plain face verification. */
    public List<String> getScreenVideoFileIds() {
        return null;
    }
}
