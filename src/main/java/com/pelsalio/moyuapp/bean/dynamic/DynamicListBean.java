/*
 * Holds a page of moments under list. Each ListBean carries one moment's author, text, media and
 * engagement counters. Media comes in three shapes: VoiceBean for audio, VideoBean for video, and
 * the thumb_images and images lists for pictures. Nothing here ties moment_type to which of these
 * is filled, so readers must null-check voice and video. Only is_followed, is_liked, like_num and
 * chat_type have setters, so they are the only fields that can change in place after the object is
 * built.
 */
package com.pelsalio.moyuapp.bean.dynamic;

import java.util.List;

public class DynamicListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int user_id;
        private int is_followed;
        private String avatar;
        private String nick_name;
        private String pub_time;
        private List<String> tags;
        private String age;
        private String words;
        private int gender;
        private int is_liked;
        private int like_num;
        private int moment_type;
        private int status;
        private VoiceBean voice;
        private int moment_id;
        /**
         * A String, while like_num is an int, so counting comments needs parsing.
         */
        private String comment_num;
        /**
         * thumb_images and images are separate lists, and nothing here keeps them the same length
         * or order.
         */
        private List<String> thumb_images;
        private List<String> images;
        private VideoBean video;
        private int chat_type;
        /**
         * DynamicDetailBean reuses this class, so this list also holds the comments shown with a
         * single moment.
         */
        private List<CommentListBean> comment_list;
        private int show_comment;

        public int getUser_id() {
            return user_id;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPub_time() {
            return pub_time;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getAge() {
            return age;
        }

        public String getWords() {
            return words;
        }

        public int getGender() {
            return gender;
        }

        public int getIs_liked() {
            return is_liked;
        }

        /**
         * setIs_liked and setLike_num are independent: a caller that toggles a like must update
         * both, for example is_liked 0 to 1 and like_num 4 to 5, to keep them consistent.
         */
        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getMoment_type() {
            return moment_type;
        }

        public int getStatus() {
            return status;
        }

        public VoiceBean getVoice() {
            return voice;
        }

        public int getMoment_id() {
            return moment_id;
        }

        public String getComment_num() {
            return comment_num;
        }

        public List<String> getThumb_images() {
            return thumb_images;
        }

        public List<String> getImages() {
            return images;
        }

        public VideoBean getVideo() {
            return video;
        }

        public int getChat_type() {
            return chat_type;
        }

        public void setChat_type(int chat_type) {
            this.chat_type = chat_type;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public int getShow_comment() {
            return show_comment;
        }

        /**
         * All three fields are read-only strings with no setters.
         */
        public static class CommentListBean {
            private String commented_user;
            private String nickname;
            private String content;

            public String getCommented_user() {
                return commented_user;
            }

            public String getNickname() {
                return nickname;
            }

            public String getContent() {
                return content;
            }
        }

        public static class VoiceBean {
            private int duration;
            private String link;

            public int getDuration() {
                return duration;
            }

            public String getLink() {
                return link;
            }
        }

        /**
         * width, height and duration are Strings, unlike VoiceBean's int duration. Layout math
         * needs parsing first: a width of "720" and a height of "1280" must be converted to give a
         * 1280/720 ≈ 1.78 aspect ratio.
         */
        public static class VideoBean {
            private String link;
            private String width;
            private String height;
            private String duration;

            public String getLink() {
                return link;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }

            public String getDuration() {
                return duration;
            }
        }
    }
}
