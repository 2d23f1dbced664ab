/*
 * Fills the shared home note with photo-wall texts; its button opens the profile editor and
 * returns true so the base class then closes the note.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import com.pelsalio.moyuapp.ui.home.UserEditInfoActivity;

/**
 * Onboarding step asking a new user to fill the photo wall; the button opens the profile editor.
 */
public class GuideCompletePhotoDialog extends HomeNoteDialog {

    public GuideCompletePhotoDialog(Context context) {
        super(context, "完善照片墙", "上传更多生活照，让更多人认识你，收获更多关注", "去上传");
    }

    @Override
    protected boolean onSure() {
        UserEditInfoActivity.toActivity(context);
        return true;
    }
}
