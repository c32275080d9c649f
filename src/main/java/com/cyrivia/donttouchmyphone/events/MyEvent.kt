/*
 * Posts SoundTouchEvent objects on the default EventBus, so any registered subscriber receives
 * them. postActiveEvent carries a Boolean flag; the other three post events built with no
 * arguments.
 */
package com.cyrivia.donttouchmyphone.events

import org.greenrobot.eventbus.EventBus

object MyEvent {
    fun postActiveEvent(isActive: Boolean) {
        EventBus.getDefault().post(SoundTouchEvent.HandleActive(isActive))
    }

    fun postChangeSoundEvent() {
        EventBus.getDefault().post(SoundTouchEvent.ChangeSound())
    }

    fun postCustomSoundEvent() {
        EventBus.getDefault().post(SoundTouchEvent.CustomSoundEvent())
    }

    fun hideLayoutGuide() {
        EventBus.getDefault().post(SoundTouchEvent.HideLayoutGuide())
    }
}
