/*
 * Raw Comparator that casts both arguments to Download and orders them by the result of
 * DownloadManager.InternalHandler.a, so any other argument type throws ClassCastException.
 */
package com.google.android.exoplr2avp.offline;

import java.util.Comparator;

public final class DownloadComparator implements Comparator {
  @Override
  public int compare(Object download, Object otherDownload) {
    return DownloadManager.InternalHandler.a((Download) download, (Download) otherDownload);
  }
}
