package mu.cluster.app.ui.profileedit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import app.window.restartOrFinish

/**
 * Collects the view model's [ProfileEditEvent]s again each time the
 * activity's lifecycle reaches the required state.
 */
class HandleTransitionCollector(
    private val activity: ProfileEditActivity,
) {
    suspend operator fun invoke() {
        // Collection runs only while the activity is at least STARTED; it is cancelled on stop and
        // restarted on the next start, so no event reaches a stopped activity.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A fresh collector per restart, so nothing from a cancelled collection is reused.
            UiEventCollector(activity)()
        }
    }

    /**
     * The event collector for [ProfileEditEvent].
     */
    class UiEventCollector(private val activity: ProfileEditActivity) {
        /**
         * Suspends until the lifecycle block cancels it; each event is handled one at a time in
         * arrival order.
         */
        suspend operator fun invoke() {
            activity.viewModel
                .navEvents
                .collect(UiEventEmitter(activity))
        }

        /**
         * Finishes the activity or launches the achievement selection,
         * depending on the event.
         */
        class UiEventEmitter(private val activity: ProfileEditActivity) : FlowCollector<ProfileEditEvent> {
            override suspend fun emit(value: ProfileEditEvent) {
                // Exhaustive over the sealed interface, so a new event type fails to compile until
                // it is handled here.
                when (value) {
                    is ProfileEditEvent.Finish ->
                        activity.restartOrFinish()

                    is ProfileEditEvent.AchievementSelect ->
                        activity.pickImageLauncher.launch(
                            value.achievementTitle
                        )
                }
            }
        }
    }
}
