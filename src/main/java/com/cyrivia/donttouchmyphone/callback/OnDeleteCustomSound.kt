/*
 * Callback a screen implements to hear that a custom sound was deleted.
 */
package com.cyrivia.donttouchmyphone.callback

interface OnDeleteCustomSound {
    fun onDeleteCustomSound()
}
