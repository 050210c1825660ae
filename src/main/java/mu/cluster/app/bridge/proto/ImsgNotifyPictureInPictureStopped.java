package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImsgNotifyPictureInPictureStopped extends GeneratedMessageLite<ImsgNotifyPictureInPictureStopped, ImsgNotifyPictureInPictureStopped.Builder> implements ImsgNotifyPictureInPictureStoppedOrBuilder {
    private static final ImsgNotifyPictureInPictureStopped DEFAULT_INSTANCE;
    private Object destination_;
    private int destinationCase_ = 0;
    public static final int PORTAL_ROOM_ID_FIELD_NUMBER = 2;
    public static final int PORTAL_WRS_ID_FIELD_NUMBER = 1;
    private static volatile Parser<ImsgNotifyPictureInPictureStopped> PARSER;

    @Override
    public DestinationCase getDestinationCase() {
        return DestinationCase.forNumber(this.destinationCase_);
    }


   
    private ImsgNotifyPictureInPictureStopped() {
    }

    public static void clearDestinationOf(ImsgNotifyPictureInPictureStopped stopped) {
        stopped.clearDestination();
    }

    public static void clearPortalRoomIdOf(ImsgNotifyPictureInPictureStopped stopped) {
        stopped.clearPortalRoomId();
    }

    public static void clearPortalWrsIdOf(ImsgNotifyPictureInPictureStopped stopped) {
        stopped.clearPortalWrsId();
    }

    public static void setPortalRoomIdOf(ImsgNotifyPictureInPictureStopped stopped, String value) {
        stopped.setPortalRoomId(value);
    }

    public static void setPortalRoomIdBytesOf(ImsgNotifyPictureInPictureStopped stopped, ByteString value) {
        stopped.setPortalRoomIdBytes(value);
    }

    public static void setPortalWrsIdOf(ImsgNotifyPictureInPictureStopped stopped, String value) {
        stopped.setPortalWrsId(value);
    }

    public static void setPortalWrsIdBytesOf(ImsgNotifyPictureInPictureStopped stopped, ByteString value) {
        stopped.setPortalWrsIdBytes(value);
    }

    public static ImsgNotifyPictureInPictureStopped defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    private void clearDestination() {
        this.destinationCase_ = 0;
        this.destination_ = null;
    }

    
    @Override
    public String getPortalRoomId() {
        if (this.destinationCase_ == 2) {
            return (String) this.destination_;
        }
        return "";
    }

    
    @Override
    public ByteString getPortalRoomIdBytes() {
        return ByteString.copyFromUtf8(getPortalRoomId());
    }

    
    @Override
    public String getPortalWrsId() {
        if (this.destinationCase_ == 1) {
            return (String) this.destination_;
        }
        return "";
    }

    
    private void setPortalWrsId(String value) {
        value.getClass();
        this.destinationCase_ = 1;
        this.destination_ = value;
    }

    
    @Override
    public ByteString getPortalWrsIdBytes() {
        return ByteString.copyFromUtf8(getPortalWrsId());
    }

    
    private void setPortalWrsIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.destination_ = value.toStringUtf8();
        this.destinationCase_ = 1;
    }

    
    private void clearPortalWrsId() {
        if (this.destinationCase_ == 1) {
            this.destinationCase_ = 0;
            this.destination_ = null;
        }
    }

   
    private void setPortalRoomId(String value) {
        value.getClass();
        this.destinationCase_ = 2;
        this.destination_ = value;
    }

    
    private void setPortalRoomIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.destination_ = value.toStringUtf8();
        this.destinationCase_ = 2;
    }

    
    private void clearPortalRoomId() {
        if (this.destinationCase_ == 2) {
            this.destinationCase_ = 0;
            this.destination_ = null;
        }
    }

    
    public static ImsgNotifyPictureInPictureStopped parseFrom(ByteBuffer data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

   
    public static ImsgNotifyPictureInPictureStopped parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImsgNotifyPictureInPictureStopped parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImsgNotifyPictureInPictureStopped parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImsgNotifyPictureInPictureStopped parseFrom(byte[] data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImsgNotifyPictureInPictureStopped parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImsgNotifyPictureInPictureStopped parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImsgNotifyPictureInPictureStopped parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImsgNotifyPictureInPictureStopped parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImsgNotifyPictureInPictureStopped parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImsgNotifyPictureInPictureStopped parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImsgNotifyPictureInPictureStopped parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ImsgNotifyPictureInPictureStopped prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public enum DestinationCase {
        PORTAL_WRS_ID(1),
        PORTAL_ROOM_ID(2),
        DESTINATION_NOT_SET(0);

        private final int value;

        private DestinationCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static DestinationCase valueOf(int value) {
            return forNumber(value);
        }

        public static DestinationCase forNumber(int value) {
            if (value == 0) {
                return DESTINATION_NOT_SET;
            }
            if (value == 1) {
                return PORTAL_WRS_ID;
            }
            if (value != 2) {
                return null;
            }
            return PORTAL_ROOM_ID;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ImsgNotifyPictureInPictureStopped, Builder> implements ImsgNotifyPictureInPictureStoppedOrBuilder {
        private Builder() {
            super(ImsgNotifyPictureInPictureStopped.defaultInstance());
        }

        
        @Override
        public DestinationCase getDestinationCase() {
            return this.instance.getDestinationCase();
        }

       
        public Builder clearDestination() {
            copyOnWrite();
            ImsgNotifyPictureInPictureStopped.clearDestinationOf(this.instance);
            return this;
        }

        
        @Override
        public String getPortalWrsId() {
            return this.instance.getPortalWrsId();
        }

       
        @Override
        public ByteString getPortalWrsIdBytes() {
            return this.instance.getPortalWrsIdBytes();
        }

       
        public Builder setPortalWrsId(String value) {
            copyOnWrite();
            ImsgNotifyPictureInPictureStopped.setPortalWrsIdOf(this.instance, value);
            return this;
        }

        
        public Builder setPortalWrsIdBytes(ByteString value) {
            copyOnWrite();
            ImsgNotifyPictureInPictureStopped.setPortalWrsIdBytesOf(this.instance, value);
            return this;
        }

       
        public Builder clearPortalWrsId() {
            copyOnWrite();
            ImsgNotifyPictureInPictureStopped.clearPortalWrsIdOf(this.instance);
            return this;
        }

        
        @Override
        public String getPortalRoomId() {
            return this.instance.getPortalRoomId();
        }

        
        @Override
        public ByteString getPortalRoomIdBytes() {
            return this.instance.getPortalRoomIdBytes();
        }

      
        public Builder setPortalRoomId(String value) {
            copyOnWrite();
            ImsgNotifyPictureInPictureStopped.setPortalRoomIdOf(this.instance, value);
            return this;
        }

        public Builder setPortalRoomIdBytes(ByteString value) {
            copyOnWrite();
            ImsgNotifyPictureInPictureStopped.setPortalRoomIdBytesOf(this.instance, value);
            return this;
        }

        
        public Builder clearPortalRoomId() {
            copyOnWrite();
            ImsgNotifyPictureInPictureStopped.clearPortalRoomIdOf(this.instance);
            return this;
        }

        @Override
        public boolean hasPortalRoomId() {
            return this.instance.hasPortalRoomId();
        }

        @Override
        public boolean hasPortalWrsId() {
            return this.instance.hasPortalWrsId();
        }

        public Builder(int ignored) {
            this();
        }

        
    }

    @Override
    public boolean hasPortalWrsId() {
        return this.destinationCase_ == 1;
    }

    @Override
    public boolean hasPortalRoomId() {
        return this.destinationCase_ == 2;
    }

    public static ImsgNotifyPictureInPictureStopped getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ImsgNotifyPictureInPictureStopped> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\u023b\0\u0002\u023b\0", new Object[]{"destination_", "destinationCase_"});
            case 3:
                return new ImsgNotifyPictureInPictureStopped();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ImsgNotifyPictureInPictureStopped.class) {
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
        ImsgNotifyPictureInPictureStopped instance = new ImsgNotifyPictureInPictureStopped();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ImsgNotifyPictureInPictureStopped.class, instance);
    }
}
