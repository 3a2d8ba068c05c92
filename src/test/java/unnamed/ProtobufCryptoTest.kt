/*
 * Checks two things. First, how MessageSchemaInfo reads its flags and type from the start of its
 * info string. Second, how OpenSslProviderSelector picks a MessageDigest among named providers in
 * modes 0 and 1. install registers throwaway providers that offer TEST-MD through TestDigest and
 * records their names. uninstall removes them after each test, and one test also calls it mid-way
 * to install the providers in another order.
 */
package unnamed

import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * Ignores all input and always digests to one byte, 42; only which provider supplies it matters
 * here.
 */
class TestDigest : MessageDigest("TEST-MD") {
    override fun engineUpdate(input: Byte) {}
    override fun engineUpdate(input: ByteArray, offset: Int, len: Int) {}
    override fun engineDigest(): ByteArray = byteArrayOf(42)
    override fun engineReset() {}
}

class ProtobufCryptoTest {
    private val installed = mutableListOf<String>()

    private fun install(name: String, vararg digests: String) {
        val provider = object : Provider(name, "1.0", "test") {
            init {
                digests.forEach { put("MessageDigest.$it", TestDigest::class.java.name) }
            }
        }
        // addProvider answers -1 when a provider of that name is already installed, so names must
        // be removed before they can be added again.
        assertTrue(Security.addProvider(provider) != -1)
        installed += name
    }

    @After
    fun uninstall() {
        installed.forEach(Security::removeProvider)
        installed.clear()
    }

    private fun select(mode: Int, algorithm: String) =
        OpenSslProviderSelector(ProviderEngine.MESSAGE_DIGEST, mode.toByte()).getInstance(algorithm) as MessageDigest

    @Test
    fun schemaInfoDecodesItsFlagsAndSyntax() {
        // One char below 0xD800 is the flags as they are; bit 0 set means type 1, bit 2 type 3, neither type 2.
        assertEquals(1, MessageSchemaInfo(null, "\u0001rest", arrayOf()).getType())
        assertEquals(3, MessageSchemaInfo(null, "\u0004", arrayOf()).getType())
        assertEquals(2, MessageSchemaInfo(null, "\u0000", arrayOf()).getType())
    }

    @Test
    fun multiCharFlagsCarryThirteenBitsPerChar() {
        // Chars from 0xD800 up continue the flags, each giving its low 13 bits. Here 0xE005 gives
        // 5, then 0x0002 ends the flags as 2 shifted by 13, for 16389 in all.
        assertEquals(5 or (2 shl 13), MessageSchemaInfo(null, "\ue005\u0002", arrayOf()).flags)
        // The three chars give 4, 3 shl 13 and 1 shl 26. The x after the last char below 0xD800 is
        // not part of the flags.
        assertEquals(4 or (3 shl 13) or (1 shl 26), MessageSchemaInfo(null, "\ue004\ue003\u0001x", arrayOf()).flags)
        // The flags come out as 4, which is bit 2, so the type is 3.
        assertEquals(3, MessageSchemaInfo(null, "\ue004\u0000", arrayOf()).getType())
    }

    @Test
    fun providersAreTriedInOrderWithTheDefaultLastInMode0() {
        install("AndroidOpenSSL", "TEST-MD")
        install("GmsCore_OpenSSL")
        assertEquals("AndroidOpenSSL", select(0, "TEST-MD").provider.name)
        assertEquals("AndroidOpenSSL", select(1, "TEST-MD").provider.name)
        // Neither named provider has SHA-256: mode 0 ends with the default providers' choice.
        assertEquals(MessageDigest.getInstance("SHA-256").provider, select(0, "SHA-256").provider)
        uninstall()
        install("GmsCore_OpenSSL", "TEST-MD")
        install("AndroidOpenSSL", "TEST-MD")
        // Both providers offer TEST-MD here, and mode 1 answers GmsCore_OpenSSL, which this time
        // was installed ahead of AndroidOpenSSL.
        assertEquals("GmsCore_OpenSSL", select(1, "TEST-MD").provider.name)
    }

    @Test
    fun mode1WithoutAWorkingProviderFailsWithTheFirstFailure() {
        install("AndroidOpenSSL")
        install("GmsCore_OpenSSL")
        try {
            select(1, "TEST-MD")
            fail()
        } catch (e: GeneralSecurityException) {
            assertEquals("No good Provider found.", e.message)
            assertTrue(e.cause is NoSuchAlgorithmException)
            // AndroidOpenSSL was installed first, yet the cause names GmsCore_OpenSSL.
            assertTrue(e.cause!!.message!!.contains("GmsCore_OpenSSL"))
        }
    }
}
