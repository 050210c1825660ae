/*
 * Consumer that passes each event dispatcher it receives to DefaultDrmSession.a, together with the
 * fixed int 3.
 */
package com.google.android.exoplr2avp.drm;

import com.google.android.exoplr2avp.util.Consumer;

public final class DrmEventConsumer implements Consumer<DrmSessionEventListener.EventDispatcher> {
  @Override
  public void accept(DrmSessionEventListener.EventDispatcher eventDispatcher) {
    DefaultDrmSession.a(3, eventDispatcher);
  }
}
