/*
 * Checks WildcardTypeImpl, built from upper then lower bounds. It must equal the JDK's wildcards
 * read reflectively from a field and Gson's subtypeOf, including hash codes and text. The test
 * also covers which bound combinations the constructor rejects.
 */
package unnamed

import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class WildcardTypesTest {
    /**
     * Read only by reflection. In the Java signature the Kotlin projections become "? super
     * Integer" and "? extends Number".
     */
    @Suppress("unused")
    private val sample: MutableMap<in Int, out Number>? = null

    private fun reflected(index: Int) =
        (javaClass.getDeclaredField("sample").genericType as ParameterizedType).actualTypeArguments[index] as WildcardType

    @Test
    fun wildcardsMatchTheJdksOwn() {
        val extends = WildcardTypeImpl(arrayOf(Number::class.java), arrayOf())
        assertEquals(reflected(1), extends)
        assertEquals(reflected(1).hashCode(), extends.hashCode())
        assertEquals("? extends java.lang.Number", extends.toString())
        val superInt = WildcardTypeImpl(arrayOf(Any::class.java), arrayOf(Integer::class.java))
        assertEquals(reflected(0), superInt)
        assertEquals(reflected(0).hashCode(), superInt.hashCode())
        assertEquals("? super java.lang.Integer", superInt.toString())
        assertArrayEquals(arrayOf<Type>(Any::class.java), superInt.upperBounds)
        assertEquals("?", WildcardTypeImpl(arrayOf(Any::class.java), arrayOf()).toString())
        assertEquals(`$Gson$Types`.subtypeOf(Number::class.java), extends)
        assertNotEquals(superInt, extends)
    }

    @Test
    fun boundsRules() {
        // Rejected: no upper bound, two upper bounds, two lower bounds, a lower bound with an
        // upper bound other than Object, and a primitive bound on either side.
        val bad = listOf<Pair<Array<Type>, Array<Type>>>(
            arrayOf<Type>() to arrayOf(),
            arrayOf<Type>(Any::class.java, Number::class.java) to arrayOf(),
            arrayOf<Type>(Any::class.java) to arrayOf(Integer::class.java, Long::class.javaObjectType),
            arrayOf<Type>(Number::class.java) to arrayOf(Integer::class.java),
            arrayOf<Type>(Int::class.javaPrimitiveType!!) to arrayOf(),
            arrayOf<Type>(Any::class.java) to arrayOf(Int::class.javaPrimitiveType!!),
        )
        for ((upper, lower) in bad) {
            try {
                WildcardTypeImpl(upper, lower)
                fail("${upper.toList()} ${lower.toList()}")
            } catch (expected: IllegalArgumentException) {
            }
        }
        try {
            WildcardTypeImpl(arrayOf(Any::class.java), arrayOf<Type?>(null))
            fail()
        } catch (expected: NullPointerException) {
        }
        val open = WildcardTypeImpl(arrayOf(Any::class.java), arrayOf())
        // Every wildcard without a lower bound shares one empty array.
        assertSame(open.lowerBounds, WildcardTypeImpl(arrayOf(String::class.java), arrayOf()).lowerBounds)
        assertEquals(0, open.lowerBounds.size)
    }
}
