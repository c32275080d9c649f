/*
 * Typed get and set calls over one private SharedPreferences file named Constants.APP_NAME. Each
 * setter saves with apply(), so the new value is readable at once while the disk write happens in
 * the background.
 */
package com.cyrivia.donttouchmyphone.util

import android.content.Context
import com.cyrivia.donttouchmyphone.ads.Constants

/**
 * The app's one preferences file, the one that Utils.getIOSCountryData reads the language from.
 */
class MySharePreference(context: Context) {
    private val preferences = context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE)

    fun getValueBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    fun setValueBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getValueInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    fun setValueInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getValueLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)

    fun setValueLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /**
     * A stored null comes back as the default, so callers always get a non-null String.
     */
    fun getValueString(key: String, defaultValue: String) = preferences.getString(key, defaultValue) ?: defaultValue

    fun setValueString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
