/*
 * Extractor factory that delegates to AdtsExtractor.FACTORY and returns the library's extractor
 * array for ADTS AAC audio streams on each call.
 */
package com.google.android.exoplr2avp.extractor.ts;

import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class AdtsExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    return AdtsExtractor.FACTORY.createExtractors();
  }
}
