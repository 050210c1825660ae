package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EntryRequest extends GeneratedMessageLite<EntryRequest, EntryRequest.EntryRequestBuilder> implements MessageLiteOrBuilder {
    public static final int ENTRY_ID_FIELD_NUMBER = 3;
    private static final EntryRequest DEFAULT_INSTANCE;
    private static volatile Parser<EntryRequest> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int WRS_ID_FIELD_NUMBER = 1;
    private String entryId_ = "";
    private String roomId_ = "";
    private String wrsId_ = "";

    public static final class EntryRequestBuilder extends GeneratedMessageLite.Builder<EntryRequest, EntryRequestBuilder> implements MessageLiteOrBuilder {
        public EntryRequestBuilder() {
            super(EntryRequest.getDefaultInstance());
        }
    }

    static {
        EntryRequest entryRequest = new EntryRequest();
        DEFAULT_INSTANCE = entryRequest;
        GeneratedMessageLite.registerDefaultInstance(EntryRequest.class, entryRequest);
    }

    public static EntryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Cases follow the ordinals of GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"wrsId_", "roomId_", "entryId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", fields);
            }
            case 3:
                return new EntryRequest();
            case 4:
                return new EntryRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<EntryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EntryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
