package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StepProgressRef extends GeneratedMessageLite<StepProgressRef, StepProgressRef.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<StepProgressRef> PARSER = null;
    public static final int STEP_PROGRESS_FIELD_NUMBER = 1;
    public static final int WRS_ID_FIELD_NUMBER = 2;
    private static final StepProgressRef DEFAULT_INSTANCE = new StepProgressRef();
    private boolean stepProgress_;
    private String wrsId_ = "";

    public static StepProgressRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StepProgressRef, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(StepProgressRef.DEFAULT_INSTANCE);
        }
    }

    // Answers the protobuf-lite runtime's requests, selected by MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208", new Object[]{"stepProgress_", "wrsId_"});
            case 3:
                return new StepProgressRef();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StepProgressRef> parser = PARSER;
                if (parser == null) {
                    synchronized (StepProgressRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StepProgressRef.class, DEFAULT_INSTANCE);
    }
}
