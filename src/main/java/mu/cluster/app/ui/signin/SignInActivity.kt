/*
 * Hosts the sign-in screen. Its three view models are scoped to the activity, and the injected
 * helpers are available once super.onCreate has run. In onCreate, the activity first sets up the
 * window and then starts coroutines that watch each model's error and loading flows and run the
 * setup and transition collectors. It then begins the auth sign-in, launches the auth init step
 * and finally renders SignInScreen with the same view models. Every coroutine runs in
 * lifecycleScope, so all of them are cancelled when the activity is destroyed.
 */
package mu.cluster.app.ui.signin

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import adjust.AdjustWrapper
import app.analytics2.ScreenViewTracker
import app.ui.common.ErrorPresenter
import app.ui.common.FirebaseAuthClient
import app.ui.common.SignInResultStore
import deeplink.DeeplinkHandler
import navigation.Navigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.bridge.UnityActivityNavigator
import mu.cluster.app.ui.main.MainActivityLauncher
import mu.cluster.app.ui.signin.firebaseauth.FirebaseAuthSignInViewModel
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel
import app.signin.flow.FirebaseAuthInitCoroutine
import app.signin.flow.SetupObserveCoroutine as LoadingObserveCoroutine
import app.signin.flow.SetupObserveCollector
import app.signin.flow.SignInBaseActivity as SignInFlowActivity
import app.signin.flow.TransitionObserveCollector
import app.report.AppTheme
import app.report.SystemBarStyle
import app.window.getWindowSizeClass
import app.window.setFullscreen
import app.window.setOrientation

class SignInActivity : SignInFlowActivity() {

    companion object {

        /**
         * Starts sign-in as a fresh task, clearing the caller's task, so back does not return to
         * earlier screens.
         */
        fun start(context: androidx.appcompat.app.AppCompatActivity) {
            val intent = Intent(context, SignInActivity::class.java)
            // The explicit Parcelable? type makes putExtra pick the Parcelable overload, which
            // stores a null deeplink under the extra key.
            val deepLink: Parcelable? = null
            intent.putExtra("EXTRA_DATA_DEEPLINK", deepLink)
            // タスクとして作成
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    internal val signInViewModel: SignInViewModel by viewModels()
    internal val signInSignUpViewModel: SignInSignUpViewModel by viewModels()
    internal val firebaseAuthViewModel: FirebaseAuthSignInViewModel by viewModels()

    @Inject
    internal lateinit var firebaseAuthClient: FirebaseAuthClient

    @Inject
    internal lateinit var firebaseAuthResultDispatcher: SignInResultStore

    @Inject
    internal lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    internal lateinit var adjustWrapper: AdjustWrapper

    @Inject
    internal lateinit var screenTracker: ScreenViewTracker

    @Inject
    internal lateinit var errorUtil: ErrorPresenter

    @Inject
    internal lateinit var tutorialActivityNavigator: Navigator

    @Inject
    internal lateinit var mainActivityNavigator: MainActivityLauncher

    @Inject
    internal lateinit var unityActivityNavigator: UnityActivityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreen(false)
        // Computed once and reused for both orientation and the theme, so they agree.
        val windowSizeClass = getWindowSizeClass()
        setOrientation(windowSizeClass)
        // Each of the three error flows gets its own coroutine, so one flow suspending does not
        // block the others.
        listOf(
            signInViewModel.errorFlow, signInSignUpViewModel.errorFlow, firebaseAuthViewModel.errorFlow
        ).forEach {
            lifecycleScope.launch {
                SetupObserveCoroutine(this@SignInActivity, it)(this)
            }
        }

        // Only the sign-up and auth models expose loading flows here; signInViewModel has none in
        // this list.
        listOf(
            signInSignUpViewModel.isLoadingFlow, firebaseAuthViewModel.isLoadingFlow
        ).forEach {
            lifecycleScope.launch {
                LoadingObserveCoroutine(this@SignInActivity, it)
            }
        }

        lifecycleScope.launch {
            SetupObserveCollector(activity = this@SignInActivity).run()
        }
        lifecycleScope.launch {
            TransitionObserveCollector(activity = this@SignInActivity).run()
        }

        val authProviderType = FirebaseAuthClient.AuthProviderType.SignIn
        // Sign-in with the SignIn provider type is requested on every onCreate, including
        // recreation after a configuration change.
        firebaseAuthClient.signIn(activity = this, authProviderType = authProviderType)

        lifecycleScope.launch {
            FirebaseAuthInitCoroutine(activity = this@SignInActivity)
        }

        // setContent comes last, so the observers above are already launched when the screen first
        // composes.
        setContent {
            AppTheme(windowSizeClass) {
                SignInScreen(
                    signInViewModel,
                    signInSignUpViewModel,
                    firebaseAuthViewModel,
                    screenTracker,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        signInSignUpViewModel.onFlowResumed()
    }
}
