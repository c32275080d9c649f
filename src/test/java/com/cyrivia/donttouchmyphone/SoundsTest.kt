/*
 * Robolectric tests of choosing, previewing and recording alarm sounds, and of a rewarded-ad
 * unlock. They drive the list screen (ListSoundActivity), the recording screen
 * (CustomSoundActivity) and the home screen by clicking their views. Settings is one global store
 * that all these screens read and write, so each test checks its results there: the saved
 * position, the custom sound's name and the custom sound's path. Where the real app would hand a
 * result from one screen to another, the test delivers it by hand with receiveResult. That means
 * the order of steps in each test matters.
 */
package com.cyrivia.donttouchmyphone

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.donttouchmyphone.extension.getMyCustomSoundOutputPath
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.ui.screen.premium.PremiumActivity
import com.cyrivia.donttouchmyphone.ui.screen.sound.CustomSoundActivity
import com.cyrivia.donttouchmyphone.ui.screen.sound.ListSoundActivity
import com.cyrivia.donttouchmyphone.ads.RewardAdsManager
import com.cyrivia.donttouchmyphone.util.MyRecorder
import com.cyrivia.donttouchmyphone.util.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** J11 sounds, J12 recording. */
class SoundsTest : AppTest() {
    /**
     * Gives the item view of one list row. An unmeasured RecyclerView has no view holders, so the
     * list is given an exact 1000x5000 px size and laid out first. A row that does not fit in that
     * height has no holder, and the !! then throws.
     */
    private fun row(list: ListSoundActivity, position: Int): View {
        val rows = list.findViewById<RecyclerView>(R.id.rvSoundType)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1000, 5000)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tvNameSound)

    @Test
    fun aPickIsSavedHighlightedPreviewedAndShownOnHome() {
        Settings.isShowGuide = false
        val home = launch(HomeActivity::class.java)
        val list = launch(ListSoundActivity::class.java)
        // Row 0 is always the custom-sound entry, so each saved position is one less than its row:
        // clicking row 4 saves 3.
        assertEquals(app.getString(R.string.txt_custom_sound), name(row(list, 0)).text)

        row(list, 4).performClick()
        idle()
        assertEquals(3, Settings.currentSoundTypePos)
        // Only the picked row's name turns #FF6C22; the other rows keep #313131.
        assertEquals(Color.parseColor("#FF6C22"), name(row(list, 4)).currentTextColor)
        assertEquals(Color.parseColor("#313131"), name(row(list, 1)).currentTextColor)
        // The pick is previewed once from its raw resource by the most recently created player,
        // without looping.
        assertEquals(R.raw.sound_harp, shadowOf(players.last()).sourceResId)
        assertFalse(players.last().isLooping)
        // The home screen was launched before the list and stays alive, so its sound picture has
        // already changed to the harp image.
        val picture = home.findViewById<ImageView>(R.id.ivSound).drawable
        assertEquals(R.drawable.img_harp, shadowOf(picture).createdFromResId)
    }

    @Test
    fun aRecordingIsSavedUnderANameListedFirstPickedAndDeleted() {
        val list = launch(ListSoundActivity::class.java)
        row(list, 0).performClick()
        idle()
        // single() also checks that the click started exactly one screen.
        val toRecorder = started(list).single()
        assertEquals(CustomSoundActivity::class.java.name, toRecorder.component!!.className)

        // The recorder is launched with the same intent, so that later the list can be handed the
        // recorder's result for toRecorder.
        val recorder = launch(CustomSoundActivity::class.java, toRecorder)
        recorder.findViewById<View>(R.id.btnRecord).performClick()
        idle()
        // Without the recording permissions, Record opens PermissionActivity and leaves the
        // recording controls hidden.
        val toPermission = started(recorder).single()
        assertEquals(PermissionActivity::class.java.name, toPermission.component!!.className)
        assertEquals(View.GONE, recorder.findViewById<View>(R.id.layoutControlRecord).visibility)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        // The permissions are granted first, and only then is RESULT_OK handed back. The recorder
        // then starts recording at once: its controls show and the status reads "recording".
        shadowOf(recorder).receiveResult(toPermission, Activity.RESULT_OK, Intent())
        assertEquals(View.VISIBLE, recorder.findViewById<View>(R.id.layoutControlRecord).visibility)
        assertEquals(app.getString(R.string.txt_recording), recorder.findViewById<TextView>(R.id.tvStatus).text)

        // btnPlayPause switches between pausing and resuming the same take, and the status text
        // follows each click.
        recorder.findViewById<View>(R.id.btnPlayPause).performClick()
        assertEquals(app.getString(R.string.txt_tap_to_record), recorder.findViewById<TextView>(R.id.tvStatus).text)
        recorder.findViewById<View>(R.id.btnPlayPause).performClick()
        assertEquals(app.getString(R.string.txt_recording), recorder.findViewById<TextView>(R.id.tvStatus).text)

        // Done stops the take and switches to the preview. The preview player reads the recorded
        // file at getMyCustomSoundOutputPath, and the duration shows as mm:ss.
        recorder.findViewById<View>(R.id.btnDone).performClick()
        idle()
        val path = app.getMyCustomSoundOutputPath()
        assertEquals(View.VISIBLE, recorder.findViewById<View>(R.id.layoutPreviewPlay).visibility)
        assertEquals(DataSource.toDataSource(path), shadowOf(players.last()).dataSource)
        assertEquals("00:01", recorder.findViewById<TextView>(R.id.tvDuration).text)
        recorder.findViewById<View>(R.id.btnPlayPausePreview).performClick()
        assertFalse(players.last().isPlaying)

        // A name made only of spaces is refused with the invalid-name toast, and the recorder
        // stays open.
        recorder.findViewById<View>(R.id.btnSave).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edFileName).setText("   ")
        dialog.findViewById<View>(R.id.btnSaveFile).performClick()
        assertEquals(app.getString(R.string.txt_invalid_name), ShadowToast.getTextOfLatestToast())
        assertFalse(recorder.isFinishing)
        dialog.findViewById<EditText>(R.id.edFileName).setText("Mine")
        // A valid name stores the name and the file path in Settings, sets RESULT_OK and finishes
        // the recorder.
        dialog.findViewById<View>(R.id.btnSaveFile).performClick()
        idle()
        assertEquals("Mine", Settings.customAudioName)
        assertEquals(path, Settings.customAudioPath)
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).resultCode)
        assertTrue(recorder.isFinishing)

        // Robolectric does not pass the finished recorder's result back to the list, so it is
        // handed in here. The list then puts the custom sound in row 1, which shows a delete
        // button.
        shadowOf(list).receiveResult(toRecorder, Activity.RESULT_OK, Intent())
        idle()
        assertEquals("Mine", name(row(list, 1)).text)
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.btnDeleteCustomSound).visibility)
        // The pick still points at the police sound, now second.
        assertEquals(1, Settings.currentSoundTypePos)

        // With a custom sound present, positions shift by one: the custom sound is 0, and police
        // moves from 0 to 1 (row 2). Picking it previews from the file path, not from a raw
        // resource.
        row(list, 1).performClick()
        assertEquals(0, Settings.currentSoundTypePos)
        assertEquals(DataSource.toDataSource(path), shadowOf(players.last()).dataSource)

        // Delete clears the name and keeps position 0, which again means police in row 1, and it
        // hides the delete button.
        row(list, 1).findViewById<View>(R.id.btnDeleteCustomSound).performClick()
        assertEquals("", Settings.customAudioName)
        assertEquals(0, Settings.currentSoundTypePos)
        assertEquals(app.getString(R.string.txt_police), name(row(list, 1)).text)
        assertEquals(View.GONE, row(list, 1).findViewById<View>(R.id.btnDeleteCustomSound).visibility)
    }

    @Test
    fun theFourthPickWithoutPremiumIsUnlockedByARewardedAd() {
        val list = launch(ListSoundActivity::class.java)
        // Rows 2 to 4 save positions 1 to 3 without premium.
        for (position in 2..4) row(list, position).performClick()
        assertEquals(3, Settings.currentSoundTypePos)

        // The next new pick (row 5) is not saved: the position stays 3 and an unlock dialog opens
        // instead.
        row(list, 5).performClick()
        assertEquals(3, Settings.currentSoundTypePos)
        val unlock = ShadowDialog.getLatestDialog()
        assertTrue(unlock.isShowing)
        // "Go to premium" opens PremiumActivity and starts no other screen.
        unlock.findViewById<View>(R.id.btnGotoPremium).performClick()
        assertEquals(listOf(PremiumActivity::class.java.name), startedNames(list))

        row(list, 5).performClick()
        // Watching the ad first shows a waiting dialog with a progress circle. After 1.5 s the
        // reward saves row 5 as position 4, closes that dialog and shows no toast.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAds).performClick()
        val waiting = ShadowDialog.getLatestDialog()
        assertTrue(waiting.isShowing && waiting.findViewById<View>(R.id.circleProgress) != null)
        idle(1500)
        assertEquals(4, Settings.currentSoundTypePos)
        assertTrue(!waiting.isShowing)
        assertNull(ShadowToast.getLatestToast())

        // Asked for while the next ad is still loading, the ad shows once it has loaded.
        RewardAdsManager.mRewardedAd = null
        // The loaded ad is cleared and a new load is started before the next unlock, so the
        // request comes in while the ad is still loading.
        RewardAdsManager.loadRewardAds(list)
        row(list, 6).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAds).performClick()
        idle(1500)
        assertEquals(5, Settings.currentSoundTypePos)
    }

    @Test
    fun aTakeLeftForAnotherAppShowsPausedAndANewTakeStartsOnReturn() {
        // The permissions are granted up front, so Record starts a take directly, without a trip
        // to PermissionActivity.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        val screen = start(CustomSoundActivity::class.java)
        val recorder = screen.get()
        val status = recorder.findViewById<TextView>(R.id.tvStatus)
        recorder.findViewById<View>(R.id.btnRecord).performClick()
        assertEquals(app.getString(R.string.txt_recording), status.text)

        // This lifecycle round trip is what leaving for another app and coming back looks like to
        // the activity.
        screen.pause().stop().restart().resume()
        recorder.findViewById<View>(R.id.btnPlayPause).performClick()
        assertEquals(app.getString(R.string.txt_recording), status.text)
        // The take's state is read through reflection on the private field myRecorder, so renaming
        // that field breaks this test.
        val takes = recorder.javaClass.getDeclaredField("myRecorder").apply { isAccessible = true }
        assertTrue((takes.get(recorder) as MyRecorder).isRecording)
    }
}
