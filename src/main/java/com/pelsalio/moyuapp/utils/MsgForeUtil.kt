/*
 * Shared state for the forced-message popup: the current message and its plugin, which is
 * discarded whenever the message is set to null.
 */
package com.pelsalio.moyuapp.utils

import com.pelsalio.moyuapp.bean.main.MsgForeBean
import com.pelsalio.moyuapp.bean.main.plugin.MsgForcePutPlugin

var msgForcePutPlugin: MsgForcePutPlugin? = null
var msgForeBean : MsgForeBean?=null
    set(value) {
        field = value
        if(value == null) {
            msgForcePutPlugin = null
        }
    }
