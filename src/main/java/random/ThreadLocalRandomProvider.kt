package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Backs zg.a_2 with the calling thread's ThreadLocalRandom.
 */
class ThreadLocalRandomProvider : zg.a_2() {
    override fun d() = ThreadLocalRandom.current() as Random

    override fun c(from: Int, until: Int) = ThreadLocalRandom.current().nextInt(from, until)
}
