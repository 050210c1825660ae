package app.analytics;

public final class AudioDeviceFormat extends
        com.google.protobuf.GeneratedMessageLite<
                AudioDeviceFormat, AudioDeviceFormat.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public AudioDeviceFormat() {
    }
    public static final int WRS_ID_FIELD_NUMBER = 1;
    private String wrsId_ = "";
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private String roomId_ = "";
    public static final int WAVE_FORMAT_ENCODING_FIELD_NUMBER = 3;
    private String waveFormatEncoding_ = "";
    public static final int CHANNELS_FIELD_NUMBER = 4;
    private int channels_;
    public static final int SAMPLE_RATE_FIELD_NUMBER = 5;
    private int sampleRate_;
    public static final int AVERAGE_BYTES_PER_SECOND_FIELD_NUMBER = 6;
    private int averageBytesPerSecond_;
    public static final int BITS_PER_SAMPLE_FIELD_NUMBER = 7;
    private int bitsPerSample_;
    public static final int EXTRA_SIZE_FIELD_NUMBER = 8;
    private int extraSize_;
    public static final int DEVICE_NAME_FIELD_NUMBER = 9;
    private String deviceName_ = "";
    public static final int WAVE_FORMAT_SUPPORTED_FIELD_NUMBER = 10;
    private boolean waveFormatSupported_;
    public static final int CONNECTED_DEVICES_FIELD_NUMBER = 11;
    private int connectedDevices_;
    public static final int BLOCK_ALIGN_FIELD_NUMBER = 12;
    private int blockAlign_;
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AudioDeviceFormat();
            }
            case NEW_BUILDER: {
                return new AudioDeviceFormat.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "wrsId_",
                        "roomId_",
                        "waveFormatEncoding_",
                        "channels_",
                        "sampleRate_",
                        "averageBytesPerSecond_",
                        "bitsPerSample_",
                        "extraSize_",
                        "deviceName_",
                        "waveFormatSupported_",
                        "connectedDevices_",
                        "blockAlign_",
                };
                String info =
                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004"
                                + "\u0006\u0004\u0007\u0004\b\u0004\t\u0208\n\u0007\u000b\u0004\f\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AudioDeviceFormat> parser = PARSER;
                if (parser == null) {
                    synchronized (AudioDeviceFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<AudioDeviceFormat>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final AudioDeviceFormat DEFAULT_INSTANCE;
    static {
        AudioDeviceFormat defaultInstance = new AudioDeviceFormat();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AudioDeviceFormat.class, defaultInstance);
    }

    public static AudioDeviceFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AudioDeviceFormat> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AudioDeviceFormat, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
