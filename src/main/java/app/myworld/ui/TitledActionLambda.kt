/*
 * Re-runs LabeledButton with the stored title and onClick from a Composer, setting bit 0 of the
 * stored changed flags to force that call.
 */
package app.myworld.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class TitledActionLambda(val title: String, val onClick: () -> Unit, val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LabeledButton(title, onClick, composer, updateChangedFlags(changed or 1))
    }
}
