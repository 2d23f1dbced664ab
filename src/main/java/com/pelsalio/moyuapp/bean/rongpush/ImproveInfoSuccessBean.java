/*
 * Public-field holder of titles, numbered description lines, a coin amount kept as text, and a
 * task type.
 */
package com.pelsalio.moyuapp.bean.rongpush;

public class ImproveInfoSuccessBean {
    public String waitTitle;
    public String waitDesc_3;
    public String waitDesc_2;
    public String coin;
    public String waitDesc_1;
    public String task_type;
    public String title;
    public String desc_2;
    public String desc_1;
}
