package app.analytics;

public final class WrsIdOnly extends
        com.google.protobuf.GeneratedMessageLite<
                WrsIdOnly, WrsIdOnly.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public WrsIdOnly() {
    }
    public static final int WRS_ID_FIELD_NUMBER = 1;
    private String wrsId_ = "";
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WrsIdOnly();
            }
            case NEW_BUILDER: {
                return new WrsIdOnly.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "wrsId_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000"
                                + "\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<WrsIdOnly> parser = PARSER;
                if (parser == null) {
                    synchronized (WrsIdOnly.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<WrsIdOnly>(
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


    private static final WrsIdOnly DEFAULT_INSTANCE;
    static {
        WrsIdOnly defaultInstance = new WrsIdOnly();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                WrsIdOnly.class, defaultInstance);
    }

    public static WrsIdOnly getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WrsIdOnly> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WrsIdOnly, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
