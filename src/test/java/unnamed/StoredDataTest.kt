/*
 * Checks FileDataStore over a FileStorage with a small serializer: updates that write only on
 * change, concurrent updates, and the error for mutated data. It also checks recovery from a
 * corrupt file and PreferenceChecker's test for whether old SharedPreferences hold keys worth
 * migrating. Lines stores a list of strings as "v:" followed by the items joined by commas. Each
 * store test points FileStorage at a temporary file so the file's text can be asserted after each
 * step.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.FileStorage
import androidx.datastore.core.Serializer
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoredDataTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Reads fail with CorruptionException unless the text starts with v:. Empty items are dropped,
     * so "v:" alone reads as an empty list.
     */
    private object Lines : Serializer<MutableList<String>> {
        override val defaultValue get() = mutableListOf<String>()

        override suspend fun readFrom(input: InputStream): MutableList<String> {
            val text = input.readBytes().decodeToString()
            if (!text.startsWith("v:")) throw CorruptionException("not a list")
            return text.removePrefix("v:").split(',').filter { it.isNotEmpty() }.toMutableList()
        }

        override suspend fun writeTo(t: MutableList<String>, output: OutputStream) =
            output.write("v:${t.joinToString(",")}".toByteArray())
    }

    private fun store(file: File) = FileDataStore(FileStorage(Lines, produceFile = { file }))

    @Test
    fun updatesWriteOnlyWhatChanged() = runBlocking {
        val file = folder.newFile()
        file.writeText("v:a")
        val store = store(file)
        // updateData answers the new value, and the file now holds it.
        assertEquals(listOf("a", "b"), store.updateData { (it + "b").toMutableList() })
        assertEquals("v:a,b", file.readText())
        assertEquals(1, store.versionCounter().getVersion())
        // A copy equal to the current data writes nothing, so the version stays 1.
        store.updateData { it.toMutableList() }
        assertEquals(1, store.versionCounter().getVersion())
        // Two updates at once: neither is lost.
        listOf("c", "d").map { async { store.updateData { v -> yield(); (v + it).toMutableList() } } }.awaitAll()
        assertEquals("v:a,b,c,d", file.readText())
        try {
            // apply changes the current list in place instead of returning a new one, and the
            // store reports that as an IllegalStateException.
            store.updateData { it.apply { add("e") } }
            fail()
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!.startsWith("Data in DataStore was mutated"))
        }
    }

    @Test
    fun aCorruptReadWritesTheLastKnownDataBack() = runBlocking {
        val file = folder.newFile()
        file.writeText("garbage")
        val store = store(file)
        // The last known data ["last"] and a version of -1 go in, and both are read back after
        // each call.
        val data = Ref.ObjectRef<MutableList<String>>().apply { element = mutableListOf("last") }
        val version = Ref.IntRef().apply { element = -1 }
        // The garbage file fails to read, so the last known data is written back and the version
        // becomes 1.
        store.readDataOrRecover(data, version)()
        assertEquals("v:last", file.readText())
        assertEquals(1, version.element)
        // With no last known data, the same call reads the file it wrote, and reading leaves the
        // version at 1.
        data.element = null
        store.readDataOrRecover(data, version)()
        assertEquals(listOf("last"), data.element)
        assertEquals(1, version.element)
    }

    @Test
    fun storedPreferencesCountOnlyForWatchedKeysOrAllKeys() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("old", Context.MODE_PRIVATE).edit().putString("theme", "dark").commit()
        // Builds a checker over the "old" preferences for the given keys, with a should-run
        // condition and a migration that returns the data unchanged.
        fun check(keys: Set<String>, condition: Boolean = true) =
            PreferenceChecker(context, "old", keys, { condition }, { _, data -> data })
        // The stored theme key is among the watched keys.
        assertTrue(check(setOf("theme", "x")).hasStoredPreferences(null))
        assertFalse(check(setOf("x")).hasStoredPreferences(null))
        assertTrue(check(MigrationKeys.ALL).hasStoredPreferences(null))
        // Only the marker itself means all keys: an equal empty set watches nothing.
        assertFalse(check(LinkedHashSet()).hasStoredPreferences(null))
        // A false condition answers no before the preferences are even opened, as the
        // uninitialized handle shows.
        val unwanted = check(MigrationKeys.ALL, condition = false)
        assertFalse(unwanted.hasStoredPreferences(null))
        assertFalse(unwanted.preferencesHandle.isInitialized())
        // A preferences file with no keys has nothing to migrate, even when all keys are watched.
        assertFalse(PreferenceChecker(context, "empty", MigrationKeys.ALL, { true }, { _, d -> d }).hasStoredPreferences(null))
    }
}
