package opus.spatial;

import com.google.android.exoplr2avp.C;
import com.google.android.exoplr2avp.Format;
import com.google.android.exoplr2avp.PlaybackParameters;
import com.google.android.exoplr2avp.audio.AudioAttributes;
import com.google.android.exoplr2avp.audio.AudioSink;
import com.google.android.exoplr2avp.audio.AuxEffectInfo;
import com.google.android.exoplr2avp.util.Util;
import com.twobigears.audio360.Audio360;
import com.twobigears.audio360.ChannelMap;
import com.twobigears.audio360.PlayState;
import com.twobigears.audio360.SpatDecoderQueue;

import java.nio.ByteBuffer;

/**
 * An {@link AudioSink} that enqueues 16-bit PCM audio into a {@link SpatDecoderQueue}.
 */
public final class SpatialAudioSink implements AudioSink {

    /**
     * the decoder queue for enqueuing the incoming audio data from the media codec
     */
    public final SpatDecoderQueue decoderQueue;

    /**
     * the channel map of the incoming audio
     */
    public final ChannelMap channelMap;

    /**
     * the number of channels in the audio stream
     */
    public int channelCount;

    /**
     * Total bytes enqueued since the last reset. With 16-bit samples, bytes / channelCount / 2
     * gives frames: 384000 bytes of stereo is 96000 frames, or 2 s at 48 kHz.
     */
    public long bytesWritten;

    /**
     * the base position offset needed for position discontinuities. handleBuffer()
     */
    public long basePositionUs;

    /**
     * the state of the playback
     */
    public int state;

    /**
     * the state is undefined
     */
    private static final int STATE_UNDEFINED = 0;

    /**
     * the base position is set and incoming buffers match the expected position
     */
    private static final int STATE_READY = 1;

    /**
     * the state triggers when expected data does not match the received data
     */
    private static final int STATE_DISCONTINUITY = 2;

    /**
     * Configurable listener for audio playout callbacks
     */
    public AudioSink.Listener listener;

    // History of offsets for smoothing
    public final long[] offsetHistory = new long[10];
    /**
     * Ring buffer state for offsetHistory. historyCount stops at the array length, so slots
     * 0..historyCount-1 are always the filled ones.
     */
    public int historyIndex = 0;
    public int historyCount = 0;
    public long lastSampleTimeUs = 0;
    public long smoothedOffsetUs = 0;

    /**
     * Subtracted from the reported position until the source has ended.
     */
    public final long latencyUs;

    /**
     * Create a SpatialAudioSink using the given SpatDecoderQueue and ChannelMap.
     * @param decoderQueue the queue to enqueue the audio data
     * @param channelMap the channel map of the incoming audio
     * @param bufferLatencyInMs latency in milliseconds for buffer synchronization
     */
    public SpatialAudioSink(SpatDecoderQueue decoderQueue, ChannelMap channelMap, double bufferLatencyInMs) {
        super();

        this.decoderQueue = decoderQueue;
        this.channelMap = channelMap;

        basePositionUs = 0;

        state = STATE_UNDEFINED;
        // Milliseconds to microseconds: 20 ms becomes 20000 us.
        latencyUs = (long)(bufferLatencyInMs * 1000);
    }

    @Override
    public boolean isEnded() {
        boolean playbackCompleted =
                (decoderQueue.getEndOfStreamStatus()) && !hasPendingData();
        return playbackCompleted;
    }

    @Override
    public void experimentalFlushWithoutAudioTrackRelease() {
    }

    @Override
    public boolean hasPendingData() {
        // The queue is empty exactly when its free space equals its whole size.
        return (decoderQueue.getFreeSpaceInQueue(channelMap) != decoderQueue.getQueueSize(channelMap));
    }

    /** get the playback position
     */
    @Override
    public long getCurrentPositionUs(boolean sourceEnded) {
        // Long.MIN_VALUE means no position yet. Until the first buffer arrives there is no base
        // position.
        if (state == STATE_UNDEFINED)
            return Long.MIN_VALUE;

        // Smoothed calculation
        if (decoderQueue.getPlayState() == PlayState.PLAYING) {
            // Frames dequeued per channel at 48 kHz: 96000 frames gives 2,000,000 us.
            long newPositionUs = decoderQueue.getNumSamplesDequeuedPerChannel().longValue() * C.MICROS_PER_SECOND / 48000;
            // A zero count means nothing has played yet, so no offset is recorded.
            if (newPositionUs != 0) {
                long currentTimeUs = System.nanoTime() / 1000;

                // Only update history at fixed intervals to avoid noise
                if (currentTimeUs - lastSampleTimeUs >= 30000) {
                    // Store the new offset
                    offsetHistory[historyIndex] = newPositionUs - currentTimeUs;
                    historyIndex = (historyIndex + 1) % offsetHistory.length;
                    // With 30 ms spacing, ten entries cover about the last 300 ms.
                    if (historyCount < offsetHistory.length) historyCount++;
                    lastSampleTimeUs = currentTimeUs;

                    // Recalculate average smoothed offset
                    smoothedOffsetUs = 0;
                    for (int i = 0; i < historyCount; i++) {
                        // Each entry is divided before summing. That keeps the sum in range, but
                        // each term rounds toward zero.
                        smoothedOffsetUs += offsetHistory[i] / historyCount;
                    }
                }
            }
        }

        long currentTimeUs = System.nanoTime() / 1000;

        long newPositionUs;
        // With no history, for example right after a pause or reset, use the raw dequeued count.
        // The clock-based extrapolation is not used then.
        if (historyCount == 0) {
            newPositionUs = decoderQueue.getNumSamplesDequeuedPerChannel().longValue() * C.MICROS_PER_SECOND / 48000;
        } else {
            newPositionUs = currentTimeUs + smoothedOffsetUs;
        }

        if (!sourceEnded) {
            newPositionUs -= latencyUs;
        }

        // The base position maps queue time onto the media timeline.
        return basePositionUs + newPositionUs;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * @param format   Specifies the channel count and encoding of the audio samples that will be
     *                 passed to {@link #handleBuffer(ByteBuffer, long, int)}.
     * @param specifiedBufferSize A specific size for the playback buffer in bytes, or 0 to infer a
     *                            suitable buffer size.
     * @param outputChannels A mapping from input to output channel indices, or {@code null} to
     *                       allow the audio sink to pass the stream through unchanged.
     * @throws ConfigurationException if the format is not 16-bit PCM at 48 kHz with the channel
     *                                count of the channel map.
     */
    @Override
    public void configure(Format format, int specifiedBufferSize, int[] outputChannels) throws ConfigurationException {
        // The decoder queue takes 16-bit samples at 48 kHz, and the channel map fixes the channel
        // count.
        boolean encodingOk = (format.pcmEncoding == C.ENCODING_PCM_16BIT);
        if (!encodingOk)
            throw new ConfigurationException("Incompatible bit depth", format);

        boolean sampleOk = format.sampleRate == 48000;
        if (!sampleOk)
            throw new ConfigurationException("Incompatible sample rate", format);

        int expectedChannel = Audio360.getNumChannelsForMap(this.channelMap);
        boolean channelOk = expectedChannel == format.channelCount;
        if (!channelOk)
            throw new ConfigurationException("Incorrect number of channels for defined ChannelMap. " +
                    "The stream has " + format.channelCount + " channels, " +
                    "expected " + expectedChannel + " channels.", format);

        this.channelCount = format.channelCount;

        // Flushes the queue and returns to the undefined state, so the next buffer sets a new base
        // position.
        reset();
        return;
    }

    @Override
    public void play() {
        decoderQueue.play();
    }

    @Override
    public void handleDiscontinuity() {
        // In the undefined state, the next buffer sets the base position anyway.
        if (state == STATE_READY) {
            state = STATE_DISCONTINUITY;
        }
    }

    @Override
    public boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs, int encodedAccessUnitCount) {
        // An empty buffer counts as consumed and leaves the state unchanged.
        if (!buffer.hasRemaining())
            return true;

        if (state == STATE_UNDEFINED) {
            // The first buffer sets the base position.
            basePositionUs = Math.max(0, presentationTimeUs);
            state = STATE_READY;
        }
        else {
            /* Compare the position expected from the written bytes with the buffer's timestamp and adjust the base position on a discontinuity */
            long expectedAudioBufferPosition = basePositionUs + (bytesWritten / channelCount / 2 * C.MICROS_PER_SECOND / 48000);
            // More than 200 ms of drift between written data and the timestamp counts as a
            // discontinuity.
            if (state == STATE_READY && Math.abs(expectedAudioBufferPosition - presentationTimeUs) > 200000) {
                state = STATE_DISCONTINUITY;
            }
            if (state == STATE_DISCONTINUITY) {
                // Shifts the base so the expected position matches this timestamp. bytesWritten
                // keeps counting from the old base.
                basePositionUs += (presentationTimeUs - expectedAudioBufferPosition);
                state = STATE_READY;
                if (listener != null)
                    listener.onPositionDiscontinuity();
            }
        }

        int freeSpaceSamples = decoderQueue.getFreeSpaceInQueue(channelMap);
        // Counts samples across all channels, at 2 bytes each.
        int samplesInBuffer = buffer.remaining()/2;
        // This is all or nothing. On false the buffer is left as is, and the caller offers it
        // again later.
        if (freeSpaceSamples >= samplesInBuffer) {
            // Counted from the same remaining() value that the sample count uses, before the
            // enqueue call.
            bytesWritten += buffer.remaining();
            decoderQueue.enqueueDataInt16(buffer, samplesInBuffer, channelMap);
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void playToEndOfStream() {
        // mark the end of the stream on the decoder queue
        decoderQueue.setEndOfStream(true);
    }

    @Override
    public boolean getSkipSilenceEnabled() {
        return false;
    }

    @Override
    public void setVolume(float volume) {
        decoderQueue.setVolume(volume, 0.0f);
    }

    @Override
    public void pause() {
        decoderQueue.pause();
        // Clearing the history keeps the position from extrapolating by wall-clock time across the
        // pause.
        smoothedOffsetUs = 0;
        historyCount = 0;
        historyIndex = 0;
        lastSampleTimeUs = 0;
    }

    @Override
    public void flush() {
        // A flush is a full reset: the queued audio and the base position are dropped.
        reset();
    }

    @Override
    public void reset() {
        decoderQueue.flushQueue();
        basePositionUs = 0;
        state = STATE_UNDEFINED;
        bytesWritten = 0;

        // Clear history
        smoothedOffsetUs = 0;
        historyCount = 0;
        historyIndex = 0;
        lastSampleTimeUs = 0;
    }

    /**
     * methods below are not used by this sink
     */
    @Override
    public void enableTunnelingV21() {
    }

    @Override
    public void disableTunneling() {
    }

    @Override
    public void setAudioSessionId(int audioSessionId) {
    }

    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes) {
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return PlaybackParameters.DEFAULT;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    }

    @Override
    public void setSkipSilenceEnabled(boolean skipSilenceEnabled) {
    }

    @Override
    public void setAuxEffectInfo(AuxEffectInfo auxEffectInfo) {
    }

    @Override
    public AudioAttributes getAudioAttributes() { return null; }

    @Override
    public int getFormatSupport(Format format) {
        // Accepts any linear PCM with up to 18 channels. configure() accepts only 16-bit, 48 kHz
        // audio matching the channel map.
        return (format.channelCount <= 18 && Util.isEncodingLinearPcm(format.pcmEncoding))
                ? SINK_FORMAT_SUPPORTED_DIRECTLY : SINK_FORMAT_UNSUPPORTED;
    }

    @Override
    public boolean supportsFormat(Format format) {
        return getFormatSupport(format) != SINK_FORMAT_UNSUPPORTED;
    }
}
