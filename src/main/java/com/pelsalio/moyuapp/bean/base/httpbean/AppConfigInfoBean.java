/*
 * Holds app-wide settings: int switches, two link strings, a message-clearing interval, and an
 * AssetHostDTO with image, video and voice hosts. Most fields go through getters and setters, but
 * three are public. first_recharge_pop also has accessors, while short_video and dis_video_status
 * can only be read or written directly as fields.
 */
package com.pelsalio.moyuapp.bean.base.httpbean;

public class AppConfigInfoBean {

    private int auto_msg_show;
    private String protocol_link;
    private String private_link;
    private int show_hit;
    private int show_rank;
    /**
     * Held as a long, with no conversion or range check here, so a caller that turns it into a
     * time span must apply the unit itself.
     */
    private long clear_msg_minutes;
    public int first_recharge_pop;

    /**
     * These two have no getter or setter, so code reads them as fields, and like the other int
     * switches they are 0 when unset.
     */
    public int short_video;
    public int dis_video_status;

    /**
     * Null until setAsset_host is called, so getAsset_host().getImage() throws
     * NullPointerException if no host object was set.
     */
    private AssetHostDTO asset_host;

    public AssetHostDTO getAsset_host() {
        return asset_host;
    }

    public int getAuto_msg_show() {
        return auto_msg_show;
    }

    public long getClear_msg_minutes() {
        return clear_msg_minutes;
    }

    public int getFirst_recharge_pop() {
        return first_recharge_pop;
    }

    public String getPrivate_link() {
        return private_link;
    }

    public String getProtocol_link() {
        return protocol_link;
    }

    public int getShow_hit() {
        return show_hit;
    }

    public int getShow_rank() {
        return show_rank;
    }

    public void setAsset_host(AssetHostDTO asset_host) {
        this.asset_host = asset_host;
    }

    public void setAuto_msg_show(int auto_msg_show) {
        this.auto_msg_show = auto_msg_show;
    }

    public void setClear_msg_minutes(long clear_msg_minutes) {
        this.clear_msg_minutes = clear_msg_minutes;
    }

    public void setFirst_recharge_pop(int first_recharge_pop) {
        this.first_recharge_pop = first_recharge_pop;
    }

    public void setPrivate_link(String private_link) {
        this.private_link = private_link;
    }

    public void setProtocol_link(String protocol_link) {
        this.protocol_link = protocol_link;
    }

    public void setShow_hit(int show_hit) {
        this.show_hit = show_hit;
    }

    public void setShow_rank(int show_rank) {
        this.show_rank = show_rank;
    }

    public static class AssetHostDTO {
        private String image;
        private String video;
        private String voice;

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public String getVoice() {
            return voice;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }
    }
}
