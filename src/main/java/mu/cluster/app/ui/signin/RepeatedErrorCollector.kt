package mu.cluster.app.ui.signin

import app.ui.common.Consumable
import app.ui.common.collectEvents as collectConsumable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A fresh collection begins each time the lifecycle reaches STARTED, so no dialog is shown while
 * stopped.
 */
class RepeatedErrorCollector(
  private val errorFlow: Flow<Consumable<Throwable>?>,
  private val activity: SignInActivity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Hands each error that has not been consumed yet to the emitter.
    errorFlow.collectConsumable(ErrorEmitter(activity)::emit)
  }
}
