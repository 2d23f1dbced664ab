// Stand-in for the DTF face verification SDK (not served): the verification settings the server
// hands out with a certify id.
package com.dtf.face.config;

public class ProtocolContent {
    public AndroidClientConfig androidClientConfig;
    public String token;
    public String sampleMode;
    public String type;
    private boolean nextProtocol;

    public boolean hasNextProtocol() {
        return nextProtocol;
    }
}
