/*
 * Describes one sound option; every parameter has a default, so SoundType() uses the police
 * resources, sets isItemAds and isCustomAudio to false, and leaves the strings empty.
 */
package com.cyrivia.donttouchmyphone.model

import com.cyrivia.donttouchmyphone.R

data class SoundType(
    val name: Int = R.string.txt_police,
    val imagePreview: Int = R.drawable.img_police,
    val imageAnimation: Int = R.raw.anim_police,
    val sound: Int = R.raw.sound_police,
    var isItemAds: Boolean = false,
    var soundPath: String = "",
    var audioNameCustomAudio: String = "",
    var isCustomAudio: Boolean = false,
    var soundName: String = ""
)
