/*
 * Sealed entry type, either Intro or ItemFullNativeAds, so an exhaustive when must handle both.
 */
package com.cyrivia.donttouchmyphone.model

sealed class IntroItem {

    data class Intro(
        var image: Int,
        var title: Int,
        var content: Int
    ) : IntroItem()

    data class ItemFullNativeAds(
        val idAds: Int
    ) : IntroItem()
}
