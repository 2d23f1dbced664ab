/*
 * Holds the invitation code and sex for registration in one shared, lazily created instance;
 * getInstance is synchronized so concurrent first calls create only one.
 */
package com.pelsalio.moyuapp.ui.login;

public class RegisterInfoHolder {
    private String invitationCode = "";
    private int sex = 0;
    public static RegisterInfoHolder instance;

    public synchronized static RegisterInfoHolder getInstance() {
        if (instance == null) {
            instance = new RegisterInfoHolder();
        }
        return instance;
    }

    public void clearData(){
        // Restores the same defaults the fields start with: an empty code and sex 0.
        invitationCode = "";
        sex = 0;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getSex() {
        return sex;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
