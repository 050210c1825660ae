package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OmsgNotifyPictureInPictureStart extends
        GeneratedMessageLite<OmsgNotifyPictureInPictureStart, OmsgNotifyPictureInPictureStart.Builder> implements
        OmsgNotifyPictureInPictureStartOrBuilder {

    public static final int CAN_PUT_PORTAL_FIELD_NUMBER = 2;

    public static final int START_DESTINATION_FIELD_NUMBER = 3;

    public static final int USE_PORTAL_FIELD_NUMBER = 1;

    private static final OmsgNotifyPictureInPictureStart DEFAULT_INSTANCE;

    private static volatile Parser<OmsgNotifyPictureInPictureStart> PARSER;

    private boolean canPutPortal_;

    private int startDestination_;

    private boolean usePortal_;

    static {
        OmsgNotifyPictureInPictureStart obj = new OmsgNotifyPictureInPictureStart();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(OmsgNotifyPictureInPictureStart.class, obj);
    }

    private OmsgNotifyPictureInPictureStart () {

    }

    public static void clearCanPutPortal2 (OmsgNotifyPictureInPictureStart msg) {
        msg.clearCanPutPortal();
    }

    public static void clearStartDestination2 (OmsgNotifyPictureInPictureStart msg) {
        msg.clearStartDestination();
    }

    public static void clearUsePortal2 (OmsgNotifyPictureInPictureStart msg) {
        msg.clearUsePortal();
    }

    public static OmsgNotifyPictureInPictureStart getDefaultInstance () {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder () {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder (OmsgNotifyPictureInPictureStart prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OmsgNotifyPictureInPictureStart parseDelimitedFrom (InputStream input) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OmsgNotifyPictureInPictureStart parseDelimitedFrom (InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OmsgNotifyPictureInPictureStart parseFrom (ByteString data) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmsgNotifyPictureInPictureStart parseFrom (ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OmsgNotifyPictureInPictureStart parseFrom (byte[] data) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmsgNotifyPictureInPictureStart parseFrom (byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OmsgNotifyPictureInPictureStart parseFrom (InputStream input) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OmsgNotifyPictureInPictureStart parseFrom (InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OmsgNotifyPictureInPictureStart parseFrom (CodedInputStream input) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OmsgNotifyPictureInPictureStart parseFrom (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OmsgNotifyPictureInPictureStart parseFrom (ByteBuffer data) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmsgNotifyPictureInPictureStart parseFrom (ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgNotifyPictureInPictureStart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<OmsgNotifyPictureInPictureStart> parser () {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static OmsgNotifyPictureInPictureStart getDefaultInstanceForBuilder () {
        return DEFAULT_INSTANCE;
    }

    public static void setCanPutPortal2 (OmsgNotifyPictureInPictureStart msg, boolean canPutPortal) {
        msg.setCanPutPortal(canPutPortal);
    }

    public static void setStartDestination2 (OmsgNotifyPictureInPictureStart msg, PictureInPictureStartDestination val) {
        msg.setStartDestination(val);
    }

    public static void setStartDestinationValue2 (OmsgNotifyPictureInPictureStart msg, int val) {
        msg.setStartDestinationValue(val);
    }

    public static void setUsePortal2 (OmsgNotifyPictureInPictureStart msg, boolean usePortal) {
        msg.setUsePortal(usePortal);
    }

    private void clearCanPutPortal () {
        this.canPutPortal_ = false;
    }

    private void clearStartDestination () {
        this.startDestination_ = 0;
    }

    private void clearUsePortal () {
        this.usePortal_ = false;
    }

    private void setCanPutPortal (boolean value) {
        this.canPutPortal_ = value;
    }

    private void setStartDestination (PictureInPictureStartDestination destination) {
        this.startDestination_ = destination.getNumber();
    }

    private void setStartDestinationValue (int value) {
        this.startDestination_ = value;
    }

    private void setUsePortal (boolean value) {
        this.usePortal_ = value;
    }

    @Override
    public final Object dynamicMethod (GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OmsgNotifyPictureInPictureStart();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] fields = new Object[3];
                fields[0] = "usePortal_";
                fields[1] = "canPutPortal_";
                fields[2] = "startDestination_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0007\u0002\u0007\u0003\f", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OmsgNotifyPictureInPictureStart> parser = PARSER;
                if (parser == null) {
                    synchronized (OmsgNotifyPictureInPictureStart.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getCanPutPortal () {
        return this.canPutPortal_;
    }

    @Override
    public PictureInPictureStartDestination getStartDestination () {
        PictureInPictureStartDestination destination = PictureInPictureStartDestination.forNumber(this.startDestination_);
        return (destination == null) ? PictureInPictureStartDestination.UNRECOGNIZED : destination;
    }

    @Override
    public int getStartDestinationValue () {
        return this.startDestination_;
    }

    @Override
    public boolean getUsePortal () {
        return this.usePortal_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OmsgNotifyPictureInPictureStart, Builder>
            implements OmsgNotifyPictureInPictureStartOrBuilder {

        private Builder () {
            super(OmsgNotifyPictureInPictureStart.getDefaultInstanceForBuilder());
        }

        public Builder clearCanPutPortal () {
            copyOnWrite();
            OmsgNotifyPictureInPictureStart.clearCanPutPortal2(instance);
            return this;
        }

        public Builder clearStartDestination () {
            copyOnWrite();
            OmsgNotifyPictureInPictureStart.clearStartDestination2(instance);
            return this;
        }

        public Builder clearUsePortal () {
            copyOnWrite();
            OmsgNotifyPictureInPictureStart.clearUsePortal2(instance);
            return this;
        }

        @Override
        public boolean getCanPutPortal () {
            return instance.getCanPutPortal();
        }

        @Override
        public PictureInPictureStartDestination getStartDestination () {
            return instance.getStartDestination();
        }

        @Override
        public int getStartDestinationValue () {
            return instance.getStartDestinationValue();
        }

        @Override
        public boolean getUsePortal () {
            return instance.getUsePortal();
        }

        public Builder setCanPutPortal (boolean value) {
            copyOnWrite();
            OmsgNotifyPictureInPictureStart.setCanPutPortal2(instance, value);
            return this;
        }

        public Builder setStartDestination (PictureInPictureStartDestination value) {
            copyOnWrite();
            OmsgNotifyPictureInPictureStart.setStartDestination2(instance, value);
            return this;
        }

        public Builder setStartDestinationValue (int value) {
            copyOnWrite();
            OmsgNotifyPictureInPictureStart.setStartDestinationValue2(instance, value);
            return this;
        }

        public Builder setUsePortal (boolean value) {
            copyOnWrite();
            OmsgNotifyPictureInPictureStart.setUsePortal2(instance, value);
            return this;
        }
    }
}
