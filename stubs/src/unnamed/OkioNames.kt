// Stand-in: okio's Path bytes (internal to okio) that the code reads, as an extension over the real class.
package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path

val Path.bytes: ByteString
    get() = toString().encodeUtf8()
