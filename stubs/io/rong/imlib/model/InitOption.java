// Replacement for the RongCloud IM SDK (not served): init options; the replacement needs none.
package io.rong.imlib.model;

public class InitOption {
    /**
     * The SDK's builder takes setup settings; this one has no setters, so build always returns an
     * empty option.
     */
    public static class Builder {
        public InitOption build() {
            return new InitOption();
        }
    }
}
