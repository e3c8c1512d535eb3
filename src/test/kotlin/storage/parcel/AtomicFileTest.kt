package storage.parcel

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The parcel store writes through its temporary file and reads back what it wrote. */
@RunWith(RobolectricTestRunner::class)
class AtomicFileTest {
    @get:Rule
    val folder = TemporaryFolder()

    private class Note(file: File) : AtomicFile(file, null) {
        var text = "unset"
        override fun readFromParcel(parcel: Parcel, version: Int) { text = parcel.readString()!! }
        override fun writeToParcel(parcel: Parcel) { parcel.writeString(text) }
    }

    @Test
    fun aSavedRecordLoadsBackAndAMissingFileLeavesTheObjectAlone() {
        val file = File(folder.root, "note.bin")
        Note(file).apply { text = "hello" }.save()
        // the temporary sibling was renamed over the target
        assertFalse(File(folder.root, "note.bin.tmp").exists())
        assertEquals("hello", Note(file).apply { load() }.text)

        assertEquals("unset", Note(File(folder.root, "absent.bin")).apply { load() }.text)
    }
}
