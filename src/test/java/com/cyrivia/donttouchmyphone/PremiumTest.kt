/*
 * Tests the premium screen's plan picker and what a purchase changes. The first test buys through
 * the screen, whose billing answer leaves the user unpaid, so hasPremium stays false and ads stay
 * on. The second test calls onPurchasesUpdated directly with a weekly Purchase built from JSON.
 * That purchase must record an upgrade, open home and stop banners, native templates and
 * interstitials. Moving the stored end time into the past turns the upgrade off again, so the
 * upgrade depends on that time.
 */
package com.cyrivia.donttouchmyphone

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.cyrivia.donttouchmyphone.ads.AdsListener
import com.cyrivia.donttouchmyphone.ads.AdsManager
import com.cyrivia.donttouchmyphone.ads.TemplateView
import com.cyrivia.donttouchmyphone.buy_premium.BillingClientSetup
import com.cyrivia.donttouchmyphone.extension.hasPremium
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.premium.PremiumActivity
import com.cyrivia.donttouchmyphone.ui.screen.settings.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J14 premium: the billing stand-in answers unpaid; only a purchase made here, in the tests, pays. */
class PremiumTest : AppTest() {
    @Test
    fun plansAreHighlightedAndBuyIsAnsweredUnpaidSoAdsStay() {
        val premium = launch(PremiumActivity::class.java)
        // The month plan is selected when the screen opens, priced at 1.99 dollars, with no
        // per-week line.
        assertTrue(premium.findViewById<View>(R.id.layoutSubMonth).isSelected)
        assertEquals("$1.99", premium.findViewById<TextView>(R.id.tvPriceMonth).text)
        assertEquals(View.GONE, premium.findViewById<View>(R.id.tvPriceMonthPerWeek).visibility)

        premium.findViewById<View>(R.id.layoutSubYear).performClick()
        assertTrue(premium.findViewById<View>(R.id.layoutSubYear).isSelected)
        assertFalse(premium.findViewById<View>(R.id.layoutSubMonth).isSelected)

        premium.findViewById<View>(R.id.btnBuySub).performClick()
        idle()
        assertFalse(premium.hasPremium())
        assertTrue(AdsManager.isEnableAds(premium))
        assertEquals(emptyList<String>(), startedNames(premium))
        // A fresh settings screen still shows the banner shimmer, confirming that ads stay on
        // after the unpaid buy.
        val settings = launch(SettingActivity::class.java)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.shimmerAdsBanner).visibility)
    }

    /**
     * Set only if showAds calls onWaitAds. The second test requires it to stay false once premium
     * is active.
     */
    private var waited = false
    private val listener = object : AdsListener {
        override fun onWaitAds() {
            waited = true
        }

        override fun onAdDismissed() {}
    }

    @Test
    fun aPaidPurchaseUpgradesUntilItsEndAndStopsAds() {
        val premium = launch(PremiumActivity::class.java)
        // an interstitial is loaded, ready for the next screen
        AdsManager.showAds(premium, listener)
        idle()
        premium.findViewById<View>(R.id.layoutSubWeek).performClick()
        // The JSON names the weekly product clicked just before, and the empty string is the
        // signature argument.
        val paid = Purchase("""{"purchaseState":0,"purchaseToken":"token","productIds":["dont_touch_sub_week"]}""", "")
        // An OK result carrying that purchase is what marks the app upgraded, opens home and
        // finishes the premium screen.
        premium.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(paid))
        assertTrue(BillingClientSetup.isUpgraded(app))
        assertEquals(listOf(HomeActivity::class.java.name), startedNames(premium))
        assertTrue(premium.isFinishing)

        val home = launch(HomeActivity::class.java)
        assertEquals(View.GONE, home.findViewById<TemplateView>(R.id.myTemplate).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.shimmerAdsBanner).visibility)
        // With premium active, showAds must return without ever calling onWaitAds.
        AdsManager.showAds(home, listener)
        idle()
        assertFalse(waited)

        // updateTimeUpgrade takes seconds, hence the division of milliseconds by 1000. One second
        // in the past is enough to make isUpgraded false.
        BillingClientSetup.updateTimeUpgrade(app, System.currentTimeMillis() / 1000 - 1)
        assertFalse(BillingClientSetup.isUpgraded(app))
    }
}
