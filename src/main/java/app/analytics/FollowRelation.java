package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FollowRelation extends GeneratedMessageLite<FollowRelation, FollowRelation.Builder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    public static final int ISFOLLOWER_FIELD_NUMBER = 4;
    public static final int ISFOLLOW_FIELD_NUMBER = 2;
    private static volatile Parser<FollowRelation> PARSER = null;
    public static final int TARGETUSERID_FIELD_NUMBER = 3;
    private static final FollowRelation DEFAULT_INSTANCE = new FollowRelation();
    private String from_ = "";
    private boolean isFollow_;
    private boolean isFollower_;
    private String targetUserId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<FollowRelation, FollowRelation.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(FollowRelation.getDefaultInstance());
        }

        public final void setFrom(String value) {
            copyOnWrite();
            FollowRelation.setFrom(this.instance, value);
        }

        public final void setIsFollow(boolean value) {
            copyOnWrite();
            FollowRelation.setIsFollow(this.instance, value);
        }

        public final void setIsFollower(boolean value) {
            copyOnWrite();
            FollowRelation.setIsFollower(this.instance, value);
        }

        public final void setTargetUserId(String value) {
            copyOnWrite();
            FollowRelation.setTargetUserId(this.instance, value);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FollowRelation.class, DEFAULT_INSTANCE);
    }

    public static void setFrom(FollowRelation relation, String from) {
        from.getClass();
        relation.from_ = from;
    }

    public static void setIsFollow(FollowRelation relation, boolean isFollow) {
        relation.isFollow_ = isFollow;
    }

    public static void setIsFollower(FollowRelation relation, boolean isFollower) {
        relation.isFollower_ = isFollower;
    }

    public static void setTargetUserId(FollowRelation relation, String targetUserId) {
        relation.targetUserId_ = targetUserId;
    }

    public static FollowRelation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0208\u0004\u0007", new Object[]{"from_", "isFollow_", "targetUserId_", "isFollower_"});
            case 3:
                return new FollowRelation();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FollowRelation> parser = PARSER;
                if (parser == null) {
                    synchronized (FollowRelation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<FollowRelation>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
