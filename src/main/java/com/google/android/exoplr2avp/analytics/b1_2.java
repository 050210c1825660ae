/*
 * Declares an empty final class: no fields, no methods, no behavior.
 */
package com.google.android.exoplr2avp.analytics;

public final class b1_2 {
}
