/*
 * Extractor factory that delegates to TsExtractor.FACTORY and returns the library's extractor
 * array for MPEG transport streams on each call.
 */
package com.google.android.exoplr2avp.extractor.ts;

import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class TsExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    return TsExtractor.FACTORY.createExtractors();
  }
}
