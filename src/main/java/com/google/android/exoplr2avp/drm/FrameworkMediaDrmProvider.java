/*
 * Provider that hands every DRM scheme UUID straight to FrameworkMediaDrm's default provider and
 * returns whatever ExoMediaDrm that provider yields.
 */
package com.google.android.exoplr2avp.drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import java.util.UUID;

public final class FrameworkMediaDrmProvider implements ExoMediaDrm.Provider {
  @Override
  public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
    return FrameworkMediaDrm.DEFAULT_PROVIDER.acquireExoMediaDrm(uuid);
  }
}
