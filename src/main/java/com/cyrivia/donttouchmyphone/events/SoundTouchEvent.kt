package com.cyrivia.donttouchmyphone.events

/**
 * The events that MyEvent posts to the home screen.
 */
sealed class SoundTouchEvent {
    class HandleActive(val isActive: Boolean) : SoundTouchEvent()
    class ChangeSound : SoundTouchEvent()
    class CustomSoundEvent : SoundTouchEvent()
    class HideLayoutGuide : SoundTouchEvent()
}
