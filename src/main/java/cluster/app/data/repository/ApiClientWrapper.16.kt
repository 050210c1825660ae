package cluster.app.data.repository

import account.AccountState
import android.os.Build
import app.api.AccountApi
import app.api.SectionApi
import app.api.SpacePreEnterApi
import app.api.UserFollowsApi
import app.data.dao.SessionStore
import http.ApiResponse
import java.io.IOException
import mu.cluster.api.models.BadRequestSpace
import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.InboxListResponse
import mu.cluster.api.models.PostFollowDeleteUserFollowPayload
import mu.cluster.api.models.PostFollowUserFollowPayload
import mu.cluster.api.models.SectionPageResponse
import mu.cluster.api.models.SectionResponse
import mu.cluster.api.models.SpacePreEnterInfoResponse
import mu.cluster.api.models.UsersResponse
import mu.cluster.app.error.ClusterApiErrorResponseV2Exception
import mu.cluster.app.error.SpaceAlreadyEndedException
import mu.cluster.app.error.SpaceNotFoundException
import mu.cluster.app.model.Result
import mu.cluster.app.model.ResultWithNoContent
import mu.cluster.app.model.SectionPageType
import network.ApiClient
import crash.CrashReporter

/**
 * Every request sends the same fixed app build, OS name and signature header values, along with
 * the device model and OS release. A change to one of these header values has to be made in every
 * method.
 */
class ApiClientWrapper constructor(
    val apiService: ApiClient,
    val sessionStore: SessionStore,
    val tokenStore: CrashReporter,
    val accountState: AccountState
) {
    /**
     * This reads the device model and OS release from android.os.Build at call time. The model
     * falls back to "UNKNOWN_DEVICE" when Build.MODEL is null.
     */
    object DeviceInfo {
        fun getDeviceModel(): String = Build.MODEL ?: "UNKNOWN_DEVICE"
        fun getOsVersion(): String = Build.VERSION.RELEASE
    }

    suspend fun getSection(sectionId: String): Result<SectionResponse> {
        return apiService.create(SectionApi::class.java).getSection(
            sectionId = sectionId,
            clusterApp = "2.112.2402131252",
            clusterDevice = DeviceInfo.getDeviceModel(),
            clusterOs = "Android",
            clusterDeviceId = "",
            authorization = bearerToken(""),
            timestamp = "",
            signature = "83684",
            clusterOsVersion = DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * This sends an empty PostFollowUserFollowPayload; the target user is identified only by
     * userId.
     */
    suspend fun postUserFollow(userId: String): Result<EmptyResponse> {
        return apiService.create(UserFollowsApi::class.java).postFollow(
            userId = userId,
            clusterApp = "2.112.2402131252",
            clusterDevice = DeviceInfo.getDeviceModel(),
            clusterOs = "Android",
            postFollowUserFollowPayload = PostFollowUserFollowPayload(),
            clusterDeviceId = "",
            authorization = bearerToken(""),
            timestamp = "",
            signature = "83684",
            clusterOsVersion = DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * clusterApp and clusterOs are passed positionally here, so they must stay in the first and
     * third parameter slots of getBlockedUsers.
     */
    suspend fun getAccountBlockedUsers(): Result<UsersResponse> {
        return apiService.create(AccountApi::class.java).getBlockedUsers(
            "2.112.2402131252",
            clusterDevice = DeviceInfo.getDeviceModel(),
            "Android",
            clusterDeviceId = "",
            authorization = bearerToken(""),
            timestamp = "",
            signature = "83684",
            clusterOsVersion = DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * The page is selected by the pageId carried by the SectionPageType value.
     */
    suspend fun getSectionPage(type: SectionPageType): Result<SectionPageResponse> {
        return apiService.create(SectionApi::class.java).getSectionPage(
            pageId = type.pageId,
            clusterApp = "2.112.2402131252",
            clusterDevice = DeviceInfo.getDeviceModel(),
            clusterOs = "Android",
            clusterDeviceId = "",
            authorization = bearerToken(""),
            timestamp = "",
            signature = "83684",
            clusterOsVersion = DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * The unfollow call also sends an empty payload object.
     */
    suspend fun postUserFollowDelete(userId: String): Result<EmptyResponse> {
        return apiService.create(UserFollowsApi::class.java).deleteFollow(
            userId = userId,
            clusterApp = "2.112.2402131252",
            clusterDevice = DeviceInfo.getDeviceModel(),
            clusterOs = "Android",
            postFollowDeleteUserFollowPayload = PostFollowDeleteUserFollowPayload(),
            clusterDeviceId = "",
            authorization = bearerToken(""),
            timestamp = "",
            signature = "83684",
            clusterOsVersion = DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * The cursor is passed through unchanged, so any paging rules such as an empty first page are
     * left to the server.
     */
    suspend fun getAccountInbox(limit: Int, cursor: String): Result<InboxListResponse> {
        return apiService.create(AccountApi::class.java).getInbox(
            "2.112.2402131252",
            clusterDevice = DeviceInfo.getDeviceModel(),
            clusterOs = "Android",
            limit = limit,
            cursor = run { cursor },
            clusterDeviceId = "",
            authorization = bearerToken(""),
            timestamp = "",
            signature = "83684",
            clusterOsVersion = DeviceInfo.getOsVersion()
        ).toResult()
    }

    /**
     * Unlike the other calls, this one needs the raw HTTP status as well as the parsed result, so
     * it keeps the ApiResponse instead of calling toResult() directly.
     */
    suspend fun getSpacePreEnterInfoByRoomID(roomId: String): Result<SpacePreEnterInfoResponse> {
        val apiResponse: ApiResponse<SpacePreEnterInfoResponse> =
            apiService.create(SpacePreEnterApi::class.java)
                .getPreEnterInfo(
                    roomId = roomId,
                    clusterApp = "2.112.2402131252",
                    clusterDevice = DeviceInfo.getDeviceModel(),
                    clusterOs = "Android",
                    clusterDeviceId = "",
                    authorization = bearerToken(""),
                    timestamp = "",
                    signature = "83684",
                    clusterOsVersion = DeviceInfo.getOsVersion()
                )
        // A body-less reply counts as a failure here, because the caller expects a pre-enter
        // payload; it surfaces as an IOException.
        return when (val noContentResult = apiResponse.toResultWithNoContent()) {
            is ResultWithNoContent.Success -> Result.Success(noContentResult.data)
            is ResultWithNoContent.Error -> {
                // 404 means the space is gone; a 400 may report that it has already ended
                when (apiResponse.raw.code) {
                    // A 400 is mapped to SpaceAlreadyEndedException only when the error parsed as
                    // a V2 error response whose type matches SPACE_ALREADY_ENDED. Any other 400
                    // keeps its original exception.
                    400 -> {
                        val exception = noContentResult.exception
                        if (exception is ClusterApiErrorResponseV2Exception && exception.errorResponseV2.type == BadRequestSpace.Type.SPACE_ALREADY_ENDED.value) {
                            Result.Error(SpaceAlreadyEndedException())
                        } else {
                            Result.Error(noContentResult.exception)
                        }
                    }
                    // A 404 discards the parsed exception and always becomes
                    // SpaceNotFoundException, whatever the body says.
                    404 -> Result.Error(SpaceNotFoundException())
                    else -> Result.Error(noContentResult.exception)
                }
            }
            is ResultWithNoContent.NoContent -> {
                Result.Error(IOException("empty response error"))
            }
        }
    }
}
