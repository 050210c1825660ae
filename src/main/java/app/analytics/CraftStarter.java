package app.analytics;

public final class CraftStarter extends
        com.google.protobuf.GeneratedMessageLite<
                CraftStarter, CraftStarter.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public CraftStarter() {
    }
    public static final int STARTER_TEMPLATE_ID_FIELD_NUMBER = 1;
    private String starterTemplateId_ = "";
    public static final int WRS_ID_FIELD_NUMBER = 2;
    private String wrsId_ = "";
    public static final int CRAFT_USE_TYPE_FIELD_NUMBER = 3;
    private String craftUseType_ = "";
    public static final int IS_FIRST_FIELD_NUMBER = 4;
    private boolean isFirst_;
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CraftStarter();
            }
            case NEW_BUILDER: {
                return new CraftStarter.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "starterTemplateId_",
                        "wrsId_",
                        "craftUseType_",
                        "isFirst_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CraftStarter> parser = PARSER;
                if (parser == null) {
                    synchronized (CraftStarter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<CraftStarter>(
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


    private static final CraftStarter DEFAULT_INSTANCE;
    static {
        CraftStarter defaultInstance = new CraftStarter();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CraftStarter.class, defaultInstance);
    }

    public static CraftStarter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CraftStarter> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CraftStarter, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
