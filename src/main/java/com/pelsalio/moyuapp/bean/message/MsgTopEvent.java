/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.pelsalio.moyuapp.bean.message;

public class MsgTopEvent {
}
