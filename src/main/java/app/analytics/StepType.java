package app.analytics;

public final class StepType extends com.google.protobuf.GeneratedMessageLite<StepType, StepType.StepTypeBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final StepType DEFAULT_INSTANCE;
    public static final int STEP_TYPE_FIELD_NUMBER = 1;
    
    private String stepType_ = "";
    
    public static final class StepTypeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<StepType, StepTypeBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public StepTypeBuilder() {
            super(StepType.getDefaultInstance());
        }
    }
    
    public static StepType getDefaultInstance() {
        return StepType.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<StepType> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new StepType();
            }
            case 4: { // new builder
                return new StepTypeBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(StepType.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] { "stepType_" });
            }
            case 5: { // get default instance
                return StepType.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<StepType> parser2 = StepType.PARSER;
                if (parser2 == null) {
                    synchronized (StepType.class) {
                        if ((parser2 = StepType.PARSER) == null) {
                            parser2 = (StepType.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<StepType>(StepType.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser2;
            }
            case 0: { // get memoized is-initialized
                return (byte)1;
            }
            case 1: { // set memoized is-initialized
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StepType.class, DEFAULT_INSTANCE = new StepType());
    }
}
