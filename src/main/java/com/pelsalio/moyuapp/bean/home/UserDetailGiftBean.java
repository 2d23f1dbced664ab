/*
 * Read-only holder of one gift's name, image and count. It has no setters or constructor, so its
 * values are filled from outside.
 */
package com.pelsalio.moyuapp.bean.home;

/** A gift a user received, with how many times. */
public class UserDetailGiftBean {
    private String name;
    private String image;
    private int count;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getCount() {
        return count;
    }
}
