// Stand-in for Agora RTC SDK (not served): content inspection settings with one module slot.
package io.agora.rtc.models;

public class ContentInspectConfig {
    public static class ContentInspectModule {
        public int type;
        public int interval;
    }

    public String extraInfo;
    public int moduleCount;
    public ContentInspectModule[] modules = {new ContentInspectModule()};
}
