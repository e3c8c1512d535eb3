package org.jalbetro.play.core.data.db

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.init.AppInitializer
import app.sysinfo.VirtualAppInfo
import data.repository.AppInfoRepository
import data.repository.VirtualAppInfoRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VirtualInfoDatabaseTest {

    @Test
    fun appInfoRoundTripThroughTheCoreDatabase() = runBlocking {
        AppInitializer.initialize(ApplicationProvider.getApplicationContext<Context>())
        // the repository that AppInitializer builds over the database's DAO
        val repository = VirtualAppInfoRepository.Companion.getRepository() as AppInfoRepository
        val app = VirtualAppInfo(spaceId = 1, pkgName = "com.example.notes", label = "Notes", hidden = true)

        repository.saveAppInfos(listOf(app))
        val stored = repository.getAppInfo(1, "com.example.notes")
        assertEquals("Notes", stored?.label)
        assertEquals(true, stored?.hidden)
        assertNull(repository.getAppInfo(2, "com.example.notes"))

        repository.deleteAppInfos(listOf(app))
        assertNull(repository.getAppInfo(1, "com.example.notes"))
    }
}
