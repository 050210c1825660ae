package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ApiCallBatch extends GeneratedMessageLite<ApiCallBatch, ApiCallBatch.Builder> implements MessageLiteOrBuilder {
    private static final ApiCallBatch DEFAULT_INSTANCE = new ApiCallBatch();
    private static volatile Parser<ApiCallBatch> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ApiCall> values_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ApiCallBatch();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"values_", ApiCall.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ApiCallBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (ApiCallBatch.class) {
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
        GeneratedMessageLite.registerDefaultInstance(ApiCallBatch.class, DEFAULT_INSTANCE);
    }

    public static ApiCallBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ApiCallBatch, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ApiCallBatch.DEFAULT_INSTANCE);
        }
    }

    public static final class ApiCall extends GeneratedMessageLite<ApiCall, ApiCall.Builder> implements MessageLiteOrBuilder {
        public static final int API_NAME_FIELD_NUMBER = 2;
        public static final int CALL_COUNT_FIELD_NUMBER = 4;
        private static final ApiCall DEFAULT_INSTANCE = new ApiCall();
        public static final int ITEM_TEMPLATE_ID_FIELD_NUMBER = 3;
        private static volatile Parser<ApiCall> PARSER = null;
        public static final int WRS_ID_FIELD_NUMBER = 1;
        private int callCount_;
        private String wrsId_ = "";
        private String apiName_ = "";
        private String itemTemplateId_ = "";

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ApiCall();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"wrsId_", "apiName_", "itemTemplateId_", "callCount_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u000b", objects);
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ApiCall> parser = PARSER;
                    if (parser == null) {
                        synchronized (ApiCall.class) {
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
            GeneratedMessageLite.registerDefaultInstance(ApiCall.class, DEFAULT_INSTANCE);
        }

        public static ApiCall getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ApiCall, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(ApiCall.DEFAULT_INSTANCE);
            }
        }
    }
}
