/*
 * Builds a HomeNoteDialog from one task. A done value of 1 gives the finished text; any other
 * value names the task, so the title "上传头像" gives "完成「上传头像」即可领取新人奖励".
 */
package com.pelsalio.moyuapp.dialog.userGuide;

import android.content.Context;

import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.dialog.HomeNoteDialog;

/**
 * One task of the new host's board: its title and whether it is done yet.
 */
public class GuideWomanUserItemDialog extends HomeNoteDialog {

    public GuideWomanUserItemDialog(Context context, DialogGuideNewBean.GuideNewBean bean) {
        super(context, bean.getTitle(), bean.getDone() == 1 ? "任务已完成，奖励将发放到你的账户" : "完成「" + bean.getTitle() + "」即可领取新人奖励", "我知道了");
    }
}
