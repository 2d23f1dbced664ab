/*
 * Empty marker event whose type alone is the whole message.
 */
package com.pelsalio.moyuapp.event;

public class ClassifyEvent {
}
