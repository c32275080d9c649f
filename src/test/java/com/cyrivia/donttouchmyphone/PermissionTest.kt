/*
 * Tests PermissionActivity. open builds it with boolean extras that name its caller and rows, such
 * as "INTRO" and "RECORD". Each switch requests its permissions, answerPermissions replies, and
 * the switch then shows the result. Continue finishes the screen. Coming from the intro with
 * notifications granted, it sets RESULT_OK and starts HomeActivity. With recording denied and no
 * INTRO, it sets RESULT_CANCELED and starts nothing.
 */
package com.cyrivia.donttouchmyphone

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.cyrivia.donttouchmyphone.ui.screen.home.HomeActivity
import com.cyrivia.donttouchmyphone.ui.screen.permission.PermissionActivity
import com.cyrivia.donttouchmyphone.util.FirstOpenSharePre
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J5 permissions. */
class PermissionTest : AppTest() {
    /**
     * Each name given becomes an extra set to true. Names not given are absent, not false.
     */
    private fun open(vararg extras: String) =
        launch(PermissionActivity::class.java, Intent(app, PermissionActivity::class.java).apply {
            extras.forEach { putExtra(it, true) }
        })

    @Test
    fun grantedNotificationsFromTheIntroGoHomeWithResultOk() {
        // Coming from the intro, on a first visit, the notifications row is shown and starts
        // unchecked.
        val permission = open("INTRO", "RECORD")
        val notifications = permission.findViewById<SwitchCompat>(R.id.swPermissionNotifications)
        assertEquals(View.VISIBLE, permission.findViewById<View>(R.id.layoutAllowPermissionNotifications).visibility)
        assertFalse(notifications.isChecked)

        notifications.performClick()
        // single also checks that exactly one permission is requested.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(permission).lastRequestedPermission.requestedPermissions.single())
        answerPermissions(permission, granted = true)
        assertTrue(notifications.isChecked)
        // A granted permission can't be switched off here.
        notifications.performClick()
        assertTrue(notifications.isChecked)

        permission.findViewById<View>(R.id.btnContinue).performClick()
        // Continue marks the permission screen as seen, which hides the notifications row on later
        // visits.
        assertTrue(FirstOpenSharePre.isOpenedPermission)
        assertEquals(listOf(HomeActivity::class.java.name), startedNames(permission))
        assertEquals(Activity.RESULT_OK, shadowOf(permission).resultCode)
        assertTrue(permission.isFinishing)
    }

    @Test
    fun deniedRecordingReturnsWithoutResultOkAndLaterVisitsShowOnlyTheAskedRow() {
        // Marked as already seen, so the notifications row must be hidden.
        FirstOpenSharePre.isOpenedPermission = true
        val permission = open("RECORD")
        assertEquals(View.GONE, permission.findViewById<View>(R.id.layoutAllowPermissionNotifications).visibility)
        val record = permission.findViewById<SwitchCompat>(R.id.swPermissionRecord)
        record.performClick()
        // Recording asks for two permissions in one request, in this order.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO),
            shadowOf(permission).lastRequestedPermission.requestedPermissions.toList())
        answerPermissions(permission, granted = false)
        assertFalse(record.isChecked)

        permission.findViewById<View>(R.id.btnContinue).performClick()
        // Without INTRO, Continue starts no HomeActivity.
        assertEquals(emptyList<String>(), startedNames(permission))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(permission).resultCode)
        assertTrue(permission.isFinishing)
    }
}
