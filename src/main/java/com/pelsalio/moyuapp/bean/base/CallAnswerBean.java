/*
 * Type with no fields; it carries nothing but its class.
 */
package com.pelsalio.moyuapp.bean.base;

public class CallAnswerBean {
}
