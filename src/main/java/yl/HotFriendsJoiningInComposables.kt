/*
 * Holds three slot lambdas that emit nothing. Each one calls composer.v() only when its skip test
 * passes. Each is also wrapped by c1.a_2 with its own fixed integer key and false, and the
 * wrappers are exposed as static fields.
 */
package yl

import kotlin.jvm.internal.Lambda

object HotFriendsJoiningInComposables {
    /**
     * This two-argument slot treats changedFlags masked with 0xb equal to 2 as its skippable case.
     */
    object ContentSlotOneLambda : Lambda<Unit>(2), (u0.i_2, Int) -> Unit {
        override fun invoke(composer: u0.i_2, changedFlags: Int) {
            // Nothing to emit; only skips when the composer allows it
            if ((changedFlags and 0xb) == 2 && composer.s()) {
                composer.v()
            }
        }
    }

    object ContentSlotTwoLambda : Lambda<Unit>(2), (u0.i_2, Int) -> Unit {
        override fun invoke(composer: u0.i_2, changedFlags: Int) {
            if ((changedFlags and 0xb) == 2 && composer.s()) {
                composer.v()
            }
        }
    }

    /**
     * This three-argument slot takes a d0.y1_2 receiver, so its skip test uses mask 0x51 and value
     * 16 instead.
     */
    object AppBarSlotLambda : Lambda<Unit>(3), (d0.y1_2, u0.i_2, Int) -> Unit {
        override fun invoke(scope: d0.y1_2, composer: u0.i_2, changedFlags: Int) {
            if ((changedFlags and 0x51) == 16 && composer.s()) {
                composer.v()
            }
        }
    }

    @JvmField
    val contentSlotOne = c1.a_2(1230298342, ContentSlotOneLambda, false)

    @JvmField
    val contentSlotTwo = c1.a_2(-2028713626, ContentSlotTwoLambda, false)
    @JvmField
    val appBarSlot = c1.a_2(642729173, AppBarSlotLambda, false)
}
