package mu.cluster.app.ui.photolist

import b3.f_2

object CenterConstraintBlock : (f_2) -> Unit {
    override fun invoke(cs_: f_2) {
        val cs = cs_.c

        // The last link targets the parent, so nothing depends on a sibling reference.
        cs_.e.linkTo(cs.c)
        cs_.g.linkTo(cs.e)
        cs_.f.linkTo(cs.d)
    }
}
