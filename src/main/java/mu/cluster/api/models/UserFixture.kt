/*
 * Extension on KClass<User>, imported as FixtureBuilder and called as User::class.fixture(), that
 * builds a User from defaults a caller can override, such as BEGINNER rank and both flags false.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<User>.fixture(
      isCertified: Boolean = false,
      isDeleted: Boolean = false,
      rank: User.Rank = User.Rank.BEGINNER,
      userId: String = "userId",
      bio: String? = "bio",
      displayName: String? = "displayName",
      photoUrl: String? = "",
      shareUrl: String? = "",
      username: String? = "username"
): User {
    return User(
          isCertified = isCertified,
          isDeleted = isDeleted,
          rank = rank,
          userId = userId,
          bio = bio,
          displayName = displayName,
          photoUrl = photoUrl,
          shareUrl = shareUrl,
          username = username
    )
}
