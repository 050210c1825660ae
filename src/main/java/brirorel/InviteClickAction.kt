/*
 * Wraps the invite callback as a click handler that forwards to it.
 */
package brirorel

import kotlin.jvm.internal.Lambda

class InviteClickAction(
  val onClickInvite: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    onClickInvite.invoke()
  }
}
