package brirorel

import kotlin.jvm.internal.Lambda
import mu.cluster.api.models.CraftMemberType

// Maps a lazy list index to the content type of the member at that index.
class MemberItemKeyFunction(
  val members: List<CraftMemberType>,
  keyFunction: NoItemKeyFunction,
) : Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * Stored as a plain function so any item-to-type mapping can be applied to the looked-up member.
   */
  val keyFunction: (item: Any?) -> Any? = keyFunction

  /**
   * The index arrives boxed; it must lie within members, or the list lookup throws.
   */
  override fun invoke(index: Any?): Any? {
    return keyFunction.invoke(members[(index as Number).toInt()])
  }
}
