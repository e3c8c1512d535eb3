package app.support

import android.os.Build
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemProperties
import org.robolectric.util.ReflectionHelpers

/** The 32-bit ABI list comes from Build, else from the system property through the bound handle. */
@RunWith(RobolectricTestRunner::class)
class AbiUtilsTest {
    @Test
    fun buildListWinsAndAnEmptyOneFallsBackToTheSystemProperty() {
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_32_BIT_ABIS", arrayOf("x86"))
        ShadowSystemProperties.override("ro.system.product.cpu.abilist32", "armeabi-v7a,armeabi")
        assertArrayEquals(arrayOf("x86"), AbiUtils.getSupported32BitAbis())

        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_32_BIT_ABIS", arrayOf<String>())
        assertArrayEquals(arrayOf("armeabi-v7a", "armeabi"), AbiUtils.getSupported32BitAbis())
    }
}
