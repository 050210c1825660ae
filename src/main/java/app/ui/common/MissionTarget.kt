package app.ui.common

/**
 * Client missions the app reports progress for (see [SendMissionProgressCoroutine]); [id] is the mission id the
 * server lists under v1/mission/client. The ids are the constant names in lower case.
 */
enum class MissionTarget(val id: String) {
    /**
     * Each id must match the server's mission id; renaming a constant does not change it.
     */
    OPEN_PROFILE_FROM_JOURNAL("open_profile_from_journal"),
    OPEN_WORLD_DETAIL_FROM_JOURNAL("open_world_detail_from_journal"),
}
