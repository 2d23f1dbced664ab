/*
 * A two-button alert: the positive button opens the wireless settings screen, and the negative one
 * just dismisses.
 */
package com.garnevik.wchat.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Tells the user the network is unavailable and offers the system's network settings. */
class NetErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built fresh in onCreateDialog, so the dialog is recreated with the fragment after
        // rotation.
        return AlertDialog.Builder(requireContext())
            .setMessage("当前无网络，请检查后重试")
            .setPositiveButton("去设置") { _, _ -> startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }
            .setNegativeButton("取消", null)
            .create()
    }

    companion object {
        /**
         * Takes no arguments, so nothing needs saving in a bundle.
         */
        fun newInstance(): NetErrorDialogFragment = NetErrorDialogFragment()
    }
}
