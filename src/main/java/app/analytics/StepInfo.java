package app.analytics;

public final class StepInfo extends com.google.protobuf.GeneratedMessageLite<StepInfo, StepInfo.StepInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final StepInfo DEFAULT_INSTANCE;
    public static final int STEP_TYPE_FIELD_NUMBER = 1;
    public static final int SUB_STEP_TYPE_FIELD_NUMBER = 2;
    public static final int BUTTON_FIELD_NUMBER = 3;
    public static final int AVATAR_ID_FIELD_NUMBER = 4;
    public static final int WRS_ID_FIELD_NUMBER = 5;
    
    private String stepType_ = "";
    private String subStepType_ = "";
    private String button_ = "";
    private String avatarId_ = "";
    private String wrsId_ = "";
    
    public static final class StepInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<StepInfo, StepInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public StepInfoBuilder() {
            super(StepInfo.getDefaultInstance());
        }
    }
    
    public static StepInfo getDefaultInstance() {
        return StepInfo.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<StepInfo> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new StepInfo();
            }
            case 4: { // new builder
                return new StepInfoBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(StepInfo.DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[] { "stepType_", "subStepType_", "button_", "avatarId_", "wrsId_" });
            }
            case 5: { // get default instance
                return StepInfo.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<StepInfo> parser2 = StepInfo.PARSER;
                if (parser2 == null) {
                    synchronized (StepInfo.class) {
                        if ((parser2 = StepInfo.PARSER) == null) {
                            parser2 = (StepInfo.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<StepInfo>(StepInfo.DEFAULT_INSTANCE));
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
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StepInfo.class, DEFAULT_INSTANCE = new StepInfo());
    }
}
