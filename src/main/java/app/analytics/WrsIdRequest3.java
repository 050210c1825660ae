package app.analytics;

public final class WrsIdRequest3 extends
        com.google.protobuf.GeneratedMessageLite<
                WrsIdRequest3, WrsIdRequest3.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public WrsIdRequest3() {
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
                return new WrsIdRequest3();
            }
            case NEW_BUILDER: {
                return new WrsIdRequest3.Builder();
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
                com.google.protobuf.Parser<WrsIdRequest3> parser = PARSER;
                if (parser == null) {
                    synchronized (WrsIdRequest3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<WrsIdRequest3>(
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


    private static final WrsIdRequest3 DEFAULT_INSTANCE;
    static {
        WrsIdRequest3 defaultInstance = new WrsIdRequest3();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                WrsIdRequest3.class, defaultInstance);
    }

    public static WrsIdRequest3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WrsIdRequest3> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WrsIdRequest3, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
