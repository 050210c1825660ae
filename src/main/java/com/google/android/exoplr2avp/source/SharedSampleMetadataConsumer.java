/*
 * Consumer that hands each SharedSampleMetadata it receives to SampleQueue.a and adds no logic of
 * its own.
 */
package com.google.android.exoplr2avp.source;

import com.google.android.exoplr2avp.util.Consumer;

public final class SharedSampleMetadataConsumer implements Consumer<SampleQueue.SharedSampleMetadata> {
  @Override
  public void accept(SampleQueue.SharedSampleMetadata metadata) {
    SampleQueue.a(metadata);
  }
}
