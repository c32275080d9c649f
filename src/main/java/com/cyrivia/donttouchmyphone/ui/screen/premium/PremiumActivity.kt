/*
 * Shows three subscription plans (week, month, year), lets the user highlight one, and buys it
 * through the Play Billing client. onCreate connects the billing client, then paints the default
 * month highlight and wires the click handlers; once the connection succeeds, prices are loaded
 * into the plan views and existing subscriptions are queried. mIndexSelected is the shared state:
 * tap handlers set it, the highlight methods read it, the buy button maps it to a product ID and
 * onPurchasesUpdated maps it to an expiry time. getPriceProduct builds queryProductDetailsParams
 * and launchBillingSub reuses it, so prices must be requested before any purchase.
 */
package com.cyrivia.donttouchmyphone.ui.screen.premium

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyrivia.donttouchmyphone.R
import com.cyrivia.donttouchmyphone.buy_premium.BillingClientSetup
import com.cyrivia.donttouchmyphone.ui.screen.BaseActivity
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import android.content.Intent

/**
 * The activity passes itself to the billing client as the PurchasesUpdatedListener, so completed
 * billing flows arrive in onPurchasesUpdated.
 */
class PremiumActivity : BaseActivity(), PurchasesUpdatedListener {
    private lateinit var mBillingClient: BillingClient
    /**
     * lateinit and assigned only in getPriceProduct; reading it earlier, as launchBillingSub does,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var queryProductDetailsParams: QueryProductDetailsParams
    /**
     * Text and tint colour for plans that are not highlighted.
     */
    private val normalColor = Color.parseColor("#333333")
    /**
     * Colour for the plan name and price of the highlighted plan.
     */
    private val selectedColor = Color.parseColor("#FF6C22")
    /**
     * Colour for the header label and icon of the highlighted plan.
     */
    private val topSelectedColor = Color.parseColor("#FFFFFF")
    /**
     * Product IDs sent in the product query and compared against ProductDetails.productId when
     * pricing and buying, so each must match exactly.
     */
    private val SUB_WEEK = "dont_touch_sub_week"
    private val SUB_MONTH = "dont_touch_sub_month"
    private val SUB_YEAR = "dont_touch_sub_year"
    /**
     * Plan index: 1 week, 2 month, 3 year; starts at 2 to match the month highlight that setUI
     * paints.
     */
    private var mIndexSelected = 2
    /**
     * Runs when a billing flow finishes; only an OK response with a non-null list is handled, so
     * cancelled or failed flows are ignored.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK && p1 != null) {
            // The expiry is recorded only when at least one purchase is PURCHASED; pending
            // purchases record nothing.
            if (p1.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                // Subscription end time in seconds, based on the selected plan
                val currentTime = System.currentTimeMillis() / 1000
                // Duration comes from the plan highlighted now, not from the purchase's product
                // IDs. Example: month selected at 1,000,000 s gives 1,000,000 + 2,592,000 =
                // 3,592,000 s; week adds 604,800 and year 31,536,000, all within Int range before
                // being added to the Long.
                val endTime = when (mIndexSelected) {
                    1 -> currentTime + (7 * 24 * 60 * 60)
                    2 -> currentTime + (30 * 24 * 60 * 60)
                    3 -> currentTime + (365 * 24 * 60 * 60)
                    else -> {
                        // An index outside 1..3 yields an expiry equal to now.
                        currentTime
                    }
                }
                // The expiry is stored before acknowledgement, so it is saved even if
                // acknowledging later fails.
                BillingClientSetup.updateTimeUpgrade(this, endTime)
            }

            // Runs for every OK result, so purchased items are acknowledged even when none was
            // newly PURCHASED.
            handlePurchase(p1)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        // The billing connection starts before the UI is set up; its callbacks reach views only
        // through runOnUiThread.
        initData()
        setUI()
        handleEvents()
    }

    private fun initData() {
        setupBillingClient()
    }

    private fun handleEvents() {
        // Maps the highlighted index to a product ID; any index outside 1..3 makes the button do
        // nothing.
        findViewById<ShimmerFrameLayout>(R.id.btnBuySub).setOnClickListener {
            when (mIndexSelected) {
                1 -> {
                    launchBillingSub(SUB_WEEK)
                }

                2 -> {
                    launchBillingSub(SUB_MONTH)
                }

                3 -> {
                    launchBillingSub(SUB_YEAR)
                }
            }
        }
        findViewById<RelativeLayout>(R.id.layoutSubWeek).setOnClickListener {
            handleItemsSelected(1)
        }
        findViewById<RelativeLayout>(R.id.layoutSubMonth).setOnClickListener {
            handleItemsSelected(2)
        }
        findViewById<RelativeLayout>(R.id.layoutSubYear).setOnClickListener {
            handleItemsSelected(3)
        }
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
    }

    private fun setUI() {
        // Paints the month plan as highlighted. Because mIndexSelected is already 2, the reset
        // step clears the month views and then highlights them again.
        handleItemsSelected(2)

    }

    /**
     * Clearing must happen before mIndexSelected changes, because resetViewSelectItemSub reads the
     * old index; swapping the steps would leave the previous plan highlighted.
     */
    private fun handleItemsSelected(selectedIndex: Int) {
        resetViewSelectItemSub()
        mIndexSelected = selectedIndex
        setSelectedViewItemSub()
    }

    private fun resetViewSelectItemSub() {
        // Undoes only the highlight of the current index; the else branch handles 3 and any other
        // value as the year plan.
        when (mIndexSelected) {
            1 -> {
                findViewById<TextView>(R.id.tvBasic).apply {
                    resetColorTextView(this)
                }
                findViewById<TextView>(R.id.tvWeekPlan).apply {
                    resetColorTextView(this)
                }
                findViewById<TextView>(R.id.tvPriceWeek).apply {
                    resetColorTextView(this)
                }
                findViewById<RelativeLayout>(R.id.layoutSubWeek).apply {
                    resetBackground(this)
                }
                findViewById<LinearLayout>(R.id.topWeek).apply {
                    resetBackground(this)
                }
                findViewById<ImageView>(R.id.ivBasic).apply {
                    resetImageViewTint(this)
                }
            }

            2 -> {
                findViewById<TextView>(R.id.tvPopular).apply {
                    resetColorTextView(this)
                }
                findViewById<TextView>(R.id.tvMonthPlan).apply {
                    resetColorTextView(this)
                }
                findViewById<TextView>(R.id.tvPriceMonth).apply {
                    resetColorTextView(this)
                }
                findViewById<RelativeLayout>(R.id.layoutSubMonth).apply {
                    resetBackground(this)
                }
                findViewById<LinearLayout>(R.id.topMonth).apply {
                    resetBackground(this)
                }
                findViewById<ImageView>(R.id.ivPopular).apply {
                    resetImageViewTint(this)
                }
            }

            else -> {
                findViewById<TextView>(R.id.tvBest).apply {
                    resetColorTextView(this)
                }
                findViewById<TextView>(R.id.tvYearPlan).apply {
                    resetColorTextView(this)
                }
                findViewById<TextView>(R.id.tvPriceYear).apply {
                    resetColorTextView(this)
                }
                findViewById<RelativeLayout>(R.id.layoutSubYear).apply {
                    resetBackground(this)
                }
                findViewById<LinearLayout>(R.id.topYear).apply {
                    resetBackground(this)
                }
                findViewById<ImageView>(R.id.ivBest).apply {
                    resetImageViewTint(this)
                }
            }
        }
    }

    private fun setSelectedViewItemSub() {
        // Mirror of resetViewSelectItemSub: header label and icon get the top colour, plan name
        // and price get the orange colour, and both containers are marked selected.
        when (mIndexSelected) {
            1 -> {
                findViewById<TextView>(R.id.tvBasic).apply {
                    setSelectedTextViewTop(this)
                }
                findViewById<TextView>(R.id.tvWeekPlan).apply {
                    setSelectedTextView(this)
                }
                findViewById<TextView>(R.id.tvPriceWeek).apply {
                    setSelectedTextView(this)
                }
                findViewById<RelativeLayout>(R.id.layoutSubWeek).apply {
                    setSelectedBackground(this)
                }
                findViewById<LinearLayout>(R.id.topWeek).apply {
                    setSelectedBackground(this)
                }
                findViewById<ImageView>(R.id.ivBasic).apply {
                    setSelectedImageView(this)
                }
            }

            2 -> {
                findViewById<TextView>(R.id.tvPopular).apply {
                    setSelectedTextViewTop(this)
                }
                findViewById<TextView>(R.id.tvMonthPlan).apply {
                    setSelectedTextView(this)
                }
                findViewById<TextView>(R.id.tvPriceMonth).apply {
                    setSelectedTextView(this)
                }
                findViewById<RelativeLayout>(R.id.layoutSubMonth).apply {
                    setSelectedBackground(this)
                }
                findViewById<LinearLayout>(R.id.topMonth).apply {
                    setSelectedBackground(this)
                }
                findViewById<ImageView>(R.id.ivPopular).apply {
                    setSelectedImageView(this)
                }
            }

            else -> {
                findViewById<TextView>(R.id.tvBest).apply {
                    setSelectedTextViewTop(this)
                }
                findViewById<TextView>(R.id.tvYearPlan).apply {
                    setSelectedTextView(this)
                }
                findViewById<TextView>(R.id.tvPriceYear).apply {
                    setSelectedTextView(this)
                }
                findViewById<RelativeLayout>(R.id.layoutSubYear).apply {
                    setSelectedBackground(this)
                }
                findViewById<LinearLayout>(R.id.topYear).apply {
                    setSelectedBackground(this)
                }
                findViewById<ImageView>(R.id.ivBest).apply {
                    setSelectedImageView(this)
                }
            }
        }
    }

    private fun resetColorTextView(tv: TextView) {
        tv.setTextColor(normalColor)
    }

    private fun resetImageViewTint(iv: ImageView) {
        // MULTIPLY with the grey darkens the icon rather than replacing its colour, unlike the
        // single-argument setColorFilter used when highlighting.
        iv.setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY)
    }

    private fun resetBackground(view: View) {
        // Only the selected state changes here; how the container looks in each state is left to
        // its background drawable.
        view.isSelected = false
    }

    private fun setSelectedTextView(tv: TextView) {
        tv.setTextColor(selectedColor)
    }

    private fun setSelectedTextViewTop(tv: TextView) {
        tv.setTextColor(topSelectedColor)
    }

    private fun setSelectedImageView(iv: ImageView) {
        // The single-argument ImageView.setColorFilter uses SRC_ATOP, which paints the icon's
        // visible pixels white.
        iv.setColorFilter(topSelectedColor)
    }

    private fun setSelectedBackground(view: View) {
        view.isSelected = true
    }

    fun setupBillingClient() {
        // The activity is passed as the purchase listener so billing flows report back to
        // onPurchasesUpdated.
        mBillingClient = BillingClientSetup.getInstance(this, this)
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(p0: BillingResult) {
                // Failed setup leaves prices unset and skips the purchase check; launchBillingSub
                // then does nothing while isReady is false.
                if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Posting keeps the price query and its view updates on the main thread,
                    // whichever thread this callback runs on.
                    runOnUiThread {
                        getPriceProduct()
                    }
                    // Looks up subscriptions the user already owns; an empty list does nothing.
                    mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build()
                    ) { _, p1 ->
                        Log.d("6666666", p1.size.toString())
                        if (p1.size > 0) {
                            handleAlreadyPurchase(p1)
                        }
                    }

                }
            }

            // Disconnection is not handled, so no reconnect is attempted and later calls see
            // isReady as false.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun getPriceProduct() {
        // Stored in the field so launchBillingSub can repeat the same three-product query when
        // buying.
        queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(SUB_WEEK)
                    .setProductType(BillingClient.ProductType.SUBS).build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId(SUB_MONTH)
                    .setProductType(BillingClient.ProductType.SUBS).build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId(SUB_YEAR)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        ).build()
        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailList ->
            Log.d("5555555555", "ggggggggggggg  " + productDetailList.size)
            runOnUiThread {
                // Activity.runOnUiThread runs at once when already on the main thread, so the
                // inner call adds no further delay.
                productDetailList.forEach { product ->

                    runOnUiThread {
                        val offerDetails = product.subscriptionOfferDetails
                        // Uses the first pricing phase of the first offer. If
                        // subscriptionOfferDetails is null, the !! throws NullPointerException; an
                        // empty list makes get(0) throw IndexOutOfBoundsException.
                        val price =
                            offerDetails?.get(0)?.pricingPhases!!.pricingPhaseList[0]?.formattedPrice
                        when (product.productId) {
                            SUB_WEEK -> {
                                findViewById<TextView>(R.id.tvPriceWeek).text = price
                            }

                            SUB_MONTH -> {
                                findViewById<TextView>(R.id.tvPriceMonth).text = price
                                // With real prices loaded, the per-week text for month and year is
                                // hidden.
                                findViewById<TextView>(R.id.tvPriceMonthPerWeek).visibility =
                                    View.GONE
                            }

                            SUB_YEAR -> {
                                findViewById<TextView>(R.id.tvPriceYear).text = price
                                findViewById<TextView>(R.id.tvPriceYearPerWeek).visibility =
                                    View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleAlreadyPurchase(listPurchased: List<Purchase>?) {
        listPurchased?.forEach {
            // indexOf returns -1 when the month ID is absent and 0 when it is first, so only
            // purchases that list the month ID second or later are consumed.
            if (it.products.indexOf(SUB_MONTH) > 0) {
                // The consume result is read but no branch acts on it.
                mBillingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build()){ p0, _ ->
                    when(p0.responseCode){}
                }
            }
        }
    }

    private fun launchBillingSub(productID: String) {
        // When the client is not connected the tap does nothing, with no retry or message.
        if (mBillingClient.isReady) {
            Log.d("66666666666666666", "launchBillingSub: ")
            // Details are queried again instead of cached; only a product whose ID matches starts
            // a flow, so an OK response without that ID does nothing.
            mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    productDetailList.forEach {
                        if (it.productId == productID) {
                            handleBilling(it)
                        }
                    }
                }

            }
        }
    }

    private fun handleBilling(productDetails: ProductDetails) {
        Log.d("66666666666", productDetails.productId)
        // Uses the first subscription offer. A null offer list makes the nullable toString()
        // produce the text "null", which is sent as the offer token.
        val listParams = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails?.get(0)?.offerToken.toString())
                .build()
        )

        val billingParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listParams).build()
        // The outcome arrives later in onPurchasesUpdated, not from this call.
        mBillingClient.launchBillingFlow(this, billingParams)
    }

    private fun handlePurchase(listPurchased: List<Purchase>?) {
        // return@forEach skips to the next purchase, so already acknowledged items are passed over
        // while the others are still processed.
        listPurchased?.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (purchase.isAcknowledged) return@forEach
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build().run {
                        // On OK the activity opens HomeActivity and closes itself; each purchase
                        // acknowledged with OK starts HomeActivity again.
                        mBillingClient.acknowledgePurchase(this) { billingResult ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                startActivity(Intent(this@PremiumActivity, HomeActivity::class.java))
                                finish()

                            }
                        }
                    }

            }
        }
    }
}
