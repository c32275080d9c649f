/*
 * Holds a country entry: an integer icon, a display name and a locale string.
 */
package com.cyrivia.donttouchmyphone.model

data class Country(var icon: Int, var name: String, var locale: String)
