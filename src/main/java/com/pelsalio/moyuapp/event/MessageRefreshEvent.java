/*
 * Empty marker event: being posted is the whole signal, with nothing carried.
 */
package com.pelsalio.moyuapp.event;

public class MessageRefreshEvent {
}
