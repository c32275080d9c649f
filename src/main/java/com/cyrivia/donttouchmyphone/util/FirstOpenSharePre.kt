/*
 * Boolean first-run flags in the app's preferences, each false until a screen sets it;
 * SplashActivity reads the language and intro flags to pick its destination.
 */
package com.cyrivia.donttouchmyphone.util

import com.cyrivia.donttouchmyphone.ads.Constants
import com.cyrivia.donttouchmyphone.ads.MyApplication

/**
 * Which first-run screens have been opened.
 */
object FirstOpenSharePre {
    /**
     * Rebuilt from the application instance on every access, so each read goes to the saved value.
     */
    private val preference get() = MySharePreference(MyApplication.getInstance())

    var openedLanguage: Boolean
        get() = preference.getValueBoolean(Constants.IS_OPENED_LANGUAGE, false)
        set(value) = preference.setValueBoolean(Constants.IS_OPENED_LANGUAGE, value)

    var isOpenedIntro: Boolean
        get() = preference.getValueBoolean(Constants.IS_OPENED_INTRO, false)
        set(value) = preference.setValueBoolean(Constants.IS_OPENED_INTRO, value)

    var isOpenedPermission: Boolean
        get() = preference.getValueBoolean(Constants.IS_OPENED_PERMISSION, false)
        set(value) = preference.setValueBoolean(Constants.IS_OPENED_PERMISSION, value)

    fun setOpenedWelcome(value: Boolean) = preference.setValueBoolean(Constants.IS_OPENED_WELCOME, value)
}
