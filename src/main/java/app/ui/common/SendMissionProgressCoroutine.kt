package app.ui.common

import kotlinx.coroutines.CoroutineScope
import mu.cluster.api.models.MissionProgress
import mu.cluster.api.models.PostProgressMissionPayload
import mu.cluster.app.model.successOrThrow

/**
 * Runs as a coroutine body; the scope argument is not used, and any failure to fetch or post
 * progress is swallowed.
 */
internal class SendMissionProgressCoroutine(
   private val sender: MissionAchieveSender,
   private val mission: MissionTarget,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      try {
         val missions = sender.repository.getAchievableMissions().successOrThrow().missions
         val achievableMissionIds = missions.map { it.id }
         // Only report progress for a mission the server still lists for this client
         if (!achievableMissionIds.contains(mission.id)) {
            return
         }
         // Reports a fixed progress of one for this mission only.
         val payload = PostProgressMissionPayload(mutableListOf(MissionProgress(mission.id, 1L)), true)
         sender.repository.postMissionProgress(payload)
      } catch (e: Exception) {
         // Failures while reporting progress are ignored
      }
   }
}
