package app.analytics;

public final class AnalyticsContext extends com.google.protobuf.GeneratedMessageLite<AnalyticsContext, AnalyticsContext.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ANALYTICS_ID_FIELD_NUMBER = 1;
    public static final int EXTENSIONS_JSON_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser<AnalyticsContext> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int WRS_ID_FIELD_NUMBER = 2;
    private static final AnalyticsContext DEFAULT_INSTANCE = new AnalyticsContext();
    private String analyticsId_ = "";
    private String wrsId_ = "";
    private String roomId_ = "";
    private String extensionsJson_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke f_2Var, Object obj, Object obj2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke.
        switch (f_2Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"analyticsId_", "wrsId_", "roomId_", "extensionsJson_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", objArr);
            case 3:
                return new AnalyticsContext();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<AnalyticsContext> x0_2Var = PARSER;
                if (x0_2Var == null) {
                    synchronized (AnalyticsContext.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AnalyticsContext, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(AnalyticsContext.getDefaultInstance());
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AnalyticsContext.class, DEFAULT_INSTANCE);
    }

    public static AnalyticsContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
