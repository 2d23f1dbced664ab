/*
 * Callbacks through which UserDetailPresenter delivers profile data, extra details, follow
 * results, accost success and error messages to the screen.
 */
package com.pelsalio.moyuapp.ui.home.userDetail;

import com.pelsalio.moyuapp.bean.home.UserDetailExtraBean;
import com.pelsalio.moyuapp.bean.home.UserDetailsBean;

public interface UserDetailView {

    void getUserDetailData(UserDetailsBean userDetailsBean);

    void showUserDetailError(String msg);

    void getExtraData(UserDetailExtraBean userDetailExtraBean);

    void showExtraError(String msg);

    void attentionSuccess(int op);

    void attentionError(String msg);

    void updateAccostSuccess();
}
