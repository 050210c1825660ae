/*
 * Pins a constraint-layout child to its parent's top, bottom and end edges, leaving its start edge
 * unconstrained.
 */
package mu.cluster.app.ui.photolist

import androidx.constraintlayout.compose.ConstrainScope as f_2

object CenterConstraintBlock : (f_2) -> Unit {
    override fun invoke(cs_: f_2) {
        val cs = cs_.parent

        cs_.top.linkTo(cs.top)
        cs_.bottom.linkTo(cs.bottom)
        cs_.end.linkTo(cs.end)
    }
}
