package com.cyrivia.donttouchmyphone.Notification

const val channelId = "notification_channel"

const val pkg = "com.cyrivia.bloodpressure"

/**
 * The channel's visible name reuses the pkg string above.
 */
const val channelName = pkg
