/*
 * Extractor factory that delegates each call to FragmentedMp4Extractor.FACTORY and returns that
 * library factory's extractor array for fragmented MP4 streams unchanged.
 */
package com.google.android.exoplr2avp.extractor.mp4;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class FragmentedMp4ExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    return FragmentedMp4Extractor.FACTORY.createExtractors();
  }
}
