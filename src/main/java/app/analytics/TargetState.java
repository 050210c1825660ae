package app.analytics;

public final class TargetState extends com.google.protobuf.GeneratedMessageLite<TargetState, TargetState.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static volatile com.google.protobuf.Parser<TargetState> PARSER = null;
    public static final int STATE_FIELD_NUMBER = 2;
    public static final int TARGET_UUID_FIELD_NUMBER = 1;
    private static final TargetState DEFAULT_INSTANCE = new TargetState();
    private String targetUuid_ = "";
    private String state_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke f_2Var, Object obj, Object obj2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke.
        switch (f_2Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"targetUuid_", "state_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objArr);
            case 3:
                return new TargetState();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<TargetState> x0_2Var = PARSER;
                if (x0_2Var == null) {
                    synchronized (TargetState.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TargetState, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(TargetState.getDefaultInstance());
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TargetState.class, DEFAULT_INSTANCE);
    }

    public static TargetState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
