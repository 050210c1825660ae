package mu.cluster.app.ui.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.Consumable
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the sign-in navigation graph's route events and the errors shared by its screens.
 */
class SignInViewModel : ViewModel() {

    /**
     * Destinations of the sign-in NavHost. [route] must equal the NavHost's composable routes;
     * [popUpToRoute] pops the back stack to that route first ([popUpToInclusive] pops it too).
     */
    sealed class SignInRoute(
        val route: String,
        val popUpToRoute: SignInRoute? = null,
        val popUpToInclusive: Boolean = false,
    ) {
        data object SignInSignUp : SignInRoute("SignInSignUp")
        data object FirebaseAuth : SignInRoute("FirebaseAuth")

        /** Sign-in/sign-up with everything above it, and itself, popped. */
        data object SignInSignUpWithoutBackStack :
            SignInRoute("SignInSignUp", popUpToRoute = SignInSignUp, popUpToInclusive = true)
    }

    /**
     * No replay and no buffer: emit suspends until every collector has taken the route, and a
     * route emitted while nothing collects is lost.
     */
    internal val mutableEvents = MutableSharedFlow<SignInRoute>()
    val events = mutableEvents

    /**
     * Starts with an empty consumable, so no error shows before one is posted.
     */
    internal val _errorState = MutableStateFlow<Consumable<Throwable>>(ConsumableEvents.empty())
    val errorFlow = _errorState

    fun updateNavHostRoute(route: SignInRoute) {
        // Runs in viewModelScope, so the emission outlives the calling composition and is
        // cancelled only when the view model is cleared.
        viewModelScope.launch(block = UpdateNavHostRouteCoroutine(this, route))
    }
}
