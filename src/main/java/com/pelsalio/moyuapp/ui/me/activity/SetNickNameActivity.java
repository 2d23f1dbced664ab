/*
 * Fills in EditProfileTextActivity for the nickname: the key nick_name, the title, a maximum
 * length of 12, and the user info's current nick_name as the starting text.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import com.pelsalio.moyuapp.bean.login.LoginBean;

/**
 * 修改昵称
 */
public class SetNickNameActivity extends EditProfileTextActivity {

    @Override
    protected String getKey() {
        return "nick_name";
    }

    @Override
    protected String getTitleText() {
        return "昵称";
    }

    @Override
    protected int getMaxLength() {
        return 12;
    }

    @Override
    protected String getCurrentValue(LoginBean.UserInfoBean myInfo) {
        return myInfo.getNick_name();
    }
}
