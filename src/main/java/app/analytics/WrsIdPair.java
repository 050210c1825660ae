package app.analytics;

public final class WrsIdPair extends
        com.google.protobuf.GeneratedMessageLite<
                WrsIdPair, WrsIdPair.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public WrsIdPair() {
    }
    public static final int FROM_WRS_ID_FIELD_NUMBER = 1;
    private String fromWrsId_ = "";
    public static final int TO_WRS_ID_FIELD_NUMBER = 2;
    private String toWrsId_ = "";
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WrsIdPair();
            }
            case NEW_BUILDER: {
                return new WrsIdPair.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "fromWrsId_",
                        "toWrsId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<WrsIdPair> parser = PARSER;
                if (parser == null) {
                    synchronized (WrsIdPair.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<WrsIdPair>(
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


    private static final WrsIdPair DEFAULT_INSTANCE;
    static {
        WrsIdPair defaultInstance = new WrsIdPair();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                WrsIdPair.class, defaultInstance);
    }

    public static WrsIdPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WrsIdPair> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WrsIdPair, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
