/*
 * Request body naming one provider type, chosen from a fixed enum of four.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostDeleteAuthProviderAccountPayload(
  @p_2(name = "providerType")
  public val providerType: ProviderType
) {
  /**
   * Constants serialize to domain-style strings such as google.com, which value also holds.
   */
  public enum class ProviderType(public val `value`: String) {
    @p_2(name = "google.com")
    GOOGLE_PERIOD_COM("google.com"),
    @p_2(name = "twitter.com")
    TWITTER_PERIOD_COM("twitter.com"),
    @p_2(name = "facebook.com")
    FACEBOOK_PERIOD_COM("facebook.com"),
    @p_2(name = "apple.com")
    APPLE_PERIOD_COM("apple.com"),
  }
}
