/*
 * Moshi adapter that maps BigInteger to and from its decimal JSON string; the BigInteger
 * constructor throws NumberFormatException on non-numeric text.
 */
package mu.cluster.api.infrastructure

import com.squareup.moshi.ToJson as g0_2
import com.squareup.moshi.FromJson as o_2
import java.math.BigInteger

class BigIntegerAdapter  {
    @o_2
    fun fromJson(value: String): BigInteger = BigInteger(value)

    @g0_2
    fun toJson(value: BigInteger): String = value.toString()
}
