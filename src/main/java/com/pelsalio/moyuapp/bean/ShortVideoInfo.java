/*
 * A short-video list: each entry holds the user's id, nickname, avatar, video address and cover.
 */
package com.pelsalio.moyuapp.bean;

import java.util.List;

public class ShortVideoInfo {
    public List<ListDTO> list;

    public static class ListDTO {
        public int user_id;
        public String nick_name;
        public String avatar;
        public String video_url;
        public String cover;
    }
}
