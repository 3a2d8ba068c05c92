package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Reads the stored data and its version into [data] and [version]. If the stored data is
 * corrupt, the last known data is written back and its new version is kept instead.
 */
internal fun <T> FileDataStore<T>.readDataOrRecover(
    data: Ref.ObjectRef<T>,
    version: Ref.IntRef,
): suspend () -> Unit = {
    try {
        data.element = connection.value.readScope { readData() }
        version.element = versionCounter().getVersion()
    } catch (e: CorruptionException) {
        // The failed read never assigned data.element, so the value it held before this call is
        // written back.
        version.element = writeData(data.element, true)
    }
}

/**
 * Applies [transform] to the current data within [context] and writes the result if it
 * differs from the current data. Returns the transformed data.
 */
internal fun <T> FileDataStore<T>.transformAndWrite(
    context: CoroutineContext,
    transform: suspend (T) -> T,
): suspend () -> T = {
    val current = readState(true)
    val newData = withContext(context) { transform(current.value) }
    // The current value must not have been changed in place by the transform.
    check((current.value?.hashCode() ?: 0) == current.hash) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    if (current.value != newData) {
        // Skipped when the transform returns equal data, so a no-op update causes no write.
        writeData(newData, true)
    }
    newData
}
