/*
 * Extractor factory that delegates to PsExtractor.FACTORY and returns the library's extractor
 * array for MPEG program streams on each call.
 */
package com.google.android.exoplr2avp.extractor.ts;

import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class PsExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    return PsExtractor.FACTORY.createExtractors();
  }
}
