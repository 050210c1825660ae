/*
 * Maps each sign-in provider to its provider id string and to a string resource naming its
 * settings key.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.app.R

/**
 * prefenceKey holds a resource ID, so it must be resolved through Resources to get the key text.
 */
enum class AuthProviderType(val value: String, val prefenceKey: Int) {
    PASSWORD("password", R.string.settings_key_account_link_password),
    GOOGLE("google.com", R.string.settings_key_account_link_google),
    TWITTER("twitter.com", R.string.settings_key_account_link_twitter),
    FACEBOOK("facebook.com", R.string.settings_key_account_link_facebook),
    APPLE("apple.com", R.string.settings_key_account_link_apple)
}
