/*
 * Declares no members; an instance carries nothing beyond its type.
 */
package com.pelsalio.moyuapp.bean.wechat;

public class ApplyBean {
}
