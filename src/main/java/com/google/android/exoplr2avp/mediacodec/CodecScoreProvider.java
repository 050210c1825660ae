/*
 * Score provider that returns MediaCodecUtil.a's int for the given codec info unchanged.
 */
package com.google.android.exoplr2avp.mediacodec;

public final class CodecScoreProvider implements MediaCodecUtil.ScoreProvider<MediaCodecInfo> {
  @Override
  public int getScore(MediaCodecInfo mediaCodecInfo) {
    return MediaCodecUtil.a(mediaCodecInfo);
  }
}
