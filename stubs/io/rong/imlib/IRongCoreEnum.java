// Replacement for the RongCloud IM SDK (not served): error codes of the core client.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        RC_NET_UNAVAILABLE
    }
}
