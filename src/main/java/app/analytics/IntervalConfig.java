package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IntervalConfig extends GeneratedMessageLite<IntervalConfig, IntervalConfig.IntervalConfigBuilder> implements MessageLiteOrBuilder {
    public static final int ENTRY_ID_FIELD_NUMBER = 3;
    private static final IntervalConfig DEFAULT_INSTANCE;
    public static final int MAX_INTERVAL_FIELD_NUMBER = 5;
    public static final int MIN_INTERVAL_FIELD_NUMBER = 4;
    private static volatile Parser<IntervalConfig> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int WRS_ID_FIELD_NUMBER = 1;
    private String entryId_ = "";
    private int maxInterval_;
    private int minInterval_;
    private String roomId_ = "";
    private String wrsId_ = "";

    public static final class IntervalConfigBuilder extends GeneratedMessageLite.Builder<IntervalConfig, IntervalConfigBuilder> implements MessageLiteOrBuilder {
        public IntervalConfigBuilder() {
            super(IntervalConfig.getDefaultInstance());
        }
    }

    static {
        IntervalConfig intervalConfig = new IntervalConfig();
        DEFAULT_INSTANCE = intervalConfig;
        GeneratedMessageLite.registerDefaultInstance(IntervalConfig.class, intervalConfig);
    }

    public static IntervalConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Cases follow the ordinals of GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"wrsId_", "roomId_", "entryId_", "minInterval_", "maxInterval_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u000b\u0005\u000b",
                        fields);
            }
            case 3:
                return new IntervalConfig();
            case 4:
                return new IntervalConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<IntervalConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (IntervalConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
