package app.analytics;

public final class PlacementConfig2 extends com.google.protobuf.GeneratedMessageLite<PlacementConfig2, PlacementConfig2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DOF_MODE_FIELD_NUMBER = 2;
    public static final int INPUT_TYPE_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser<PlacementConfig2> PARSER = null;
    public static final int PLACEMENT_FIELD_NUMBER = 1;
    public static final int USE_DETAIL_UI_FIELD_NUMBER = 3;
    private static final PlacementConfig2 DEFAULT_INSTANCE = new PlacementConfig2();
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
                return new PlacementConfig2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<PlacementConfig2> x0_2Var = PARSER;
                if (x0_2Var == null) {
                    synchronized (PlacementConfig2.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PlacementConfig2, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(PlacementConfig2.getDefaultInstance());
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PlacementConfig2.class, DEFAULT_INSTANCE);
    }

    public static PlacementConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
