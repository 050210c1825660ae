package app.ui.common

import kotlinx.coroutines.CoroutineDispatcher
import cluster.app.data.repository.ApiClientWrapper

/**
 * Holds a dispatcher named scope together with the repository used to report mission progress.
 */
class MissionAchieveSender(
    val scope: CoroutineDispatcher,
    val repository: ApiClientWrapper
)
