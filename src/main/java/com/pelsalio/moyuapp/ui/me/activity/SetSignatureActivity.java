/*
 * Fills in EditProfileTextActivity for the signature: the key self_intro, the title, a maximum
 * length of 50, and the user info's current self_intro as the starting text.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import com.pelsalio.moyuapp.bean.login.LoginBean;

/**
 * 修改个性签名
 */
public class SetSignatureActivity extends EditProfileTextActivity {

    @Override
    protected String getKey() {
        return "self_intro";
    }

    @Override
    protected String getTitleText() {
        return "个性签名";
    }

    @Override
    protected int getMaxLength() {
        return 50;
    }

    @Override
    protected String getCurrentValue(LoginBean.UserInfoBean myInfo) {
        return myInfo.getSelf_intro();
    }
}
