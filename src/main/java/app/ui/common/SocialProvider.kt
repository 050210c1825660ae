package app.ui.common

/**
 * A closed set of four social providers, each a stateless singleton object.
 */
sealed interface SocialProvider {
    data object Google : SocialProvider
    data object Facebook : SocialProvider
    data object Apple : SocialProvider
    data object Twitter : SocialProvider
}
