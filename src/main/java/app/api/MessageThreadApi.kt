/*
 * Declares the message-thread endpoints for a Retrofit client: listing, fetching, creating and
 * editing threads, listing and posting their messages, marking a thread read and counting unread
 * threads. Every method is a suspend call that returns Response, so an HTTP failure arrives as a
 * status to inspect, with a null body, rather than as an exception. Each method takes the same
 * eight header strings in the same order. Thread ids fill the path, and payloads go in the body.
 * The interface keeps no state between calls, so callers carry any paging values from one request
 * to the next themselves.
 */
package app.api

import mu.cluster.api.models.EmptyResponse
import mu.cluster.api.models.MessageCreateResponse
import mu.cluster.api.models.MessageThreadCreateResponse
import mu.cluster.api.models.MessageThreadResponse
import mu.cluster.api.models.MessageThreadsResponse
import mu.cluster.api.models.MessageThreadsUnreadCountResponse
import mu.cluster.api.models.MessagesResponse
import mu.cluster.api.models.PostCreateMessageThreadMessagePayload
import mu.cluster.api.models.PostEditMessageThreadMessagePayload
import mu.cluster.api.models.PostMessageMessagePayload
import mu.cluster.api.models.PostReadMessageThreadMessagePayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageThreadApi {
  @POST("v1/message_threads/{thread_id}/edit")
  public suspend
      /**
       * Editing is a POST to an /edit sub-path of the thread. The result is typed as
       * EmptyResponse, so any updated thread data has to come from another call such as
       * getMessageThread.
       */
      fun editMessageThread(@Path("thread_id") threadId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Body payload: PostEditMessageThreadMessagePayload,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<EmptyResponse> 

  @GET("v1/message_threads")
  public suspend
      /**
       * pageSize is nullable, and Retrofit leaves out a null query parameter, so null sends no
       * pageSize. pageToken is non-null, so it is always appended, unlike in listPhotos, where a
       * null token is dropped.
       */
      fun listMessageThreads(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Query("pageSize") pageSize: Int?,
      @Query("pageToken") pageToken: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<MessageThreadsResponse> 

  @POST("v1/message_threads/{thread_id}/read")
  public suspend
      /**
       * The read marker travels in the POST body, and success returns only a status with an
       * EmptyResponse. Calling it twice for the same thread sends the same request twice, because
       * nothing here guards against repeats.
       */
      fun markThreadRead(@Path("thread_id") threadId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Body payload: PostReadMessageThreadMessagePayload,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<EmptyResponse> 

  @GET("v1/message_threads/{thread_id}")
  public suspend
      /**
       * Fetches a single thread by id. For example, threadId "t1" resolves to
       * v1/message_threads/t1 against the base URL of the Retrofit instance, and the id is
       * URL-encoded first.
       */
      fun getMessageThread(@Path("thread_id") threadId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<MessageThreadResponse> 

  @POST("v1/message_threads")
  public suspend
      /**
       * Creation posts to the collection path with no id in the URL, so everything that describes
       * the new thread comes from the payload. The response is typed differently from
       * getMessageThread's.
       */
      fun createMessageThread(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Body payload: PostCreateMessageThreadMessagePayload,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<MessageThreadCreateResponse> 

  @GET("v1/message_threads/{thread_id}/messages")
  public suspend
      /**
       * count is nullable and is omitted when null. messageIdBefore is non-null, so it is sent on
       * every request, and the caller must supply a value even when it fetches the first batch.
       */
      fun listMessages(@Path("thread_id") threadId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Query("count") count: Int?,
      @Query("messageIdBefore") messageIdBefore: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<MessagesResponse> 

  @POST("v1/message_threads/{thread_id}/messages")
  public suspend
      /**
       * Posts to the same path that listMessages reads from, using POST instead of GET. The
       * payload carries the message, and the reply is a MessageCreateResponse rather than an
       * EmptyResponse.
       */
      fun postMessage(@Path("thread_id") threadId: String,
      @Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Body payload: PostMessageMessagePayload,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<MessageCreateResponse> 

  @GET("v1/message_threads/unread_count")
  public suspend
      /**
       * Takes no thread id. The fixed unread_count segment sits directly under v1/message_threads,
       * next to the {thread_id} routes, and the request needs only the shared headers.
       */
      fun getUnreadCount(@Header("X-Cluster-App-Version") xClusterAppVersion: String,
      @Header("X-Cluster-Device") xClusterDevice: String,
      @Header("X-Cluster-Platform") xClusterPlatform: String,
      @Header("Access-Control-Allow-Origin") accessControlAllowOrigin: String,
      @Header("Authorization") authorization: String,
      @Header("X-Cluster-Access-Token") xClusterAccessToken: String,
      @Header("X-Cluster-Build-Version") xClusterBuildVersion: String,
      @Header("X-Cluster-Platform-Version") xClusterPlatformVersion: String): Response<MessageThreadsUnreadCountResponse> 
}
