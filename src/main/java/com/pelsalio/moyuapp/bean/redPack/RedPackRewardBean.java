/*
 * Holds signin_list, whose entries each have a name, an icon and a signined int, and the int
 * signin_today; ints read 0 and the list null when absent from the reply.
 */
package com.pelsalio.moyuapp.bean.redPack;

import java.util.List;

public class RedPackRewardBean {
    private List<SigninListDTO> signin_list;
    private int signin_today;

    public List<SigninListDTO> getSignin_list() {
        return signin_list;
    }

    public int getSignin_today() {
        return signin_today;
    }

    public static class SigninListDTO {
        private String name;
        private String icon;
        private int signined;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getSignined() {
            return signined;
        }
    }
}
