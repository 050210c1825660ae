package cluster.app.data.repository

import account.AccountState
import android.os.Build
import app.api.AccountApi
import app.api.AccountApi2
import app.api.AccountEmailApi
import app.api.MissionApi
import app.api.TutorialApi
import app.api.UserAchievementTitlesApi
import app.api.WorldRoomSetApi
import app.data.dao.SessionStore
import mu.cluster.api.models.AvatarsResponse
import mu.cluster.api.models.ClientMissionsResponse
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.RequestEmailVerificationCodeAccountEmailPayload
import mu.cluster.api.models.TutorialsResponse
import mu.cluster.api.models.UserAchievementTitlesResponse
import mu.cluster.api.models.UsersPageResponse
import mu.cluster.api.models.WorldLikesResponse
import mu.cluster.app.model.Result
import network.ApiClient
import crashlytics.ClusterCrashlytics

/**
 * Each call builds its service with apiService.create and passes the same fixed version string,
 * build number and platform name, so a change to any of these has to be made in every method
 * below.
 */
class ApiClientWrapper(
  val apiService: ApiClient,
  val sessionStore: SessionStore,
  val tokenStore: ClusterCrashlytics,
  val accountState: AccountState,
) {
  /**
   * Argument order follows the generated TutorialApi signature and is positional, so the empty
   * strings must stay exactly where they are.
   */
  suspend fun getTutorials(): Result<TutorialsResponse> =
    apiService.create(TutorialApi::class.java).getTutorials(
      "2.112.2402131252",
      DeviceInfo.getDeviceModel(),
      "Android",
      "",
      bearerToken(""),
      "",
      "83684",
      DeviceInfo.getOsVersion(),
    ).toResult()

  suspend fun requestVerificationCode(): Result<EmptyResponse> =
    apiService.create(AccountEmailApi::class.java).requestEmailVerificationCode(
      "2.112.2402131252",
      DeviceInfo.getDeviceModel(),
      "Android",
      RequestEmailVerificationCodeAccountEmailPayload(),
      "",
      bearerToken(""),
      "",
      "83684",
      DeviceInfo.getOsVersion(),
    ).toResult()

  /**
   * The null in fourth position is passed straight through to getWorldLikes.
   */
  suspend fun getAccountWorldLikes(): Result<WorldLikesResponse> =
    apiService.create(AccountApi::class.java).getWorldLikes(
      "2.112.2402131252",
      DeviceInfo.getDeviceModel(),
      "Android",
      null,
      "",
      bearerToken(""),
      "",
      "83684",
      DeviceInfo.getOsVersion(),
    ).toResult()

  /**
   * roomSetId comes first here, ahead of the shared header values, unlike the other calls.
   */
  suspend fun getUsableAvatars(roomSetId: String): Result<AvatarsResponse> =
    apiService.create(WorldRoomSetApi::class.java).getUsableAvatars(
      roomSetId,
      "2.112.2402131252",
      DeviceInfo.getDeviceModel(),
      "Android",
      "",
      bearerToken(""),
      "",
      "83684",
      DeviceInfo.getOsVersion(),
    ).toResult()

  /**
   * The false before page is a fixed flag, and query is passed last among the caller's values,
   * after page and sort, to match searchUsers.
   */
  suspend fun searchUsers(query: String, page: Int, sort: String): Result<UsersPageResponse> =
    apiService.create(AccountApi2::class.java).searchUsers(
      "2.112.2402131252",
      DeviceInfo.getDeviceModel(),
      "Android",
      false,
      page,
      sort,
      query,
      "",
      bearerToken(""),
      "",
      "83684",
      DeviceInfo.getOsVersion(),
    ).toResult()

  suspend fun getAchievableMissions(): Result<ClientMissionsResponse> =
    apiService.create(MissionApi::class.java).getClientMissions(
      "2.112.2402131252",
      DeviceInfo.getDeviceModel(),
      "Android",
      "",
      bearerToken(""),
      "",
      "83684",
      DeviceInfo.getOsVersion(),
    ).toResult()

  suspend fun getUserAchievementTitle(): Result<UserAchievementTitlesResponse> =
    apiService.create(UserAchievementTitlesApi::class.java).getUserAchievementTitles(
      "2.112.2402131252",
      DeviceInfo.getDeviceModel(),
      "Android",
      "",
      bearerToken(""),
      "",
      "83684",
      DeviceInfo.getOsVersion(),
    ).toResult()

  // Device details sent along with every request.
  object DeviceInfo {
    // Build.MODEL is a platform field, and "UNKNOWN_DEVICE" stands in whenever it reads as null,
    // so the header always has a value.
    fun getDeviceModel(): String = Build.MODEL ?: "UNKNOWN_DEVICE"

    fun getOsVersion(): String = Build.VERSION.RELEASE
  }
}
