/*
 * Marker event with no fields; its type alone is the whole message.
 */
package com.pelsalio.moyuapp.event;

public class RemoveInvitationEvent {
}
