// Stand-in: the minified members of okio's Path and ByteString and of okio's path helpers that the code calls:
// e the path's bytes, e() its volume letter, ByteString.j lastIndexOf, ByteString.n substring
// (mask bit 2: to the end), ByteString.h the empty string, c() size, p() the UTF-8 text.
package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path

val Path.e: ByteString
    get() = toString().encodeUtf8()

fun Path.e(): Char? = volumeLetter

fun ByteString.Companion.j(bytes: ByteString, other: ByteString): Int = bytes.lastIndexOf(other)

fun ByteString.Companion.n(bytes: ByteString, beginIndex: Int, endIndex: Int, mask: Int): ByteString =
    bytes.substring(beginIndex, if (mask and 2 != 0) bytes.size else endIndex)

val ByteString.Companion.h: ByteString
    get() = ByteString.EMPTY

fun ByteString.c(): Int = size

fun ByteString.p(): String = utf8()
