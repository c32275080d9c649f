/*
 * Each property reads or writes one key on every access, and nothing is cached here. Until a value
 * is first stored, the defaults hold: the guide shows, vibration, flash and screen light-up are
 * off, sensitivity is 50, the sound index is 0, and the custom audio name and path are empty,
 * which ListSoundActivity takes as no recording.
 */
package com.cyrivia.donttouchmyphone.util

import com.cyrivia.donttouchmyphone.ads.Constants
import com.cyrivia.donttouchmyphone.ads.MyApplication

/**
 * The user's settings, kept in the app's preferences under the keys of Constants.
 */
object Settings {
    /**
     * Built anew from the application instance on each access, as in FirstOpenSharePre.
     */
    private val preference get() = MySharePreference(MyApplication.getInstance())

    var isActive: Boolean
        get() = preference.getValueBoolean(Constants.IS_ACTIVE, false)
        set(value) = preference.setValueBoolean(Constants.IS_ACTIVE, value)

    var isShowGuide: Boolean
        get() = preference.getValueBoolean(Constants.GUIDE, true)
        set(value) = preference.setValueBoolean(Constants.GUIDE, value)

    var isSetVibration: Boolean
        get() = preference.getValueBoolean(Constants.VIBRATION, false)
        set(value) = preference.setValueBoolean(Constants.VIBRATION, value)

    var vibrationMode: Int
        get() = preference.getValueInt(Constants.VIBRATION_MODE, Constants.VIBRATION_MODE_DEFAULT)
        set(value) = preference.setValueInt(Constants.VIBRATION_MODE, value)

    var isSetFlash: Boolean
        get() = preference.getValueBoolean(Constants.FLASH, false)
        set(value) = preference.setValueBoolean(Constants.FLASH, value)

    var flashMode: Int
        get() = preference.getValueInt(Constants.FLASH_MODE, Constants.FLASH_MODE_DEFAULT)
        set(value) = preference.setValueInt(Constants.FLASH_MODE, value)

    /**
     * The Settings screen's seek bar, 0 to 100: the higher, the smaller the movement that sets the
     * alarm off.
     */
    fun getSensitivityValue() = preference.getValueInt(Constants.SENSITIVITY, 50)

    /**
     * Stores any value as given; nothing here holds it to 0 to 100.
     */
    fun setSensitivityValue(value: Int) = preference.setValueInt(Constants.SENSITIVITY, value)

    fun isLightUpTheScreen() = preference.getValueBoolean(Constants.LIGHT_UP_SCREEN, false)

    fun setLightUpTheScreen(value: Boolean) = preference.setValueBoolean(Constants.LIGHT_UP_SCREEN, value)

    /**
     * Index into Utils.getAllSoundType().
     */
    var currentSoundTypePos: Int
        get() = preference.getValueInt(Constants.SOUND_TYPE_POS, 0)
        set(value) = preference.setValueInt(Constants.SOUND_TYPE_POS, value)

    /**
     * Empty means no recording; ListSoundActivity clears it together with the path on delete.
     */
    var customAudioName: String
        get() = preference.getValueString(Constants.AUDIO_NAME, "")
        set(value) = preference.setValueString(Constants.AUDIO_NAME, value)

    /**
     * The file that ListSoundActivity hands to MyMediaPlayer when the custom sound is picked.
     */
    var customAudioPath: String
        get() = preference.getValueString(Constants.AUDIO_PATH, "")
        set(value) = preference.setValueString(Constants.AUDIO_PATH, value)

    /**
     * How many times a different sound was picked without unlocking it.
     */
    var freeTimeUnlock: Int
        get() = preference.getValueInt(Constants.FREE_TIME_UNLOCK, 0)
        set(value) = preference.setValueInt(Constants.FREE_TIME_UNLOCK, value)
}
