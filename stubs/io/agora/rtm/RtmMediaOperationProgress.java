// Replacement for Agora RTM (not served): only named by RtmClientListener; the app sends no peer messages.
package io.agora.rtm;

public class RtmMediaOperationProgress {
}
