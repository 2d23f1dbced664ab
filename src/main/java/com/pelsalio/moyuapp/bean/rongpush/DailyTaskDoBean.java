/*
 * Public-field holder of a title, subtitle, button text and task id.
 */
package com.pelsalio.moyuapp.bean.rongpush;

public class DailyTaskDoBean {
    public String title;
    public String sub_title;
    public String button_text;
    public String task_id;
}
