/*
 * Wraps one private SharedPreferences file; agreementBean stores its object as Gson JSON text,
 * while put and the getters work on single keys. Every write uses apply, so it returns before the
 * data reaches disk.
 */
package com.pelsalio.moyuapp.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean

/**
 * The app's key-value store. put keeps a value in its own type; the getters also read a value
 * kept under another type (getString gives its text, getInt and getBoolean parse it).
 */
object SpUtils {

    private const val FILE_NAME = "app_sp"
    private const val KEY_AGREEMENT = "AGREEMENT_BEAN"

    private val preferences: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** The user agreement and privacy links last sent by the server. */
    var agreementBean: AgreementBean?
        get() = preferences.getString(KEY_AGREEMENT, null)?.let { Gson().fromJson(it, AgreementBean::class.java) }
        set(value) {
            // Storing null writes a null string, which SharedPreferences treats as removing the
            // key.
            preferences.edit().putString(KEY_AGREEMENT, value?.let { Gson().toJson(it) }).apply()
        }

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        // Types outside the listed ones, such as Double or a list, are kept as their toString
        // text.
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = preferences.all[key]?.toString() ?: defaultValue

    /**
     * A stored Long is cut to Int and a stored Float is truncated, so 2.7f gives 2; text that is
     * not a number gives the default.
     */
    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = when (val value = preferences.all[key]) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: defaultValue
        else -> defaultValue
    }

    /**
     * String.toBoolean is true only for true in any letter case, so yes gives false rather than
     * the default; a stored Int gives the default.
     */
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = when (val value = preferences.all[key]) {
        is Boolean -> value
        is String -> value.toBoolean()
        else -> defaultValue
    }

    @JvmStatic
    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
