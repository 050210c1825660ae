package app.analytics;

public final class TabOrigin extends com.google.protobuf.GeneratedMessageLite<TabOrigin, TabOrigin.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<TabOrigin> PARSER = null;
    public static final int TAB_FIELD_NUMBER = 2;
    private static final TabOrigin DEFAULT_INSTANCE = new TabOrigin();
    private String from_ = "";
    private String tab_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke f_2Var, Object obj, Object obj2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke.
        switch (f_2Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"from_", "tab_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objArr);
            case 3:
                return new TabOrigin();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<TabOrigin> x0_2Var = PARSER;
                if (x0_2Var == null) {
                    synchronized (TabOrigin.class) {
                        x0_2Var = PARSER;
                        if (x0_2Var == null) {
                            x0_2Var = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = x0_2Var;
                        }
                    }
                }
                return x0_2Var;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TabOrigin, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(TabOrigin.getDefaultInstance());
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TabOrigin.class, DEFAULT_INSTANCE);
    }

    public static TabOrigin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
