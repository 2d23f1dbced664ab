/*
 * Holds one call-history entry in snake_case keys: the other user's id, nickname and avatar, the
 * call type and role, coin amounts, duration, start and end times, a comment flag and a nested
 * comment detail. There are only getters and no setters or constructor with arguments, so values
 * can only come from filling the fields directly, as a JSON parser does.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

public class CallDetailBean {
    private String channel_id;
    private int chat_user_id;
    private int call_type;
    private String chat_avatar;
    private String chat_nick_name;
    private int call_role;
    /**
     * Coin amounts, duration and times are strings kept exactly as received, so parse them before
     * any arithmetic or comparison.
     */
    private String cost_coin;
    private String gain_coin;
    private String call_duration;
    private String start_time;
    private String end_time;
    /**
     * can_comment is an int flag, not a boolean, and is 0 when the key is absent.
     */
    private int can_comment;
    /**
     * Stays null when the data has no comment_detail key, so check it before reading its tags,
     * level or text.
     */
    private CommentDetailBean comment_detail;

    public int getChat_user_id() {
        return chat_user_id;
    }

    public int getCall_type() {
        return call_type;
    }

    public String getChat_avatar() {
        return chat_avatar;
    }

    public String getChat_nick_name() {
        return chat_nick_name;
    }

    public int getCall_role() {
        return call_role;
    }

    public String getCost_coin() {
        return cost_coin;
    }

    public String getGain_coin() {
        return gain_coin;
    }

    public String getCall_duration() {
        return call_duration;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getCan_comment() {
        return can_comment;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public CommentDetailBean getComment_detail() {
        return comment_detail;
    }

    /**
     * A list of tag objects, a level wrapped in its own object, and free text. Each is null when
     * missing from the data.
     */
    public static class CommentDetailBean {
        private List<CommentTagDTO> comment_tag;
        private CommentLevelDTO comment_level;
        private String comment_desc;

        public List<CommentTagDTO> getComment_tag() {
            return comment_tag;
        }

        public CommentLevelDTO getComment_level() {
            return comment_level;
        }

        public String getComment_desc() {
            return comment_desc;
        }

        public static class CommentTagDTO {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * The level is a nested object rather than a plain int, so reading it takes
         * getComment_level().getLevel().
         */
        public static class CommentLevelDTO {
            private int level;

            public int getLevel() {
                return level;
            }
        }
    }
}
