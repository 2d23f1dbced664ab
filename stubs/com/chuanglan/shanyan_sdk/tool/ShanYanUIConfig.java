// Stand-in for the carrier one-key login SDK (not served): the look of the carrier's sign-in page.
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    private ShanYanUIConfig() {
    }

    /**
     * No setters are offered, unlike the SDK's Builder, which styles the sign-in page.
     */
    public static class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
