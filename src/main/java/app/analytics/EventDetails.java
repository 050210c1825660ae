package app.analytics;

public final class EventDetails extends com.google.protobuf.GeneratedMessageLite<EventDetails, EventDetails.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 4;
    public static final int DEEPLINK_FIELD_NUMBER = 1;
    public static final int DISPLAY_TYPE_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<EventDetails> PARSER = null;
    public static final int REMOTE_PUSH_SCHEDULE_ID_FIELD_NUMBER = 5;
    public static final int TAGS_FIELD_NUMBER = 2;
    private static final EventDetails DEFAULT_INSTANCE = new EventDetails();
    private String deeplink_ = "";
    private String tags_ = "";
    private String displayType_ = "";
    private String category_ = "";
    private String remotePushScheduleId_ = "";

    public static void setCategory(EventDetails message, String value) {
        message.category_ = value;
    }

    public static void setDeeplink(EventDetails message, String value) {
        message.deeplink_ = value;
    }

    public static void setDisplayType(EventDetails message, String value) {
        message.displayType_ = value;
    }

    public static void setRemotePushScheduleId(EventDetails message, String value) {
        message.remotePushScheduleId_ = value;
    }

    public static void setTags(EventDetails message, String value) {
        message.tags_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke f_2Var, Object obj, Object obj2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke.
        switch (f_2Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"deeplink_", "tags_", "displayType_", "category_", "remotePushScheduleId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", objArr);
            case 3:
                return new EventDetails();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<EventDetails> x0_2Var = PARSER;
                if (x0_2Var == null) {
                    synchronized (EventDetails.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<EventDetails, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(EventDetails.getDefaultInstance());
        }

        public final void setCategory(String value) {
            copyOnWrite();
            EventDetails.setCategory(instance, value);
        }

        public final void setDeeplink(String value) {
            copyOnWrite();
            EventDetails.setDeeplink(instance, value);
        }

        public final void setDisplayType(String value) {
            copyOnWrite();
            EventDetails.setDisplayType(instance, value);
        }

        public final void setRemotePushScheduleId(String value) {
            copyOnWrite();
            EventDetails.setRemotePushScheduleId(instance, value);
        }

        public final void setTags(String value) {
            copyOnWrite();
            EventDetails.setTags(instance, value);
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EventDetails.class, DEFAULT_INSTANCE);
    }

    public static EventDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
