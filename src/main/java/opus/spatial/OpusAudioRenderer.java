/*
 * Plugs an Opus decoder into the player's decoder-based audio renderer. The player first asks
 * supportsFormatInternal whether a stream is handled. Then createDecoder builds a decoder from the
 * format's initialization data and records its channel count with a fixed sample rate.
 * getOutputFormat later reads those two fields to describe the decoded output as 16-bit raw PCM,
 * so createDecoder must run first. Playback parameters stay at default and speed changes are
 * ignored.
 */
package opus.spatial;

import android.os.Handler;

import com.google.android.exoplr2avp.C;
import com.google.android.exoplr2avp.Format;
import com.google.android.exoplr2avp.PlaybackParameters;
import com.google.android.exoplr2avp.audio.AudioRendererEventListener;
import com.google.android.exoplr2avp.audio.AudioSink;
import com.google.android.exoplr2avp.audio.DecoderAudioRenderer;
import com.google.android.exoplr2avp.decoder.CryptoConfig;
import com.google.android.exoplr2avp.decoder.Decoder;
import com.google.android.exoplr2avp.util.MimeTypes;
import com.twobigears.audio360exo2.OpusDecoderException;
import com.twobigears.audio360exo2.OpusJNI;

/**
 * Opus Audio decoder.
 */
public final class OpusAudioRenderer extends DecoderAudioRenderer {
    /*
    Output channel count and sample rate of the current decoder.
     */
    public int channelCount;
    public int sampleRate;

    public OpusAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super(eventHandler, eventListener, audioSink);
    }

    @Override
    public Decoder createDecoder(Format format, CryptoConfig cryptoConfig) throws OpusDecoderException {
        OpusDecoder decoder = new OpusDecoder(format.initializationData);
        channelCount = decoder.channelCount;
        // The rate is fixed, not read from the format; SpatialAudioSink.configure rejects any rate
        // other than 48000.
        sampleRate = 48000;
        return decoder;
    }

    @Override
    public int supportsFormatInternal(Format format) {
        // A stream is handled only when OpusJNI.a is true and the MIME type matches ignoring case;
        // any other format carrying DRM data reports a DRM failure rather than a type failure.
        if (OpusJNI.a && MimeTypes.AUDIO_OPUS.equalsIgnoreCase(format.sampleMimeType)) {
            return C.FORMAT_HANDLED;
        } else if (format.drmInitData != null) {
            return C.FORMAT_UNSUPPORTED_DRM;
        } else {
            return C.FORMAT_UNSUPPORTED_TYPE;
        }
    }

    @Override
    public Format getOutputFormat(Decoder decoder) {
        OpusDecoder opusDecoder = (OpusDecoder) decoder;
        // Channel count and rate come from the latest createDecoder call, not from the decoder
        // argument.
        return new Format.Builder()
            .setSampleMimeType("audio/raw")
            .setChannelCount(this.channelCount)
            .setSampleRate(this.sampleRate)
            .setPcmEncoding(C.ENCODING_PCM_16BIT)
            .build();
    }

    @Override
    public String getName() { return "OpusRenderer"; }

    @Override
    public PlaybackParameters getPlaybackParameters() { return PlaybackParameters.DEFAULT; }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {}

    @Override
    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {}

}
