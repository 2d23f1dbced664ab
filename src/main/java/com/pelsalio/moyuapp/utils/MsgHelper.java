/*
 * Holds one mutable list shared by every caller; it lives as long as the process and nothing here
 * clears it.
 */
package com.pelsalio.moyuapp.utils;

import com.pelsalio.moyuapp.bean.message.MsgTopBean;

import java.util.ArrayList;
import java.util.List;

/** The conversations with unread messages waiting to be opened one after the other, first one first. */
public class MsgHelper {
    public static List<MsgTopBean> mList = new ArrayList<>();
}
