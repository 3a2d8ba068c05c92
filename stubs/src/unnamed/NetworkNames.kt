// Stand-in: OkHttp's ResponseBody charset (private to OkHttp) that the network code uses, as an extension over
// the real class.
package unnamed

import java.nio.charset.Charset
import okhttp3.ResponseBody

/** The body's charset: its content type's, else UTF-8. */
fun ResponseBody.charset(): Charset = contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
