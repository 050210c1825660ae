/*
 * Tracker factory that builds a new DefaultHlsPlaylistTracker on each call, passing the data
 * source factory, the load error policy and the playlist parser factory through in that order.
 */
package com.google.android.exoplr2avp.source.hls.playlist;

import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;

public final class DefaultHlsPlaylistTrackerFactory implements HlsPlaylistTracker.Factory {
  @Override
  public HlsPlaylistTracker createTracker(
      HlsDataSourceFactory dataSourceFactory,
      LoadErrorHandlingPolicy fallbackPolicy,
      HlsPlaylistParserFactory playlistParserFactory) {
    // Nothing is cached, so two calls return two independent trackers, each with its own playlist
    // state.
    return new DefaultHlsPlaylistTracker(dataSourceFactory, fallbackPolicy, playlistParserFactory);
  }
}
