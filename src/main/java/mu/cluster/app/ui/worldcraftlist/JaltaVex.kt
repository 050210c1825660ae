/*
 * Models one craft as listed: identity, thumbnail, owner details, beta flag and a closed set of
 * use types.
 */
package mu.cluster.app.ui.worldcraftlist

data class JaltaVex(
  val id: String,
  val name: String,
  val thumbnailUrl: String,
  val owner: Owner,
  val useType: UseType,
  val isBeta: Boolean,
) {
  /**
   * Derived from useType, so it always agrees with it.
   */
  val isHome = useType is UseType.Home

  data class Owner(
    val displayName: String,
    val photoUrl: String,
    val isCertified: Boolean,
  )

  sealed class UseType {
    data object Normal : UseType()
    data object Home : UseType()
    data object Tutorial : UseType()
  }
}
