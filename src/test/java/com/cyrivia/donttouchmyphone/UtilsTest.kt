/*
 * Checks three things: where the rate dialog sends the user for a given star count, how
 * getDuration formats milliseconds, and where BaseAdapter.addItemAt puts an item whose index is
 * past the end. A small String adapter built on the language item layout exercises BaseAdapter.
 */
package com.cyrivia.donttouchmyphone

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.DiffUtil
import com.cyrivia.donttouchmyphone.ads.Utils
import com.cyrivia.donttouchmyphone.databinding.LayoutItemLanguageBinding
import com.cyrivia.donttouchmyphone.extension.getDuration
import com.cyrivia.donttouchmyphone.ui.adapter.BaseAdapter
import com.cyrivia.donttouchmyphone.ui.screen.HowToUseActivity
import com.cyrivia.donttouchmyphone.util.MySharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J17 utility calls. */
class UtilsTest : AppTest() {
    /**
     * Each call launches a fresh activity, so the list of started screens holds only what this
     * dialog opened. generateSequence drains that list until nextStartedActivity gives null.
     */
    private fun rate(stars: Float, isShowWhenBack: Boolean): List<Intent> {
        val activity = launch(HowToUseActivity::class.java)
        Utils.openDialogRate(activity, isShowWhenBack)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.rateus).rating = stars
        dialog.findViewById<View>(R.id.btnFeedback).performClick()
        assertFalse(dialog.isShowing)
        return generateSequence { shadowOf(activity).nextStartedActivity }.toList()
    }

    @Test
    fun rateDialogGoesToTheStoreOrToFeedbackByStars() {
        // With 0 stars, Feedback closes the dialog, opens nothing and leaves FIRST_RATE false.
        assertEquals(emptyList<Intent>(), rate(0f, false))
        assertFalse(MySharePreference(app).getValueBoolean("FIRST_RATE", false))

        // Four stars open the store page for this package and set FIRST_RATE. Two stars instead
        // open an email (ACTION_SENDTO, "mailto:").
        val store = rate(4f, true).single()
        assertEquals("market://details?id=${app.packageName}", store.data.toString())
        assertTrue(MySharePreference(app).getValueBoolean("FIRST_RATE", false))

        val feedback = rate(2f, false).single()
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto:", feedback.data.toString())
    }

    @Test
    fun durationsAreMinutesAndSeconds() {
        assertEquals("00:07", 7000L.getDuration())
        assertEquals("02:05", 125000L.getDuration())
        // Minutes are not folded into hours: 3725000 ms is 3725 s, which is 62 min 5 s, so it
        // shows as "62:05".
        assertEquals("62:05", 3725000L.getDuration())
    }

    private class Adapter : BaseAdapter<String, LayoutItemLanguageBinding>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {
        override fun LayoutItemLanguageBinding.bind(item: String, position: Int) {
            tvLanguageName.text = item
        }

        override fun getLayoutBinding(parent: ViewGroup, inflater: LayoutInflater, viewType: Int) =
            LayoutItemLanguageBinding.inflate(inflater, parent, false)
    }

    /**
     * The test calls idle() after each change so that work queued on the main looper runs before
     * the next change. Inserting "x" at index 1 gives a, x, b, c, and index 10, past the size of
     * 4, appends "z" last.
     */
    @Test
    fun addItemAtPutsAnItemPastTheEndLast() {
        val adapter = Adapter()
        adapter.addAllItems(listOf("a", "b", "c"))
        idle()
        adapter.addItemAt("x", 1)
        idle()
        adapter.addItemAt("z", 10)
        idle()
        assertEquals(listOf("a", "x", "b", "c", "z"), adapter.currentList)
    }
}
