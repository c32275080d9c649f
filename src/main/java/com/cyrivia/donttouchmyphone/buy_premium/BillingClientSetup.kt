package com.cyrivia.donttouchmyphone.buy_premium

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.cyrivia.donttouchmyphone.util.MySharePreference

/**
 * The billing client, and the end of the subscription that a purchase paid for.
 */
object BillingClientSetup {
    private const val TIME_UPGRADE = "TIME_UPGRADE"

    fun getInstance(context: Context, listener: PurchasesUpdatedListener): BillingClient =
        BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()

    /**
     * endTime: when the subscription ends, in seconds.
     */
    fun updateTimeUpgrade(context: Context, endTime: Long) {
        MySharePreference(context).setValueLong(TIME_UPGRADE, endTime)
    }

    fun isUpgraded(context: Context) =
        System.currentTimeMillis() / 1000 < MySharePreference(context).getValueLong(TIME_UPGRADE, 0)
}
