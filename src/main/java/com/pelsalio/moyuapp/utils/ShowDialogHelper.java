/*
 * One HashMap shared across the app, keyed by type string; entries stay until a caller replaces or
 * removes them.
 */
package com.pelsalio.moyuapp.utils;

import com.pelsalio.moyuapp.bean.guide.AllDialogBean;

import java.util.HashMap;
import java.util.Map;

/** The server's pop-ups that wait for their trigger, by type; a new pop-up list replaces them. */
public class ShowDialogHelper {
    public static Map<String, AllDialogBean.ShowListDTO> extraDialogMap = new HashMap<>();
}
