/*
 * Moshi model of one avatar-maker avatar, holding its ids, avatar and thumbnail URLs, and flags
 * for deletability, validity and current-avatar status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Eight fields are required and non-null, while avatarName and userId are nullable and default to
 * null.
 */
data class UserAvatarMakerAvatarResponse (

  @p_2(name = "avatarId")
  val avatarId : String,

  @p_2(name = "avatarThumbnailUrl")
  val avatarThumbnailUrl : String,

  @p_2(name = "avatarUrl")
  val avatarUrl : String,

  @p_2(name = "canDelete")
  val canDelete : Boolean,

  @p_2(name = "closetId")
  val closetId : String,

  @p_2(name = "contentId")
  val contentId : String,

  @p_2(name = "invalid")
  val invalid : Boolean,

  @p_2(name = "isCurrentAvatar")
  val isCurrentAvatar : Boolean,

  @p_2(name = "avatarName")
  val avatarName : String? = null,

  @p_2(name = "userId")
  val userId : String? = null

)
