package com.cyrivia.donttouchmyphone.ads

/**
 * Callbacks for the reward ad flow, one for each outcome.
 */
interface RewardAdsListener {
    /**
     * When reward ad didn't show properly
     */
    fun onShowFail()

    /**
     * On click reward ad button to wait for ad finish shown and reward user
     */
    fun onWaitReward()

    /**
     * When reward ad completely dismissed and reward has been given to user
     */
    fun onRewardAdDismissed()
}
