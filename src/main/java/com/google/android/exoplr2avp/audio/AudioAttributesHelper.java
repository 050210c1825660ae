/*
 * Forwards a spatialization behavior value straight to an AudioAttributes.Builder and adds no
 * checks of its own.
 */
package com.google.android.exoplr2avp.audio;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {

  public static void applySpatializationBehavior(AudioAttributes.Builder builder, int spatializationBehavior) {
    builder.setSpatializationBehavior(spatializationBehavior);
  }
}
