/*
 * Wraps the tokens array, each element decoded as a TokenResponse.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class TokensResponse(
    @p_2(name = "tokens") val tokens: List<TokenResponse>
)
