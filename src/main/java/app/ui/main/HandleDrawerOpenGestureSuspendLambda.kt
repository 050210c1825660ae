/*
 * Opens the drawer for each gesture event while the activity is at least STARTED. run restarts
 * collection through repeatOnLifecycle, the nested class collects through
 * ConsumableEvents.collectConsumable, and the collector launches OpenDrawerSuspendLambda with
 * flick set to true.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.ui.common.ConsumableEvents
import app.ui.common.Consumable
import mu.cluster.app.ui.main.MainActivity

internal class HandleDrawerOpenGestureSuspendLambda(
    private val gestureFlow: Flow<Consumable<Unit>>,
    private val activity: MainActivity
) {

    suspend fun run() {
        // repeatOnLifecycle restarts the block on each STARTED and cancels it on STOPPED, so
        // gestures are only handled while the activity is started.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectDrawerOpenGestureSuspendLambda(gestureFlow, activity).run()
        }
    }

    class CollectDrawerOpenGestureSuspendLambda(
        private val gestureFlow: Flow<Consumable<Unit>>,
        private val activity: MainActivity
    ) {

        suspend fun run() {
            ConsumableEvents.collectConsumable(gestureFlow, DrawerOpenGestureCollector(activity))
        }

        // Opens the drawer as a flick gesture for every gesture event.
        class DrawerOpenGestureCollector(
            private val activity: MainActivity
        ) : FlowCollector<Unit> {

            override suspend fun emit(value: Unit) {
                val model = activity.mainViewModel
                // Launching on viewModelScope lets the drawer opening outlive a cancelled
                // collection, with failures sent to the model's exception handler.
                model.viewModelScope.launch(model.coroutineExceptionHandler) {
                    OpenDrawerSuspendLambda(model, true).run()
                }
            }
        }
    }
}
