/*
 * Runs the chunked body reader and a push-discard task against in-memory okio buffers. Each codec
 * reads a fixed wire string. Its cookie jar appends saved cookies to the cookies list, and its
 * callback counts each time the connection is given up in refused. ChunkedSource reads sizes and
 * data through the codec, hands trailer cookies to the jar and marks the body complete.
 * StreamConnection writes its frames into a buffer that the last test reads back.
 */
package unnamed

import java.net.ProtocolException
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.Buffer
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class HttpPlumbingTest {
    private val cookies = mutableListOf<Cookie>()
    private var refused = 0

    private fun codec(wire: String) = HttpStreamCodec(
        ClientConfig(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                this@HttpPlumbingTest.cookies += cookies
            }

            override fun loadForRequest(url: HttpUrl) = emptyList<Cookie>()
        }),
        { refused++ },
        BufferedInput(Buffer().writeUtf8(wire)),
    )

    private fun chunked(codec: HttpStreamCodec) = ChunkedSource(codec, RequestUrl("http://127.0.0.1/chat".toHttpUrl()))

    @Test
    fun chunkedBodyReadsAcrossChunksAndHandsTrailerCookiesToTheJar() {
        // The size 1a is hex for 26, and its extension is skipped; 26 letters and then 3 bytes are
        // read, and the zero chunk's trailer carries the cookie.
        val codec = codec("1a;name=value\r\nabcdefghijklmnopqrstuvwxyz\r\n3\r\n123\r\n0\r\nSet-Cookie: s=1\r\n\r\n")
        assertEquals("abcdefghijklmnopqrstuvwxyz123", chunked(codec).buffer().readUtf8())
        assertEquals(listOf("s=1"), cookies.map { "${it.name}=${it.value}" })
        assertEquals("s=1", codec.trailers.headers["Set-Cookie"])
        assertTrue(codec.bodyComplete)
        assertEquals(0, refused)
    }

    private fun protocolError(wire: String): String {
        try {
            chunked(codec(wire)).buffer().readUtf8()
        } catch (e: ProtocolException) {
            return e.message!!
        }
        fail("no ProtocolException for $wire")
        throw AssertionError()
    }

    @Test
    fun badSizeLinesAndShortChunksAreProtocolErrors() {
        // Malformed size lines fail without giving up the connection.
        assertEquals("expected chunk size and optional extensions but was \"5x=y\"", protocolError("5 x=y\r\nhello\r\n0\r\n\r\n"))
        assertTrue(protocolError("zz\r\n").startsWith("Expected leading [0-9a-fA-F] character"))
        assertEquals(0, refused)
        // A stream that ends mid-chunk does give up the connection, so refused goes from 0 to 1.
        assertEquals("unexpected end of stream", protocolError("a\r\nshort"))
        assertEquals(1, refused)
    }

    @Test
    fun closingMidBodyDiscardsTheRestOrGivesUpTheConnection() {
        val whole = codec("3\r\nabc\r\n0\r\n\r\n")
        // After reading 1 byte, close drains the rest of this whole body, so it completes and the
        // connection is kept.
        chunked(whole).apply { read(DataBuffer(), 1) }.close()
        assertTrue(whole.bodyComplete)
        assertEquals(0, refused)
        val cut = codec("3\r\nabc\r\n5\r\nde")
        // Here the second chunk is cut short, so close cannot finish the body and gives up the
        // connection.
        chunked(cut).apply { read(DataBuffer(), 1) }.close()
        assertTrue(refused > 0)
        val source = chunked(codec("0\r\n\r\n"))
        source.close()
        try {
            source.read(DataBuffer(), 1)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("closed", e.message)
        }
    }

    @Test
    fun pushedDataIsSkippedAndTheStreamReset() {
        val frames = Buffer()
        val connection = StreamConnection(object : PushHandler {}, frames)
        connection.pushedStreams += listOf(2, 4)
        val pushed = Buffer().writeUtf8("pushed-bodyrest")
        // The task skips the 11 bytes of "pushed-body" on stream 4 and leaves "rest". It removes
        // stream 4 from pushedStreams and writes a reset for it.
        val task = StreamDiscardTask("push", connection, 4, DataSource(pushed), 11, false)
        assertEquals(-1L, task.runOnce())
        assertEquals("rest", pushed.readUtf8())
        assertEquals(setOf(2), connection.pushedStreams)
        // RST_STREAM: length 4, type 3, no flags, stream 4, error code 8 (CANCEL).
        assertEquals("00000403000000000400000008", frames.readByteString().hex())
    }
}
