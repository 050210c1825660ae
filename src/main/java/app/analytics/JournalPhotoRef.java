package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class JournalPhotoRef extends GeneratedMessageLite<JournalPhotoRef, JournalPhotoRef.Builder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    public static final int JOURNAL_ID_FIELD_NUMBER = 2;
    private static volatile Parser<JournalPhotoRef> PARSER = null;
    public static final int PHOTO_ID_FIELD_NUMBER = 3;
    private static final JournalPhotoRef DEFAULT_INSTANCE = new JournalPhotoRef();
    private String from_ = "";
    private String journalId_ = "";
    private String photoId_ = "";

    public static void setFrom(JournalPhotoRef message, String str) {
        message.from_ = str;
    }

    public static void setPhotoId(JournalPhotoRef message, String str) {
        message.photoId_ = str;
    }

    public static JournalPhotoRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<JournalPhotoRef, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(JournalPhotoRef.DEFAULT_INSTANCE);
        }

        public final void setFrom(String str) {
            copyOnWrite();
            JournalPhotoRef.setFrom(this.instance, str);
        }

        public final void setPhotoId(String str) {
            copyOnWrite();
            JournalPhotoRef.setPhotoId(this.instance, str);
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"from_", "journalId_", "photoId_"});
            case 3:
                return new JournalPhotoRef();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<JournalPhotoRef> parser = PARSER;
                if (parser == null) {
                    synchronized (JournalPhotoRef.class) {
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(JournalPhotoRef.class, DEFAULT_INSTANCE);
    }
}
