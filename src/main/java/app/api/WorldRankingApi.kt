/*
 * Declares a single Retrofit suspend GET that pages through world rankings chosen by two path
 * segments.
 */
package app.api

import retrofit2.Response as z_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import mu.cluster.api.models.WorldRankingsResponse

interface WorldRankingApi {
	/**
	 * category_ and period_ each fill a path segment and must be non-null. For example, "c1", "p1"
	 * and pageSize 20 request v1/world_rankings/c1/p1?pageSize=20.
	 */
	@f_2("v1/world_rankings/{category}/{period}")
	suspend fun getWorldRankings(@s_2("category") category_: String?, @s_2("period") period_: String?, @i_2("X-Cluster-App-Version") xClusterAppVersion_: String?, @i_2("X-Cluster-Device") xClusterDevice_: String?, @i_2("X-Cluster-Platform") xClusterPlatform_: String?, @t_2("pageSize") pageSize_: Int?, @t_2("pageToken") pageToken_: String?, @i_2("Access-Control-Allow-Origin") accessControlAllowOrigin_: String?, @i_2("Authorization") authorization_: String?, @i_2("X-Cluster-Access-Token") xClusterAccessToken_: String?, @i_2("X-Cluster-Build-Version") xClusterBuildVersion_: String?, @i_2("X-Cluster-Platform-Version") xClusterPlatformVersion_: String?): z_2<WorldRankingsResponse>
}
