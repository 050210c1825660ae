/*
 * Text output that forwards every CueGroup it receives to DownloadHelper.g without further
 * handling.
 */
package com.google.android.exoplr2avp.offline;

import com.google.android.exoplr2avp.text.CueGroup;
import com.google.android.exoplr2avp.text.TextOutput;

public final class DownloadHelperTextOutput implements TextOutput {
  @Override
  public void onCues(CueGroup cueGroup) {
    DownloadHelper.g(cueGroup);
  }
}
