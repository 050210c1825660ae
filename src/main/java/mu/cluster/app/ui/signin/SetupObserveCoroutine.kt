/*
 * Collects the sign-in error flow only while the activity is at least STARTED. On each start,
 * repeatOnLifecycle launches RepeatedErrorCollector, and on each stop it cancels that collector.
 * The call suspends until the lifecycle is destroyed.
 */
package mu.cluster.app.ui.signin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.Consumable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SetupObserveCoroutine(
  private val activity: SignInActivity,
  private val errorFlow: Flow<Consumable<Throwable>?>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.lifecycle.repeatOnLifecycle(
      Lifecycle.State.STARTED,
      RepeatedErrorCollector(errorFlow, activity),
    )
  }
}
