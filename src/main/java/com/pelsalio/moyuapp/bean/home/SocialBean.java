package com.pelsalio.moyuapp.bean.home;

public class SocialBean {
}
