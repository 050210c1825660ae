/*
 * Click handler bound to one member; sends its username, or an empty string when null, to
 * onClickUser.
 */
package brirorel

import kotlin.jvm.internal.Lambda
import mu.cluster.api.models.CraftMemberType

class UsernameClickAction(
  val onClickUser: (username: String) -> Unit,
  val member: CraftMemberType,
) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    onClickUser.invoke(member.user.username ?: "")
  }
}
