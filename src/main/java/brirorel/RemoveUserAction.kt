/*
 * Click handler bound to one member; invoking it passes that member's user to onClickRemoveUser.
 */
package brirorel

import kotlin.jvm.internal.Lambda
import mu.cluster.api.models.CraftMemberType
import mu.cluster.api.models.User

class RemoveUserAction(
  val onClickRemoveUser: (user: User) -> Unit,
  val member: CraftMemberType,
) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    onClickRemoveUser.invoke(member.user)
  }
}
