/*
 * Single-method callback interface; implementers react to a dismissal inside onDismiss.
 */
package com.cyrivia.donttouchmyphone.ads

interface OnDismissTimerListener {

    fun onDismiss()
}
