package com.pelsalio.moyuapp.event;

/**
 * 亲密度升级事件
 */

public class MessageIntimacyEscalationEvewnt {
}
