package com.cyrivia.donttouchmyphone.util

/**
 * The Settings screen reads the language under this name; it is LocaleHelper's.
 */
typealias ChangeLanguage = LocaleHelper
