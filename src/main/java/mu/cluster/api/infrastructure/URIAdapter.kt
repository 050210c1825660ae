/*
 * Moshi adapter that stores a URI as its string form; URI.create throws IllegalArgumentException
 * on malformed input.
 */
package mu.cluster.api.infrastructure

import com.squareup.moshi.ToJson as g0_2
import com.squareup.moshi.FromJson as o_2
import java.net.URI

class URIAdapter{
    @o_2
    fun fromJson(s: String): URI  = URI.create(s)

    @g0_2
    fun toJson(uri: URI): String = uri.toString()
}
