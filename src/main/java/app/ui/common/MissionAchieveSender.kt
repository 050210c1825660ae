package app.ui.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import cluster.app.data.repository.ApiClientWrapper

/**
 * Holds a dispatcher named scope together with the repository used to report mission progress.
 */
class MissionAchieveSender(
    val scope: CoroutineDispatcher,
    val repository: ApiClientWrapper
) {
    /** Reports one step of [mission] on the [scope] dispatcher if the server still lists it; failures are dropped. */
    suspend fun send(mission: MissionTarget) {
        withContext(scope) { SendMissionProgressCoroutine(this@MissionAchieveSender, mission).invoke(this) }
    }
}
