package com.garbenix.ma.feedback.notification

import android.app.Notification
import android.content.Intent
import com.garbenix.ma.feedback.TicketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui

/** The feedback notification service, as the host starts it; its stop action and the ticket page it opens. */
@RunWith(RobolectricTestRunner::class)
class ForegroundServiceTest {

    @Test
    fun theServiceShowsItsNotificationWhoseActionsOpenTheTicketAndStopIt() {
        ShadowChoreographer.setPaused(true)
        val service = Robolectric.buildService(ForegroundService::class.java, Intent(Ui.app, ForegroundService::class.java).setAction("ACTION_START"))
            .create().startCommand(0, 1).get()
        val notification: Notification = shadowOf(service).lastForegroundNotification
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)

        // the notification opens the ticket page
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(TicketActivity::class.java.name, open.component!!.className)
        val ticket = Robolectric.buildActivity(TicketActivity::class.java, open).setup().get()
        Ui.settleUntil { Ui.texts(ticket).contains("Close ticket") }
        assertTrue(Ui.texts(ticket).toString(), Ui.texts(ticket).contains("Your feedback ticket is open. Replies show up here."))

        // its stop action stops the service
        val stop = shadowOf(notification.actions.single().actionIntent).savedIntent
        assertEquals(ForegroundService::class.java.name, stop.component!!.className)
        service.onStartCommand(stop, 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)

        // closing the ticket on its page asks the service to stop as well
        Ui.click(ticket, "Close ticket")
        assertEquals("ACTION_STOP", shadowOf(Ui.app).nextStartedService.action)
        assertTrue(ticket.isFinishing)
    }
}
