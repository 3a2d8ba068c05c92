// Stand-in: the minified holder of OkHttp's internal readBomAsCharset.
package unnamed

import java.nio.charset.Charset
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource

object vq2 {
    /** The charset a byte-order mark names, else the given one. */
    @JvmStatic
    fun r(source: BufferedSource, default: Charset): Charset = source.readBomAsCharset(default)
}
