/*
 * Declares two Retrofit GETs for sections: one reads a whole section page and the other reads a
 * single section. Both are suspend calls that return the raw Response and take the same eight
 * header strings in the same order.
 */
package app.api

import mu.cluster.api.models.SectionPageResponse
import mu.cluster.api.models.SectionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SectionApi {
  @GET("v1/section/page/{section_page_id}")
  public suspend
      /**
       * The fixed page segment separates this route from getSection. For example, id "p1" requests
       * v1/section/page/p1, while getSection with "p1" requests v1/section/p1.
       */
      fun getSectionPage(@Path("section_page_id") sectionPageId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<SectionPageResponse> 

  @GET("v1/section/{section_id}")
  public suspend
      fun getSection(@Path("section_id") sectionId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<SectionResponse> 
}
