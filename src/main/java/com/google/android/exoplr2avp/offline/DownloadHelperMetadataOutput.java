/*
 * Metadata output that passes every Metadata it receives to DownloadHelper.c and does nothing else
 * itself.
 */
package com.google.android.exoplr2avp.offline;

import com.google.android.exoplr2avp.metadata.Metadata;
import com.google.android.exoplr2avp.metadata.MetadataOutput;

public final class DownloadHelperMetadataOutput implements MetadataOutput {
  @Override
  public void onMetadata(Metadata metadata) {
    DownloadHelper.c(metadata);
  }
}
