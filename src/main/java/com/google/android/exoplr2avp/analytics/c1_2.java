/*
 * A final class with no members, so it holds no state or behavior.
 */
package com.google.android.exoplr2avp.analytics;

public final class c1_2 {
}
