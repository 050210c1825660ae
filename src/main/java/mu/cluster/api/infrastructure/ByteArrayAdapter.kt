package mu.cluster.api.infrastructure

import ff.g0_2
import ff.o_2
import mj.a_2

class ByteArrayAdapter {
    @o_2
    fun fromJson(data: String): ByteArray =
        data.toByteArray(a_2.b)

    /**
     * Decoding and encoding share the a_2.b charset, so text round-trips unchanged.
     */
    @g0_2
    fun toJson(data: ByteArray): String =
        String(data, a_2.b)
}
