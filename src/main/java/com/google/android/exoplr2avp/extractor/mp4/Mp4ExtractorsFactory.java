/*
 * Extractor factory that delegates to Mp4Extractor.FACTORY and returns its array, giving callers
 * the library's extractors for unfragmented MP4 media.
 */
package com.google.android.exoplr2avp.extractor.mp4;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    return Mp4Extractor.FACTORY.createExtractors();
  }
}
