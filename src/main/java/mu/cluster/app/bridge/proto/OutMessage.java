package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OutMessage extends GeneratedMessageLite<OutMessage, OutMessage.Builder> implements OutMessageOrBuilder {
    public static final int BILLING_REQUEST_FIELD_NUMBER = 2;
    public static final int COIN_ITEM_REQUEST_FIELD_NUMBER = 3;
    private static final OutMessage DEFAULT_INSTANCE;
    public static final int HIDE_LOADING_OVERLAY_FIELD_NUMBER = 8;
    public static final int NATIVE_DEFAULT_SHARE_FIELD_NUMBER = 4;
    public static final int NOTIFY_ENTRY_FIELD_NUMBER = 6;
    public static final int NOTIFY_EXIT_FIELD_NUMBER = 1;
    public static final int NOTIFY_PICTURE_IN_PICTURE_START_FIELD_NUMBER = 5;
    private static volatile Parser<OutMessage> PARSER = null;
    public static final int TRACK_ADJUST_EVENT_FIELD_NUMBER = 7;
    private Object msg_;
    private int msgCase_ = 0;

    public static final class Builder extends GeneratedMessageLite.Builder<OutMessage, Builder> implements OutMessageOrBuilder {
        // The argument is ignored; it only selects this constructor.
        public Builder(int ignored) {
            this();
        }

        public Builder clearBillingRequest() {
            copyOnWrite();
            OutMessage.clearBillingRequestFor(this.instance);
            return this;
        }

        public Builder clearCoinItemRequest() {
            copyOnWrite();
            OutMessage.clearCoinItemRequestFor(this.instance);
            return this;
        }

        public Builder clearHideLoadingOverlay() {
            copyOnWrite();
            OutMessage.clearHideLoadingOverlayFor(this.instance);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            OutMessage.clearMsgFor(this.instance);
            return this;
        }

        public Builder clearNativeDefaultShare() {
            copyOnWrite();
            OutMessage.clearNativeDefaultShareFor(this.instance);
            return this;
        }

        public Builder clearNotifyEntry() {
            copyOnWrite();
            OutMessage.clearNotifyEntryFor(this.instance);
            return this;
        }

        public Builder clearNotifyExit() {
            copyOnWrite();
            OutMessage.clearNotifyExitFor(this.instance);
            return this;
        }

        public Builder clearNotifyPictureInPictureStart() {
            copyOnWrite();
            OutMessage.clearNotifyPictureInPictureStartFor(this.instance);
            return this;
        }

        public Builder clearTrackAdjustEvent() {
            copyOnWrite();
            OutMessage.clearTrackAdjustEventFor(this.instance);
            return this;
        }

        @Override
        public OmsgBillingRequest getBillingRequest() {
            return this.instance.getBillingRequest();
        }

        @Override
        public OmsgCoinItemRequest getCoinItemRequest() {
            return this.instance.getCoinItemRequest();
        }

        @Override
        public OmsgHideLoadingOverlay getHideLoadingOverlay() {
            return this.instance.getHideLoadingOverlay();
        }

        @Override
        public MsgCase getMsgCase() {
            return this.instance.getMsgCase();
        }

        @Override
        public OmsgNativeDefaultShare getNativeDefaultShare() {
            return this.instance.getNativeDefaultShare();
        }

        @Override
        public OmsgNotifyEntry getNotifyEntry() {
            return this.instance.getNotifyEntry();
        }

        @Override
        public OmsgNotifyExit getNotifyExit() {
            return this.instance.getNotifyExit();
        }

        @Override
        public OmsgNotifyPictureInPictureStart getNotifyPictureInPictureStart() {
            return this.instance.getNotifyPictureInPictureStart();
        }

        @Override
        public OmsgTrackAdjustEvent getTrackAdjustEvent() {
            return this.instance.getTrackAdjustEvent();
        }

        @Override
        public boolean hasBillingRequest() {
            return this.instance.hasBillingRequest();
        }

        @Override
        public boolean hasCoinItemRequest() {
            return this.instance.hasCoinItemRequest();
        }

        @Override
        public boolean hasHideLoadingOverlay() {
            return this.instance.hasHideLoadingOverlay();
        }

        @Override
        public boolean hasNativeDefaultShare() {
            return this.instance.hasNativeDefaultShare();
        }

        @Override
        public boolean hasNotifyEntry() {
            return this.instance.hasNotifyEntry();
        }

        @Override
        public boolean hasNotifyExit() {
            return this.instance.hasNotifyExit();
        }

        @Override
        public boolean hasNotifyPictureInPictureStart() {
            return this.instance.hasNotifyPictureInPictureStart();
        }

        @Override
        public boolean hasTrackAdjustEvent() {
            return this.instance.hasTrackAdjustEvent();
        }

        public Builder mergeBillingRequest(OmsgBillingRequest value) {
            copyOnWrite();
            OutMessage.mergeBillingRequestFor(this.instance, value);
            return this;
        }

        public Builder mergeCoinItemRequest(OmsgCoinItemRequest value) {
            copyOnWrite();
            OutMessage.mergeCoinItemRequestFor(this.instance, value);
            return this;
        }

        public Builder mergeHideLoadingOverlay(OmsgHideLoadingOverlay value) {
            copyOnWrite();
            OutMessage.mergeHideLoadingOverlayFor(this.instance, value);
            return this;
        }

        public Builder mergeNativeDefaultShare(OmsgNativeDefaultShare value) {
            copyOnWrite();
            OutMessage.mergeNativeDefaultShareFor(this.instance, value);
            return this;
        }

        public Builder mergeNotifyEntry(OmsgNotifyEntry value) {
            copyOnWrite();
            OutMessage.mergeNotifyEntryFor(this.instance, value);
            return this;
        }

        public Builder mergeNotifyExit(OmsgNotifyExit value) {
            copyOnWrite();
            OutMessage.mergeNotifyExitFor(this.instance, value);
            return this;
        }

        public Builder mergeNotifyPictureInPictureStart(OmsgNotifyPictureInPictureStart value) {
            copyOnWrite();
            OutMessage.mergeNotifyPictureInPictureStartFor(this.instance, value);
            return this;
        }

        public Builder mergeTrackAdjustEvent(OmsgTrackAdjustEvent value) {
            copyOnWrite();
            OutMessage.mergeTrackAdjustEventFor(this.instance, value);
            return this;
        }

        public Builder setBillingRequest(OmsgBillingRequest value) {
            copyOnWrite();
            OutMessage.setBillingRequestFor(this.instance, value);
            return this;
        }

        public Builder setCoinItemRequest(OmsgCoinItemRequest value) {
            copyOnWrite();
            OutMessage.setCoinItemRequestFor(this.instance, value);
            return this;
        }

        public Builder setHideLoadingOverlay(OmsgHideLoadingOverlay value) {
            copyOnWrite();
            OutMessage.setHideLoadingOverlayFor(this.instance, value);
            return this;
        }

        public Builder setNativeDefaultShare(OmsgNativeDefaultShare value) {
            copyOnWrite();
            OutMessage.applyNativeDefaultShare(this.instance, value);
            return this;
        }

        public Builder setNotifyEntry(OmsgNotifyEntry value) {
            copyOnWrite();
            OutMessage.applyNotifyEntry(this.instance, value);
            return this;
        }

        public Builder setNotifyExit(OmsgNotifyExit value) {
            copyOnWrite();
            OutMessage.applyNotifyExit(this.instance, value);
            return this;
        }

        public Builder setNotifyPictureInPictureStart(OmsgNotifyPictureInPictureStart value) {
            copyOnWrite();
            OutMessage.applyNotifyPictureInPictureStart(this.instance, value);
            return this;
        }

        public Builder setTrackAdjustEvent(OmsgTrackAdjustEvent value) {
            copyOnWrite();
            OutMessage.applyTrackAdjustEvent(this.instance, value);
            return this;
        }

        private Builder() {
            super(OutMessage.getSharedDefaultInstance());
        }

        public Builder setNativeDefaultShare(OmsgNativeDefaultShare.Builder builderForValue) {
            copyOnWrite();
            OutMessage.applyNativeDefaultShare(this.instance, builderForValue.build());
            return this;
        }

        public Builder setBillingRequest(OmsgBillingRequest.Builder builderForValue) {
            copyOnWrite();
            OutMessage.setBillingRequestFor(this.instance, builderForValue.build());
            return this;
        }

        public Builder setCoinItemRequest(OmsgCoinItemRequest.Builder builderForValue) {
            copyOnWrite();
            OutMessage.setCoinItemRequestFor(this.instance, builderForValue.build());
            return this;
        }

        public Builder setHideLoadingOverlay(OmsgHideLoadingOverlay.Builder builderForValue) {
            copyOnWrite();
            OutMessage.setHideLoadingOverlayFor(this.instance, builderForValue.build());
            return this;
        }

        public Builder setNotifyExit(OmsgNotifyExit.Builder builderForValue) {
            copyOnWrite();
            OutMessage.applyNotifyExit(this.instance, builderForValue.build());
            return this;
        }

        public Builder setNotifyPictureInPictureStart(OmsgNotifyPictureInPictureStart.Builder builderForValue) {
            copyOnWrite();
            OutMessage.applyNotifyPictureInPictureStart(this.instance, builderForValue.build());
            return this;
        }

        public Builder setNotifyEntry(OmsgNotifyEntry.Builder builderForValue) {
            copyOnWrite();
            OutMessage.applyNotifyEntry(this.instance, builderForValue.build());
            return this;
        }

        public Builder setTrackAdjustEvent(OmsgTrackAdjustEvent.Builder builderForValue) {
            copyOnWrite();
            OutMessage.applyTrackAdjustEvent(this.instance, builderForValue.build());
            return this;
        }
    }

    public enum MsgCase {
        NOTIFY_EXIT(1),
        BILLING_REQUEST(2),
        COIN_ITEM_REQUEST(3),
        NATIVE_DEFAULT_SHARE(4),
        NOTIFY_PICTURE_IN_PICTURE_START(5),
        NOTIFY_ENTRY(6),
        TRACK_ADJUST_EVENT(7),
        HIDE_LOADING_OVERLAY(8),
        MSG_NOT_SET(0);
        
        private final int value;

        private MsgCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static MsgCase valueOf(int value) {
            return forNumber(value);
        }

        public static MsgCase forNumber(int value) {
            switch (value) {
                case 0:
                    return MSG_NOT_SET;
                case 1:
                    return NOTIFY_EXIT;
                case 2:
                    return BILLING_REQUEST;
                case 3:
                    return COIN_ITEM_REQUEST;
                case 4:
                    return NATIVE_DEFAULT_SHARE;
                case 5:
                    return NOTIFY_PICTURE_IN_PICTURE_START;
                case 6:
                    return NOTIFY_ENTRY;
                case 7:
                    return TRACK_ADJUST_EVENT;
                case 8:
                    return HIDE_LOADING_OVERLAY;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    static {
        OutMessage defaultInstance = new OutMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OutMessage.class, defaultInstance);
    }

    private OutMessage() {
    }

    private void clearBillingRequest() {
        if (this.msgCase_ == 2) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearCoinItemRequest() {
        if (this.msgCase_ == 3) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearHideLoadingOverlay() {
        if (this.msgCase_ == 8) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearMsg() {
        this.msgCase_ = 0;
        this.msg_ = null;
    }

    private void clearNativeDefaultShare() {
        if (this.msgCase_ == 4) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearNotifyEntry() {
        if (this.msgCase_ == 6) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearNotifyExit() {
        if (this.msgCase_ == 1) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearNotifyPictureInPictureStart() {
        if (this.msgCase_ == 5) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    private void clearTrackAdjustEvent() {
        if (this.msgCase_ == 7) {
            this.msgCase_ = 0;
            this.msg_ = null;
        }
    }

    public static void applyNativeDefaultShare(OutMessage this_, OmsgNativeDefaultShare value) {
        this_.setNativeDefaultShare(value);
    }

    public static void applyNotifyEntry(OutMessage this_, OmsgNotifyEntry value) {
        this_.setNotifyEntry(value);
    }

    public static void applyNotifyExit(OutMessage this_, OmsgNotifyExit value) {
        this_.setNotifyExit(value);
    }

    public static void applyNotifyPictureInPictureStart(OutMessage this_, OmsgNotifyPictureInPictureStart value) {
        this_.setNotifyPictureInPictureStart(value);
    }

    public static void applyTrackAdjustEvent(OutMessage this_, OmsgTrackAdjustEvent value) {
        this_.setTrackAdjustEvent(value);
    }

    public static OutMessage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearBillingRequestFor(OutMessage this_) {
        this_.clearBillingRequest();
    }

    public static void clearCoinItemRequestFor(OutMessage this_) {
        this_.clearCoinItemRequest();
    }

    public static OutMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearHideLoadingOverlayFor(OutMessage this_) {
        this_.clearHideLoadingOverlay();
    }

    public static void clearMsgFor(OutMessage this_) {
        this_.clearMsg();
    }

    public static void clearNativeDefaultShareFor(OutMessage this_) {
        this_.clearNativeDefaultShare();
    }

    public static void clearNotifyEntryFor(OutMessage this_) {
        this_.clearNotifyEntry();
    }

    public static void clearNotifyExitFor(OutMessage this_) {
        this_.clearNotifyExit();
    }

    private void mergeBillingRequest(OmsgBillingRequest value) {
        value.getClass();
        if (this.msgCase_ != 2 || this.msg_ == OmsgBillingRequest.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            this.msg_ = ((OmsgBillingRequest.Builder) OmsgBillingRequest.newBuilder((OmsgBillingRequest) this.msg_).mergeFrom(value)).buildPartial();
        }
        this.msgCase_ = 2;
    }

    private void mergeCoinItemRequest(OmsgCoinItemRequest value) {
        value.getClass();
        if (this.msgCase_ != 3 || this.msg_ == OmsgCoinItemRequest.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            this.msg_ = ((OmsgCoinItemRequest.Builder) OmsgCoinItemRequest.newBuilder((OmsgCoinItemRequest) this.msg_).mergeFrom(value)).buildPartial();
        }
        this.msgCase_ = 3;
    }

    private void mergeHideLoadingOverlay(OmsgHideLoadingOverlay value) {
        value.getClass();
        if (this.msgCase_ != 8 || this.msg_ == OmsgHideLoadingOverlay.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            this.msg_ = ((OmsgHideLoadingOverlay.Builder) OmsgHideLoadingOverlay.newBuilder((OmsgHideLoadingOverlay) this.msg_).mergeFrom(value)).buildPartial();
        }
        this.msgCase_ = 8;
    }

    private void mergeNativeDefaultShare(OmsgNativeDefaultShare value) {
        value.getClass();
        if (this.msgCase_ != 4 || this.msg_ == OmsgNativeDefaultShare.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            this.msg_ = ((OmsgNativeDefaultShare.Builder) OmsgNativeDefaultShare.newBuilder((OmsgNativeDefaultShare) this.msg_).mergeFrom(value)).buildPartial();
        }
        this.msgCase_ = 4;
    }

    private void mergeNotifyEntry(OmsgNotifyEntry value) {
        value.getClass();
        if (this.msgCase_ != 6 || this.msg_ == OmsgNotifyEntry.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            this.msg_ = ((OmsgNotifyEntry.Builder) OmsgNotifyEntry.newBuilder((OmsgNotifyEntry) this.msg_).mergeFrom(value)).buildPartial();
        }
        this.msgCase_ = 6;
    }

    private void mergeNotifyExit(OmsgNotifyExit value) {
        value.getClass();
        if (this.msgCase_ != 1 || this.msg_ == OmsgNotifyExit.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            this.msg_ = ((OmsgNotifyExit.Builder) OmsgNotifyExit.newBuilder((OmsgNotifyExit) this.msg_).mergeFrom(value)).buildPartial();
        }
        this.msgCase_ = 1;
    }

    private void mergeNotifyPictureInPictureStart(OmsgNotifyPictureInPictureStart value) {
        value.getClass();
        if (this.msgCase_ != 5 || this.msg_ == OmsgNotifyPictureInPictureStart.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            this.msg_ = ((mu.cluster.app.bridge.proto.OmsgNotifyPictureInPictureStart.Builder) OmsgNotifyPictureInPictureStart.newBuilder((OmsgNotifyPictureInPictureStart) this.msg_).mergeFrom(value)).buildPartial();
        }
        this.msgCase_ = 5;
    }

    private void mergeTrackAdjustEvent(OmsgTrackAdjustEvent value) {
        value.getClass();
        if (this.msgCase_ != 7 || this.msg_ == OmsgTrackAdjustEvent.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            this.msg_ = ((mu.cluster.app.bridge.proto.OmsgTrackAdjustEvent.Builder) OmsgTrackAdjustEvent.newBuilder((OmsgTrackAdjustEvent) this.msg_).mergeFrom(value)).buildPartial();
        }
        this.msgCase_ = 7;
    }

    public static void clearNotifyPictureInPictureStartFor(OutMessage this_) {
        this_.clearNotifyPictureInPictureStart();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearTrackAdjustEventFor(OutMessage this_) {
        this_.clearTrackAdjustEvent();
    }

    public static void mergeBillingRequestFor(OutMessage this_, OmsgBillingRequest value) {
        this_.mergeBillingRequest(value);
    }

    public static OutMessage parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OutMessage parseFrom(ByteBuffer data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<OutMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void mergeCoinItemRequestFor(OutMessage this_, OmsgCoinItemRequest value) {
        this_.mergeCoinItemRequest(value);
    }

    public static void mergeHideLoadingOverlayFor(OutMessage this_, OmsgHideLoadingOverlay value) {
        this_.mergeHideLoadingOverlay(value);
    }

    public static void mergeNativeDefaultShareFor(OutMessage this_, OmsgNativeDefaultShare value) {
        this_.mergeNativeDefaultShare(value);
    }

    private void setBillingRequest(OmsgBillingRequest value) {
        value.getClass();
        this.msg_ = value;
        this.msgCase_ = 2;
    }

    private void setCoinItemRequest(OmsgCoinItemRequest value) {
        value.getClass();
        this.msg_ = value;
        this.msgCase_ = 3;
    }

    private void setHideLoadingOverlay(OmsgHideLoadingOverlay value) {
        value.getClass();
        this.msg_ = value;
        this.msgCase_ = 8;
    }

    private void setNativeDefaultShare(OmsgNativeDefaultShare value) {
        value.getClass();
        this.msg_ = value;
        this.msgCase_ = 4;
    }

    private void setNotifyEntry(OmsgNotifyEntry value) {
        value.getClass();
        this.msg_ = value;
        this.msgCase_ = 6;
    }

    private void setNotifyExit(OmsgNotifyExit value) {
        value.getClass();
        this.msg_ = value;
        this.msgCase_ = 1;
    }

    private void setNotifyPictureInPictureStart(OmsgNotifyPictureInPictureStart value) {
        value.getClass();
        this.msg_ = value;
        this.msgCase_ = 5;
    }

    private void setTrackAdjustEvent(OmsgTrackAdjustEvent value) {
        value.getClass();
        this.msg_ = value;
        this.msgCase_ = 7;
    }

    public static void mergeNotifyEntryFor(OutMessage this_, OmsgNotifyEntry value) {
        this_.mergeNotifyEntry(value);
    }

    public static void mergeNotifyExitFor(OutMessage this_, OmsgNotifyExit value) {
        this_.mergeNotifyExit(value);
    }

    public static void mergeNotifyPictureInPictureStartFor(OutMessage this_, OmsgNotifyPictureInPictureStart value) {
        this_.mergeNotifyPictureInPictureStart(value);
    }

    public static void mergeTrackAdjustEventFor(OutMessage this_, OmsgTrackAdjustEvent value) {
        this_.mergeTrackAdjustEvent(value);
    }

    public static void setBillingRequestFor(OutMessage this_, OmsgBillingRequest value) {
        this_.setBillingRequest(value);
    }

    public static void setCoinItemRequestFor(OutMessage this_, OmsgCoinItemRequest value) {
        this_.setCoinItemRequest(value);
    }

    public static void setHideLoadingOverlayFor(OutMessage this_, OmsgHideLoadingOverlay value) {
        this_.setHideLoadingOverlay(value);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"msg_", "msgCase_", OmsgNotifyExit.class, OmsgBillingRequest.class, OmsgCoinItemRequest.class, OmsgNativeDefaultShare.class, OmsgNotifyPictureInPictureStart.class, OmsgNotifyEntry.class, OmsgTrackAdjustEvent.class, OmsgHideLoadingOverlay.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000", objArr);
            case 3:
                return new OutMessage();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OutMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (OutMessage.class) {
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

    @Override
    public OmsgBillingRequest getBillingRequest() {
        if (this.msgCase_ == 2) {
            return (OmsgBillingRequest) this.msg_;
        }
        return OmsgBillingRequest.getDefaultInstance();
    }

    @Override
    public OmsgCoinItemRequest getCoinItemRequest() {
        if (this.msgCase_ == 3) {
            return (OmsgCoinItemRequest) this.msg_;
        }
        return OmsgCoinItemRequest.getDefaultInstance();
    }

    @Override
    public OmsgHideLoadingOverlay getHideLoadingOverlay() {
        if (this.msgCase_ == 8) {
            return (OmsgHideLoadingOverlay) this.msg_;
        }
        return OmsgHideLoadingOverlay.getDefaultInstance();
    }

    @Override
    public MsgCase getMsgCase() {
        return MsgCase.forNumber(this.msgCase_);
    }

    @Override
    public OmsgNativeDefaultShare getNativeDefaultShare() {
        if (this.msgCase_ == 4) {
            return (OmsgNativeDefaultShare) this.msg_;
        }
        return OmsgNativeDefaultShare.getDefaultInstance();
    }

    @Override
    public OmsgNotifyEntry getNotifyEntry() {
        if (this.msgCase_ == 6) {
            return (OmsgNotifyEntry) this.msg_;
        }
        return OmsgNotifyEntry.getDefaultInstance();
    }

    @Override
    public OmsgNotifyExit getNotifyExit() {
        if (this.msgCase_ == 1) {
            return (OmsgNotifyExit) this.msg_;
        }
        return OmsgNotifyExit.getDefaultInstance();
    }

    @Override
    public OmsgNotifyPictureInPictureStart getNotifyPictureInPictureStart() {
        if (this.msgCase_ == 5) {
            return (OmsgNotifyPictureInPictureStart) this.msg_;
        }
        return OmsgNotifyPictureInPictureStart.getDefaultInstance();
    }

    @Override
    public OmsgTrackAdjustEvent getTrackAdjustEvent() {
        if (this.msgCase_ == 7) {
            return (OmsgTrackAdjustEvent) this.msg_;
        }
        return OmsgTrackAdjustEvent.getDefaultInstance();
    }

    @Override
    public boolean hasBillingRequest() {
        return this.msgCase_ == 2;
    }

    @Override
    public boolean hasCoinItemRequest() {
        return this.msgCase_ == 3;
    }

    @Override
    public boolean hasHideLoadingOverlay() {
        return this.msgCase_ == 8;
    }

    @Override
    public boolean hasNativeDefaultShare() {
        return this.msgCase_ == 4;
    }

    @Override
    public boolean hasNotifyEntry() {
        return this.msgCase_ == 6;
    }

    @Override
    public boolean hasNotifyExit() {
        return this.msgCase_ == 1;
    }

    @Override
    public boolean hasNotifyPictureInPictureStart() {
        return this.msgCase_ == 5;
    }

    @Override
    public boolean hasTrackAdjustEvent() {
        return this.msgCase_ == 7;
    }

    public static Builder newBuilder(OutMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OutMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutMessage parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutMessage parseFrom(byte[] data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutMessage parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OutMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutMessage parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OutMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
