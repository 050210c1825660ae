/*
 * Extractor factory that returns whatever ExtractorsFactory.EMPTY creates, which in ExoPlayer is
 * an empty array, so no extractor is offered.
 */
package com.google.android.exoplr2avp.extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class DelegatingExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    return ExtractorsFactory.EMPTY.createExtractors();
  }
}
