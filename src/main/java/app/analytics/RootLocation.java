package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RootLocation extends GeneratedMessageLite<RootLocation, RootLocation.RootLocationBuilder> implements MessageLiteOrBuilder {
    private static final RootLocation DEFAULT_INSTANCE;
    private static volatile Parser<RootLocation> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 5;
    public static final int ROOT_X_FIELD_NUMBER = 1;
    public static final int ROOT_Y_FIELD_NUMBER = 2;
    public static final int ROOT_Z_FIELD_NUMBER = 3;
    public static final int WRS_ID_FIELD_NUMBER = 4;
    private double rootX_;
    private double rootY_;
    private double rootZ_;
    private String wrsId_ = "";
    private String roomId_ = "";

    public static final class RootLocationBuilder extends GeneratedMessageLite.Builder<RootLocation, RootLocationBuilder> implements MessageLiteOrBuilder {
        public RootLocationBuilder() {
            super(RootLocation.getDefaultInstance());
        }
    }

    static {
        RootLocation rootLocation = new RootLocation();
        DEFAULT_INSTANCE = rootLocation;
        GeneratedMessageLite.registerDefaultInstance(RootLocation.class, rootLocation);
    }

    public static RootLocation getDefaultInstance() {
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
                Object[] fields = {"rootX_", "rootY_", "rootZ_", "wrsId_", "roomId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\0\u0002\0\u0003\0\u0004\u0208\u0005\u0208", fields);
            }
            case 3:
                return new RootLocation();
            case 4:
                return new RootLocationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<RootLocation> parser = PARSER;
                if (parser == null) {
                    synchronized (RootLocation.class) {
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
