/*
 * Provides one shared popUpTo configuration that sets inclusive, so navigation also pops the named
 * destination itself off the back stack.
 */
package app.ui.main

import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

class PopUpToInclusiveLambda private constructor() : Lambda<Unit>(1),
    Function1<PopUpToBuilder,
        Unit> {

  override fun invoke(popupto: PopUpToBuilder) {
    popupto.apply { inclusive = true }
  }

  companion object {
    @JvmField
    val INSTANCE: PopUpToInclusiveLambda = PopUpToInclusiveLambda()
  }
}
