/*
 * Drives MapOperationDispatcher with several integer codes, each applying one setting to a map
 * node. Against a local MapSurface, every call returns Unit, and the surface ends up recording
 * my-location, indoor, location button, min zoom and style. The Double 2.5 is stored as the Float
 * 2.5f, and the null style is kept as a null entry.
 */
package unnamed

import android.os.Binder
import android.os.DeadObjectException
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map settings' transactions: each reaches its delegate, and a failed remote call answers null. */
@RunWith(RobolectricTestRunner::class)
class MapOperationDispatcherTest {
    @Test
    fun settingsReachTheMapAndItsUiSettings() {
        val surface = MapSurface()
        val node = MapNode(surface)
        assertEquals(kotlin.Unit, MapOperationDispatcher(node.map, 20).apply(node, true))
        assertEquals(kotlin.Unit, MapOperationDispatcher(node.map, 19).apply(node, true))
        assertEquals(kotlin.Unit, MapOperationDispatcher(node.map, 9).apply(node, false))
        assertEquals(kotlin.Unit, MapOperationDispatcher(node.map, 4).apply(node, 2.5))
        assertEquals(kotlin.Unit, MapOperationDispatcher(node.map, 1).apply(node, null))
        assertEquals(mapOf("myLocation" to true, "indoor" to true, "myLocationButton" to false, "minZoom" to 2.5f, "style" to null),
            surface.settings)
    }

    @Test
    fun aRemoteExceptionGivesNull() {
        val dead = object : Binder() {
            // Every transaction on this binder throws DeadObjectException, so every call made
            // through this MapHandle fails remotely.
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean = throw DeadObjectException()
        }
        val node = MapNode(MapSurface())
        val map = MapHandle(dead)
        assertNull(MapOperationDispatcher(map, 20).apply(node, true))
        assertNull(MapOperationDispatcher(map, 19).apply(node, true))
        // The failure gives null for boolean and null arguments alike.
        assertNull(MapOperationDispatcher(map, 17).apply(node, null))
    }
}
