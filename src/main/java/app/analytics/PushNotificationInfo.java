package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PushNotificationInfo extends GeneratedMessageLite<PushNotificationInfo, PushNotificationInfo.Builder> implements MessageLiteOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 3;
    public static final int DEEPLINK_FIELD_NUMBER = 1;
    public static final int DISPLAY_TYPE_FIELD_NUMBER = 2;
    private static final PushNotificationInfo DEFAULT_INSTANCE;
    private static volatile Parser<PushNotificationInfo> PARSER;
    public static final int REMOTE_PUSH_SCHEDULE_ID_FIELD_NUMBER = 4;
    private String deeplink_ = "";
    private String displayType_ = "";
    private String category_ = "";
    private String remotePushScheduleId_ = "";

    public static void setCategory(PushNotificationInfo message, String value) {
        message.category_ = value;
    }

    public static void setDeeplink(PushNotificationInfo message, String value) {
        message.deeplink_ = value;
    }

    public static void setDisplayType(PushNotificationInfo message, String value) {
        message.displayType_ = value;
    }

    public static void setRemotePushScheduleId(PushNotificationInfo message, String value) {
        message.remotePushScheduleId_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"deeplink_", "displayType_", "category_", "remotePushScheduleId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PushNotificationInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PushNotificationInfo defaultInstance = new PushNotificationInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationInfo.class, defaultInstance);
    }

    public static PushNotificationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PushNotificationInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PushNotificationInfo.DEFAULT_INSTANCE);
        }

        public final void setCategory(String value) {
            copyOnWrite();
            PushNotificationInfo.setCategory(instance, value);
        }

        public final void setDeeplink(String value) {
            copyOnWrite();
            PushNotificationInfo.setDeeplink(instance, value);
        }

        public final void setDisplayType(String value) {
            copyOnWrite();
            PushNotificationInfo.setDisplayType(instance, value);
        }

        public final void setRemotePushScheduleId(String value) {
            copyOnWrite();
            PushNotificationInfo.setRemotePushScheduleId(instance, value);
        }
    }
}
