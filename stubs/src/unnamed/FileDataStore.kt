// Stand-in: androidx DataStore's store (DataStoreImpl, internal to the library), the members its update steps
// call; the data lives in DataStore's own storage (a FileStorage connection) and its version in the storage's
// coordinator.
package unnamed

import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.Storage
import androidx.datastore.core.StorageConnection

class FileDataStore<T>(storage: Storage<T>) {
    val connection: Lazy<StorageConnection<T>> = lazy { storage.createConnection() }

    private var cached: State<T>? = null

    /** The coordinator that counts the versions written. */
    fun versionCounter(): InterProcessCoordinator = connection.value.coordinator

    /** Writes [newData] to storage and returns the new version it counts. */
    suspend fun writeData(newData: T, updateCache: Boolean): Int {
        var version = 0
        connection.value.writeScope {
            version = versionCounter().incrementAndGetVersion()
            writeData(newData)
        }
        if (updateCache) cached = State(newData, newData.hashCode(), version)
        return version
    }

    /** Runs the update step under the store's write lock and returns the data it leaves. */
    suspend fun updateData(transform: suspend (T) -> T): T =
        versionCounter().lock { transformAndWrite(kotlin.coroutines.coroutineContext, transform)() }

    /** The current data: the cached state while its version is current, else read from storage. */
    suspend fun readState(lockHeld: Boolean): State<T> {
        val coordinator = versionCounter()
        val read: suspend () -> State<T> = {
            val version = coordinator.getVersion()
            cached?.takeIf { it.version == version } ?: run {
                val value = connection.value.readScope { readData() }
                State(value, value.hashCode(), version).also { cached = it }
            }
        }
        return if (lockHeld) read() else coordinator.lock { read() }
    }

    /** Data with the hash it had when it was read or written, and its version. */
    class State<T>(val value: T, val hash: Int, val version: Int)
}
