package mu.cluster.app.ui.photolist

import b3.f_2
import b3.g_2
import b3.s_2
import b3.v_2

class ConstraintBlock(val ref: g_2) : (f_2) -> Unit {
    override fun invoke(cs_: f_2) {
        val cs = cs_.c

        // The first two links match CenterConstraintBlock; this block instead links to ref and
        // makes one extra call at the end.
        cs_.e.linkTo(cs.c)
        cs_.g.linkTo(cs.e)
        cs_.d.linkTo(cs.b)
        cs_.f.linkTo(ref.b)
        cs_.a(v_2(s_2.a))
    }
}
