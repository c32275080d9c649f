package com.cyrivia.donttouchmyphone.util

import android.content.Context
import android.content.res.Configuration
import com.cyrivia.donttouchmyphone.ads.Constants
import com.cyrivia.donttouchmyphone.ads.Utils
import java.util.Locale

/**
 * The language the user chose, kept where Utils.getIOSCountryData reads it.
 */
object LocaleHelper {
    /**
     * Gives a screen's context the chosen language.
     */
    fun onAttach(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(getIOSCountryData(context)))
        return context.createConfigurationContext(configuration)
    }

    fun getIOSCountryData(context: Context) = Utils.getIOSCountryData(context)

    fun setIOSCountryData(language: String, context: Context) {
        MySharePreference(context).setValueString(Constants.KEY_LANG, language)
    }
}
