/*
 * Holds app-wide string keys, numeric mode codes and a few mutable settings in one object. The
 * const values are inlined where they are used. The var fields live only in memory, so any change
 * to them is lost when the process restarts.
 */
package com.cyrivia.donttouchmyphone.ads

object Constants {
    const val APP_NAME = "Don't Touch My Phone"

    const val KEY_LANG = "keyLang"
    const val IS_SET_LANG = "isSetLang"

    const val INTRO = "INTRO"
    const val IS_OPENED_INTRO = "IS_OPENED_INTRO"
    const val IS_OPENED_LANGUAGE = "IS_OPENED_LANGUAGE"
    const val IS_OPENED_PERMISSION = "IS_OPENED_PERMISSION"
    const val IS_OPENED_APP = "IS_OPENED_APP"
    const val IS_OPENED_WELCOME = "IS_OPENED_WELCOME"

    /**
     * String labels naming each ad format.
     */
    const val OPEN = "open"
    const val INTER = "inter"
    const val REWARD = "reward"
    const val NATIVE = "native"
    const val BANNER = "banner"
    const val REWARD_INTER = "reward_inter"
    const val COLLAPSIBLE_BANNER = "collapsible_banner"

    const val AUDIO_NAME = "AUDIO_NAME"
    const val AUDIO_PATH = "AUDIO_PATH"
    const val FLASH_MODE = "FLASH_MODE"
    const val LIGHT_UP_SCREEN = "LIGHT_UP_SCREEN"
    const val VIBRATION_MODE = "VIBRATION_MODE"
    const val DURATION = "DURATION"
    const val SENSITIVITY = "SENSITIVITY"

    /**
     * Flash mode codes run from 0 to 2, and each one is distinct.
     */
    const val FLASH_MODE_DEFAULT = 0
    const val FLASH_MODE_DISCO = 1
    const val FLASH_MODE_SOS = 2

    /**
     * Vibration mode codes run from 0 to 3, and each one is distinct.
     */
    const val VIBRATION_MODE_DEFAULT = 0
    const val VIBRATION_MODE_STRONG = 1
    const val VIBRATION_MODE_HEARTBEAT = 2
    const val VIBRATION_MODE_TICKTOCK = 3

    /**
     * A var rather than a const, so it can change at runtime and reverts to false in a new
     * process.
     */
    var isShowWelcomeScreen: Boolean = false

    const val indexAds =3

    /**
     * Mutable, unlike the const values around it, so other code can override it at runtime.
     */
    var MAX_TIME_AT_SPLASH : Long = 8000L

    /**
     * Integer codes that tell the open ad type (0) from the interstitial type (1).
     */
    const val TYPE_ADS_OPEN = 0

    const val TYPE_ADS_INTER = 1

    /**
     * Both version codes start at 1 and can be reassigned at runtime.
     */
    var CURERENT_VERSION_CODE: Long = 1L

    var MINIMUM_VERSION_CODE: Long = 1L
    const val ACTIVE = "ACTIVE"

    const val VALUE = "VALUE"

    const val KEY_FLAG = "KEY_FLAG"

    /**
     * A plain val rather than const, so it is read through a getter instead of being inlined.
     */
    val CAMERA_REQUEST_CODE = 1000

    const val FIRST_LAUNCH = "FIRST_LAUNCH"
    const val NOTIFICATIONS = "NOTIFICATIONS"
    const val POS_SOUND_TYPE = "POS_SOUND_TYPE"
    const val RECORD = "RECORD"
    const val SOUND_TYPE_POS = "SOUND_TYPE_POS"
    const val VIBRATION = "VIBRATION"
    const val FLASH = "FLASH"
    const val VOLUME = "VOLUME"
    const val SOUND = "SOUND"
    const val GUIDE = "GUIDE"
    const val FREE_TIME_UNLOCK = "FREE_TIME_UNLOCK"
    const val IS_ACTIVE = "IS_ACTIVE"
    const val ENABLE_ADS = "ENABLE_ADS"

    const val KEY_IS_RATING = "KEY_IS_RATING"
    const val FIRST_RATE = "FIRST_RATE"

    /**
     * Mutable counter that starts at 3.
     */
    var freeTimesToUnlockSound = 3

    var IS_SHOW_RATE_FIRST_BACK = true

    /**
     * Event name strings.
     */
    const val EVENT_CLICK = "event_click"
    const val EVENT_SWIPE = "event_swipe"
    const val EVENT_SCROLL = "event_scroll"
    const val EDIT_ADD_NOTE = 10
}
