/*
 * Shows an incoming forced message in a shared popup plugin, unless the top activity is a video
 * call, voice call or chat screen, where the message is dropped instead.
 */
package com.pelsalio.moyuapp.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.pelsalio.moyuapp.bean.main.MsgForeBean
import com.pelsalio.moyuapp.bean.main.plugin.MsgForcePutPlugin
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity
import com.pelsalio.moyuapp.ui.video.VideoCallActivity
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity

private const val logTag = "MsgDialogUtilClass"

fun showMsgForcePutPlugin(getMsgForeBean: MsgForeBean) {
    val topActivity: Activity? = ActivityUtils.getTopActivity()
    if (topActivity is VideoCallActivity || topActivity is SoundCallActivity || topActivity is ChatActivity) {
        // Setting the bean to null also clears msgForcePutPlugin through its setter, so a later
        // message creates a new plugin.
        msgForeBean = null
        return
    }
    msgForeBean = getMsgForeBean
    if (msgForcePutPlugin == null) {
        msgForcePutPlugin = MsgForcePutPlugin()
    }
    msgForcePutPlugin?.show(getMsgForeBean)
}
