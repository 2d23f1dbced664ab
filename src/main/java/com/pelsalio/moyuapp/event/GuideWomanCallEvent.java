/*
 * Event passing a DialogGuideWomanCallBean to its subscribers unchanged.
 */
package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.guide.DialogGuideWomanCallBean;

public class GuideWomanCallEvent {
    private DialogGuideWomanCallBean bean;

    public GuideWomanCallEvent(DialogGuideWomanCallBean bean) {
        this.bean = bean;
    }

    public DialogGuideWomanCallBean getBean() {
        return bean;
    }
}
