package com.pelsalio.moyuapp.bean.guide;

public class DialogNewCallDetailBean {
}
