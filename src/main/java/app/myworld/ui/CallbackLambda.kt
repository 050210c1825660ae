/*
 * Re-runs YourTicketsLink with the stored onClick from a Composer; changed or 1 sets bit 0, which
 * Compose reads as a forced call.
 */
package app.myworld.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class CallbackLambda(val changed: Int, val onClick: () -> Unit) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        YourTicketsLink(onClick, composer, updateChangedFlags(changed or 1))
    }
}
