/*
 * Moshi adapter that carries BigDecimal values as JSON strings; toPlainString keeps exponent
 * notation such as 1E+3 out of the output.
 */
package mu.cluster.api.infrastructure

import com.squareup.moshi.ToJson as g0_2
import com.squareup.moshi.FromJson as o_2
import java.math.BigDecimal

class BigDecimalAdapter  {
    @o_2
    fun fromJson(value: String): BigDecimal = BigDecimal(value)

    @g0_2
    fun toJson(value: BigDecimal): String = value.toPlainString()
}
