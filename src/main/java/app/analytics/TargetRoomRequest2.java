package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetRoomRequest2 extends
		GeneratedMessageLite<TargetRoomRequest2, TargetRoomRequest2.Builder> implements
		MessageLiteOrBuilder {
	public static final int TARGET_UUID_FIELD_NUMBER = 1;
	private String targetUuid_ = "";

	public static final int ROOM_ID_FIELD_NUMBER = 2;
	private String roomId_ = "";

	public static TargetRoomRequest2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<
					TargetRoomRequest2, Builder>
			implements
			MessageLiteOrBuilder {
		public Builder() {
			super(TargetRoomRequest2.getDefaultInstance());
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new TargetRoomRequest2();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"targetUuid_",
						"roomId_",
				};
				String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<TargetRoomRequest2> parser = PARSER;
				if (parser == null) {
					synchronized (TargetRoomRequest2.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<TargetRoomRequest2>(
									DEFAULT_INSTANCE);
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

	private static final TargetRoomRequest2 DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new TargetRoomRequest2();
		GeneratedMessageLite.registerDefaultInstance(TargetRoomRequest2.class, DEFAULT_INSTANCE);
	}

	private static volatile Parser<TargetRoomRequest2> PARSER;
}
