/*
 * Carries the fetched count in nums, fixed once the event is built.
 */
package com.pelsalio.moyuapp.event;

/** Posted when the count of chats waiting for a reply was fetched. */
public class UpdateNoResponseEvent {
    private int nums;

    public UpdateNoResponseEvent(int nums) {
        this.nums = nums;
    }
}
