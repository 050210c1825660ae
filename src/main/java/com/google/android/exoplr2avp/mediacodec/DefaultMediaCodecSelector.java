/*
 * Codec selector that forwards the MIME type and the secure and tunneling flags unchanged to
 * MediaCodecUtil.getDecoderInfos. It returns that method's decoder list, and any
 * DecoderQueryException that method throws passes on to the caller.
 */
package com.google.android.exoplr2avp.mediacodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import java.util.List;

public final class DefaultMediaCodecSelector implements MediaCodecSelector {
  @Override
  public List<MediaCodecInfo> getDecoderInfos(
      String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
      throws MediaCodecUtil.DecoderQueryException {
    return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
  }
}
