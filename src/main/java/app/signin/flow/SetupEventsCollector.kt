/*
 * Drops null events from the auth view model's flow and hands each remaining provider to
 * SetupEventsSink, suspending while collecting.
 */
package app.signin.flow

import kotlinx.coroutines.flow.filterNotNull
import mu.cluster.app.ui.signin.SignInActivity

class SetupEventsCollector(private val activity: SignInActivity) {
    suspend fun collect() = activity.firebaseAuthViewModel.eventFlow.filterNotNull().collect(SetupEventsSink(activity))
}
