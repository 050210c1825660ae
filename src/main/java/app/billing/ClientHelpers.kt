/*
 * Small helpers: createFlow returns what selector.d gives for a q_2 built from both strings,
 * joinFour appends four strings to a builder, and writeFlags writes three booleans in argument
 * order.
 */
package app.billing

import compose.ComposerImpl
import flow.Flow
import kotlin.jvm.internal.g0_2
import kotlin.jvm.internal.q_2

fun createFlow(value : String, value2: String, selector: g0_2): Flow? {
    return selector.d(q_2(value, value2))
}

/**
 * Null arguments are appended as the text "null", and the returned string also includes anything
 * sb already held.
 */
fun joinFour(sb : StringBuilder,value : String?, value2: String?, value3: String?, value4: String?) : String  {
    sb.append(value)
    sb.append(value2)
    sb.append(value3)
    sb.append(value4)
    return sb.toString()
}

fun writeFlags(t : ComposerImpl, value : Boolean, value2 : Boolean, value3 : Boolean) {
    t.writeBool(value)
    t.writeBool(value2)
    t.writeBool(value3)
}
