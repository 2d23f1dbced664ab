/*
 * Names one job group and its child entries, kept as an ArrayList of strings.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.ArrayList;

public class JobBean {
    private ArrayList<String> child;
    private String name;

    public ArrayList<String> getChild() {
        return child;
    }

    public String getName() {
        return name;
    }
}
