package app.analytics;

public final class DetailPlacementConfig extends com.google.protobuf.GeneratedMessageLite<DetailPlacementConfig, DetailPlacementConfig.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DOF_MODE_FIELD_NUMBER = 2;
    public static final int INPUT_TYPE_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser<DetailPlacementConfig> PARSER = null;
    public static final int PLACEMENT_FIELD_NUMBER = 1;
    public static final int USE_DETAIL_UI_FIELD_NUMBER = 3;
    private static final DetailPlacementConfig DEFAULT_INSTANCE = new DetailPlacementConfig();
    private boolean useDetailUi_;
    private String placement_ = "";
    private String dofMode_ = "";
    private String inputType_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke f_2Var, Object obj, Object obj2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke.
        switch (f_2Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"placement_", "dofMode_", "useDetailUi_", "inputType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0208", objArr);
            case 3:
                return new DetailPlacementConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<DetailPlacementConfig> x0_2Var = PARSER;
                if (x0_2Var == null) {
                    synchronized (DetailPlacementConfig.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DetailPlacementConfig, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DetailPlacementConfig.getDefaultInstance());
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DetailPlacementConfig.class, DEFAULT_INSTANCE);
    }

    public static DetailPlacementConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
