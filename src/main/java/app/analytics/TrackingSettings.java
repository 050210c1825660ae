package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TrackingSettings extends GeneratedMessageLite<TrackingSettings, TrackingSettings.Builder> implements MessageLiteOrBuilder {
    public static final int HEIGHT_ADJUSTED_MANUALLY_FIELD_NUMBER = 1;
    private static final TrackingSettings DEFAULT_INSTANCE = new TrackingSettings();
    private static volatile Parser<TrackingSettings> PARSER = null;
    public static final int STAND_HEIGHT_OFFSET_FIELD_NUMBER = 2;
    public static final int TRACKING_TYPE_FIELD_NUMBER = 3;
    public static final int USE_OSC_TRACKERS_FIELD_NUMBER = 4;
    private boolean heightAdjustedManually_ = false;
    private long standHeightOffset_ = 0;
    private String trackingType_ = "";
    private boolean useOscTrackers_ = false;

    public static final class Builder extends GeneratedMessageLite.Builder<TrackingSettings, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(TrackingSettings.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Encoded field layout consumed by the protobuf lite runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0010\u0003Ȉ\u0004\u0007", new Object[]{"heightAdjustedManually_", "standHeightOffset_", "trackingType_", "useOscTrackers_"});
            case 3:
                return new TrackingSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TrackingSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (TrackingSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TrackingSettings.class, DEFAULT_INSTANCE);
    }

    public static TrackingSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
