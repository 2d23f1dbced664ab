/*
 * Read-only tree state: level, water, need_water and a tip. A water of 40 with a need_water of 100
 * is just data here, because nothing computes progress from them.
 */
package com.pelsalio.moyuapp.bean.home;

public class TreeInfoBean {
    private int level;
    private int water;
    private int need_water;
    private String tip;

    public int getLevel() {
        return level;
    }

    public int getWater() {
        return water;
    }

    public int getNeed_water() {
        return need_water;
    }

    public String getTip() {
        return tip;
    }
}
