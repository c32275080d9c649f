package com.cyrivia.donttouchmyphone.Notification

const val channelId = "notification_channel"

/**
 * The channel's visible name reuses the pkg string below.
 */
const val channelName = pkg

const val pkg = "com.cyrivia.bloodpressure"
