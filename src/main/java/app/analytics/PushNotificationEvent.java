package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PushNotificationEvent extends GeneratedMessageLite<PushNotificationEvent, PushNotificationEvent.Builder> implements MessageLiteOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 4;
    public static final int DEEPLINK_FIELD_NUMBER = 1;
    public static final int DISPLAY_TYPE_FIELD_NUMBER = 3;
    public static final int NOTIFICATION_TYPE_FIELD_NUMBER = 2;
    private static final PushNotificationEvent DEFAULT_INSTANCE = new PushNotificationEvent();
    private static volatile Parser<PushNotificationEvent> PARSER = null;
    public static final int REMOTE_PUSH_SCHEDULE_ID_FIELD_NUMBER = 5;
    private String deeplink_ = "";
    private String notificationType_ = "";
    private String displayType_ = "";
    private String category_ = "";
    private String remotePushScheduleId_ = "";

    public static void setCategory(PushNotificationEvent message, String value) {
        value.getClass();
        message.category_ = value;
    }

    public static void setDeeplink(PushNotificationEvent message, String value) {
        message.deeplink_ = value;
    }

    public static void setDisplayType(PushNotificationEvent message, String value) {
        value.getClass();
        message.displayType_ = value;
    }

    public static void setNotificationType(PushNotificationEvent message, String value) {
        value.getClass();
        message.notificationType_ = value;
    }

    public static void setRemotePushScheduleId(PushNotificationEvent message, String value) {
        value.getClass();
        message.remotePushScheduleId_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"deeplink_", "notificationType_", "displayType_", "category_", "remotePushScheduleId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", objects);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PushNotificationEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEvent.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PushNotificationEvent.class, DEFAULT_INSTANCE);
    }

    public static PushNotificationEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PushNotificationEvent, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PushNotificationEvent.DEFAULT_INSTANCE);
        }

        public final void setCategory(String value) {
            copyOnWrite();
            PushNotificationEvent.setCategory(instance, value);
        }

        public final void setDeeplink(String value) {
            copyOnWrite();
            PushNotificationEvent.setDeeplink(instance, value);
        }

        public final void setDisplayType(String value) {
            copyOnWrite();
            PushNotificationEvent.setDisplayType(instance, value);
        }

        public final void setNotificationType(String value) {
            copyOnWrite();
            PushNotificationEvent.setNotificationType(instance, value);
        }

        public final void setRemotePushScheduleId(String value) {
            copyOnWrite();
            PushNotificationEvent.setRemotePushScheduleId(instance, value);
        }
    }
}
