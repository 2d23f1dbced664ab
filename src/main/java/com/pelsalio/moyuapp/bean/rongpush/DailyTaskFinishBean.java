/*
 * Public-field holder of a title, subtitle and task id.
 */
package com.pelsalio.moyuapp.bean.rongpush;

public class DailyTaskFinishBean {
    public String title;
    public String sub_title;
    public String task_id;
}
