package app.permission

import android.Manifest
import app.cleaner.PermissionFlowProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.Ui

/** The permission flows that the start sets up follow the system's answer when the app comes back to the front; the drawer's user info shows the VIP state. */
@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {

    @Test
    fun aPermissionFlowReportsGrantedAndDeniedAsTheSystemSetsThem() {
        ShadowChoreographer.setPaused(true)
        val main = Ui.start()
        val camera = PermissionFlowProvider.create().observe(Manifest.permission.CAMERA)
        assertEquals(false, camera.value.isGranted)

        shadowOf(Ui.app).grantPermissions(Manifest.permission.CAMERA)
        main.pause().stop().restart().resume()
        Ui.settleUntil { camera.value.isGranted }
        assertEquals(true, camera.value.isGranted)
        // with an activity resumed, the rationale question has an answer
        assertEquals(false, camera.value.isRationaleRequired)

        shadowOf(Ui.app).denyPermissions(Manifest.permission.CAMERA)
        main.pause().stop().restart().resume()
        Ui.settleUntil { !camera.value.isGranted }
        assertEquals(false, camera.value.isGranted)

        // the drawer's user info view shows the user's VIP state from the backend sync
        Ui.settleUntil { Ui.texts(main.get()).contains("VIP status: not active") }
        assertTrue(Ui.texts(main.get()).toString(), Ui.texts(main.get()).containsAll(listOf("VIP type: Not VIP", "VIP status: not active")))
    }
}
