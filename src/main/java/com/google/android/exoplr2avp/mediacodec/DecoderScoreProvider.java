/*
 * Score provider that returns MediaCodecUtil.b's int for the given codec info unchanged.
 */
package com.google.android.exoplr2avp.mediacodec;

public final class DecoderScoreProvider implements MediaCodecUtil.ScoreProvider<MediaCodecInfo> {
  @Override
  public int getScore(MediaCodecInfo mediaCodecInfo) {
    return MediaCodecUtil.b(mediaCodecInfo);
  }
}
