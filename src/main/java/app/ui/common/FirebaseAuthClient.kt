package app.ui.common

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import javax.inject.Inject
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

/**
 * Takes a provider's credential on to Firebase: signs in with it, or links it to the signed-in
 * user. Every outcome goes to [resultStore] as a SignInResult, which the screens collect.
 */
class FirebaseAuthClient @Inject constructor(
    val resultStore: SignInResultStore,
) {
    /** SignIn signs in with the provider's credential; Link adds it to the current user. */
    enum class AuthProviderType { SignIn, Link }

    /**
     * Read on each access; not held by this client.
     */
    val firebaseAuth: FirebaseAuth
        get() = FirebaseAuth.getInstance()

    /** Set by signIn/link; the provider result handlers hand their credential to it. */
    lateinit var _authSignInCallback: (AuthCredential) -> Unit

    /** The Google sign-in screen's result comes back through this launcher. */
    var googleSignInLauncher: ActivityResultLauncher<Intent>? = null

    /** Registers the result handlers; call in onCreate, before the activity is STARTED. */
    fun signIn(activity: AppCompatActivity, authProviderType: AuthProviderType) {
        // Later calls replace the callback, so the last signIn or link call decides where
        // credentials go.
        _authSignInCallback = SignInHandler(authProviderType, this, activity)
        // registerForActivityResult throws once the activity is STARTED, hence the onCreate rule.
        googleSignInLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GoogleSignInResultHandler(this),
        )
    }

    /**
     * Same registration as signIn; the authProviderType passed decides the mode.
     */
    fun link(activity: AppCompatActivity, authProviderType: AuthProviderType) =
        signIn(activity, authProviderType)

    /**
     * Opens the Google account chooser; its result comes back through [googleSignInLauncher] to
     * GoogleSignInResultHandler, which hands the credential to sign-in or link.
     */
    fun signInWithGoogle(activity: Activity) {
        // Requests the email address along with the default sign-in scopes.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // Nothing happens when signIn or link has not set the launcher yet.
        googleSignInLauncher?.launch(GoogleSignIn.getClient(activity, options).signInIntent)
    }

    /**
     * Twitter and Apple use Firebase's web provider flow, not an activity result launcher.
     */
    fun signInWithTwitter(activity: Activity) = signInWithProvider(activity, "twitter.com")

    fun signInWithApple(activity: Activity) = signInWithProvider(activity, "apple.com")

    /** Receives the Facebook login screen's result; FacebookLoginCallback hands its token on. */
    val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Opens Facebook Login; the result comes back through the activity's result registry to
     * FacebookLoginCallback, which hands the credential to sign-in or link.
     */
    fun signInWithFacebook(activity: Activity) {
        val loginManager = LoginManager.getInstance()
        // Registers the callback on every call, replacing any earlier one on the same manager.
        loginManager.registerCallback(facebookCallbackManager, FacebookLoginCallback(this))
        // Activities with a result registry get the result through the callback manager; others go
        // through the plain logIn call.
        if (activity is ActivityResultRegistryOwner) {
            // Asks for the email and public profile permissions.
            loginManager.logIn(activity, facebookCallbackManager, listOf("email", "public_profile"))
        } else {
            loginManager.logIn(activity, listOf("email", "public_profile"))
        }
    }

    /**
     * The provider's web sign-in: links it to the signed-in user when there is one (PelleLio's
     * link mode), otherwise signs in with it. The outcome goes to [resultStore].
     */
    private fun signInWithProvider(activity: Activity, providerId: String) {
        val provider = OAuthProvider.newBuilder(providerId).build()
        val user = firebaseAuth.currentUser
        // A signed-in user gets the provider linked; authProviderType is not consulted here.
        val task = if (user != null) {
            user.startActivityForLinkWithProvider(activity, provider)
        } else {
            firebaseAuth.startActivityForSignInWithProvider(activity, provider)
        }
        // Success publishes only SignInResult.Success; failures go to AuthFailureHandler.
        task.addOnSuccessListener { resultStore.publishResult(SignInResult.Success) }
            .addOnFailureListener(AuthFailureHandler(this))
    }
}
