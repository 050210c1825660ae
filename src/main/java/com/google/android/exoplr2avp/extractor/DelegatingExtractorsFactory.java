package com.google.android.exoplr2avp.extractor;

/**
 * Factory whose extractor list comes entirely from the ExtractorsFactory helper.
 */
public final class DelegatingExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    return ExtractorsFactory.a();
  }
}
