/*
 * Extractor factory that delegates to Ac4Extractor.FACTORY and returns the library's extractor
 * array for AC-4 audio streams on each call.
 */
package com.google.android.exoplr2avp.extractor.ts;

import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class Ac4ExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    return Ac4Extractor.FACTORY.createExtractors();
  }
}
