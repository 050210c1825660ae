package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LikeRequest extends GeneratedMessageLite<LikeRequest, LikeRequest.LikeRequestBuilder> implements MessageLiteOrBuilder {
    public static final int JOURNAL_ID_FIELD_NUMBER = 2;
    public static final int LIKE_TYPE_FIELD_NUMBER = 1;
    private static final LikeRequest DEFAULT_INSTANCE = new LikeRequest();
    private static volatile Parser<LikeRequest> PARSER;
    private String journalId_ = "";
    private String likeType_ = "";

    public static final class LikeRequestBuilder extends GeneratedMessageLite.Builder<LikeRequest, LikeRequestBuilder> implements MessageLiteOrBuilder {
        public LikeRequestBuilder() {
            super(LikeRequest.getDefaultInstance());
        }

        public final void setJournalId(String value) {
            copyOnWrite();
            LikeRequest.setJournalId(this.instance, value);
        }

        public final void setLikeType(String value) {
            copyOnWrite();
            LikeRequest.setLikeType(this.instance, value);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Encoded field layout consumed by the protobuf lite runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"likeType_", "journalId_"});
            case 3:
                return new LikeRequest();
            case 4:
                return new LikeRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LikeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LikeRequest.class) {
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

    public static void setJournalId(LikeRequest message, String value) {
        value.getClass();
        message.journalId_ = value;
    }

    public static void setLikeType(LikeRequest message, String value) {
        message.likeType_ = value;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LikeRequest.class, DEFAULT_INSTANCE);
    }

    public static LikeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LikeRequestBuilder newBuilder() {
        return (LikeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
