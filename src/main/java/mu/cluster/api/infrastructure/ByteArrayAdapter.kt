/*
 * Moshi adapter that turns a JSON string into its UTF-8 bytes and decodes bytes back as UTF-8
 * text, with no Base64 step.
 */
package mu.cluster.api.infrastructure

import com.squareup.moshi.ToJson as g0_2
import com.squareup.moshi.FromJson as o_2
import kotlin.text.Charsets as a_2

class ByteArrayAdapter {
    @o_2
    fun fromJson(data: String): ByteArray =
        data.toByteArray(a_2.UTF_8)

    @g0_2
    fun toJson(data: ByteArray): String =
        String(data, a_2.UTF_8)
}
