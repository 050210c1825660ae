/*
 * For each provider value it receives, starts the matching social sign-in on the activity's auth
 * client, passing the activity itself to the call. The when has a branch for each of Google,
 * Twitter, Facebook and Apple, and each branch starts only its own provider's sign-in.
 */
package app.signin.flow

import app.ui.common.SocialProvider
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.signin.SignInActivity

class SetupEventsSink(private val activity: SignInActivity) : FlowCollector<SocialProvider> {
    override suspend fun emit(value: SocialProvider) {
        when (value) {
            is SocialProvider.Google -> activity.firebaseAuthClient.signInWithGoogle(activity)
            is SocialProvider.Twitter -> activity.firebaseAuthClient.signInWithTwitter(activity)
            is SocialProvider.Facebook -> activity.firebaseAuthClient.signInWithFacebook(activity)
            is SocialProvider.Apple -> activity.firebaseAuthClient.signInWithApple(activity)
        }
    }
}
