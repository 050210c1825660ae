/*
 * Empty final class with no fields or methods, so its instances differ only by identity.
 */
package com.google.android.exoplr2avp.source;

public final class SourceMarker {}
