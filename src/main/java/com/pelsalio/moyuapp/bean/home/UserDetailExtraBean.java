/*
 * Extra sections of a user's detail page: gift, tag, love tag, verfy, moment and text intro data,
 * a ProfileBean popup, and the flags show_wechat, fix_wechat_account and free_call_coupon. Each
 * list section is a small wrapper with one list field. An absent section is a null wrapper, while
 * an empty one is a wrapper with an empty or null list, so callers must check both levels.
 * tag_info and love_tag_info share TagInfoDTO.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

public class UserDetailExtraBean {
    private GiftInfoDTO gift_info;
    private TagInfoDTO tag_info;
    private TagInfoDTO love_tag_info;
    private VerfyInfoDTO verfy_info;
    private MomentInfoDTO moment_info;
    private String text_intro;
    private ProfileBean pop_fixprofile;
    private int show_wechat;
    /**
     * Public with no getter, unlike show_wechat beside it.
     */
    public int fix_wechat_account;
    private int free_call_coupon;

    public GiftInfoDTO getGift_info() {
        return gift_info;
    }

    public TagInfoDTO getTag_info() {
        return tag_info;
    }

    public TagInfoDTO getLove_tag_info() {
        return love_tag_info;
    }

    public VerfyInfoDTO getVerfy_info() {
        return verfy_info;
    }

    public MomentInfoDTO getMoment_info() {
        return moment_info;
    }

    public String getText_intro() {
        return text_intro;
    }

    public ProfileBean getPop_fixprofile() {
        return pop_fixprofile;
    }

    public int getShow_wechat() {
        return show_wechat;
    }

    public int getFree_call_coupon() {
        return free_call_coupon;
    }

    public static class PopBean {
        private int show;

        public int getShow() {
            return show;
        }
    }

    public static class ProfileBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public static class MomentInfoDTO {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }

    public static class VerfyInfoDTO {
        private List<UserDetailVerfBean> list;

        public List<UserDetailVerfBean> getList() {
            return list;
        }
    }

    public static class GiftInfoDTO {
        private List<UserDetailGiftBean> list;

        public List<UserDetailGiftBean> getList() {
            return list;
        }

        /**
         * The only setter in the class, so gift_info's list is the one section that can be swapped
         * in place. It keeps the given reference rather than a copy.
         */
        public void setList(List<UserDetailGiftBean> list) {
            this.list = list;
        }
    }

    public static class TagInfoDTO {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
