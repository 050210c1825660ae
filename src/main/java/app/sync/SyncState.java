package app.sync;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SyncState extends GeneratedMessageLite<SyncState, SyncState.SyncStateBuilder> implements MessageLiteOrBuilder {
    public static final int CONNECTION_ID_FIELD_NUMBER = 1;
    public static final int FRIEND_APPROVAL_REVISION_FIELD_NUMBER = 4;
    public static final int FRIEND_REQUEST_REVISION_FIELD_NUMBER = 3;
    public static final int INBOX_REVISION_FIELD_NUMBER = 8;
    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    public static final int MISSION_COMPLETE_REVISION_FIELD_NUMBER = 9;
    private static volatile Parser<SyncState> PARSER = null;
    public static final int PUSH_NOTIFICATION_REVISION_FIELD_NUMBER = 7;
    public static final int SPACE_METADATA_REVISION_FIELD_NUMBER = 10;
    private long friendApprovalRevision_;
    private long friendRequestRevision_;
    private long inboxRevision_;
    private long messageId_;
    private long missionCompleteRevision_;
    private long pushNotificationRevision_;
    private long spaceMetadataRevision_;
    private String connectionId_ = "";
    private static final SyncState DEFAULT_INSTANCE = new SyncState();

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncState.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        // dispatches on the position of the requested operation in the runtime's enum
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"connectionId_", "messageId_", "friendRequestRevision_", "friendApprovalRevision_", "pushNotificationRevision_", "inboxRevision_", "missionCompleteRevision_", "spaceMetadataRevision_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\n\b\0\0\0\u0001\u0208\u0002\u0003\u0003\u0003\u0004\u0003\u0007\u0003\b\u0003\t\u0003\n\u0003", objects);
            case 3:
                return new SyncState();
            case 4:
                return new SyncStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SyncState> parser = PARSER;
                if (parser == null) {
                    synchronized (SyncState.class) {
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

    public static final class SyncStateBuilder extends GeneratedMessageLite.Builder<SyncState, SyncState.SyncStateBuilder> implements MessageLiteOrBuilder {
        public SyncStateBuilder() {
            super(SyncState.getDefaultInstance());
        }
    }

    public final long getMessageId() {
        return this.messageId_;
    }

    public final long getFriendRequestRevision() {
        return this.friendRequestRevision_;
    }

    public final long getFriendApprovalRevision() {
        return this.friendApprovalRevision_;
    }

    public final long getPushNotificationRevision() {
        return this.pushNotificationRevision_;
    }

    public final long getInboxRevision() {
        return this.inboxRevision_;
    }

    public static SyncState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SyncState parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return (SyncState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
