/*
 * Moshi model of one sign-in provider linked to a user, with a required provider type and an
 * optional username.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserAuthProvider (

  @p_2(name = "providerType")
  val providerType : UserAuthProvider.ProviderType,

  @p_2(name = "providerUsername")
  val providerUsername : String? = ""

) {

  enum class ProviderType(val value: String){

    @p_2(name = "email") EMAIL("email"),
    @p_2(name = "google.com") GOOGLE_PERIOD_COM("google.com"),
    @p_2(name = "twitter.com") TWITTER_PERIOD_COM("twitter.com"),
    @p_2(name = "facebook.com") FACEBOOK_PERIOD_COM("facebook.com"),
    @p_2(name = "apple.com") APPLE_PERIOD_COM("apple.com"),
    @p_2(name = "password") PASSWORD("password");

  }
}
