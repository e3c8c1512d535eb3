package org.jalbetro.play.product.ma.ui.page.router.normeTra

import org.jalbetro.play.product.ma.ui.page.router.codeRedeem.RedeemPageTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rebind: the restore-VIP page, as the redeem page (its own class: one start per JVM). */
@RunWith(RobolectricTestRunner::class)
class RebindPageTest : RedeemPageTest() {
    @Test
    override fun aShortEntryIsNotSentAndAServerRefusalIsShown() = refusesShortEntriesAndReportsTheServersRefusal(
        openFromDrawer("Restore VIP"), "GPA.0000-0000-0000-00000", "Restore", "The VIP could not be restored for this order",
        "POST /google/play/transfer/order")
}
