/*
 * Provides one static method for each UserDetailView callback, taking the target view first and
 * then that callback's own parameters. As written, every body is empty, so a call reads neither
 * the view nor its arguments and has no effect.
 */
package com.pelsalio.moyuapp.ui.home.userDetail;

import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.bean.home.UserDetailsBean;

public final class UserDetailViewDispatcher {

    public static void getUserDetailData(UserDetailView userDetailView, UserDetailsBean userDetailsBean) {
    }

    public static void showUserDetailError(UserDetailView userDetailView, String str) {
    }

    public static void getExtraData(UserDetailView userDetailView, UserDetailExtraBean userDetailExtraBean) {
    }

    public static void showExtraError(UserDetailView userDetailView, String str) {
    }

    public static void attentionSuccess(UserDetailView userDetailView, int i) {
    }

    public static void attentionError(UserDetailView userDetailView, String str) {
    }

    public static void updateAccostSuccess(UserDetailView userDetailView) {
    }
}
