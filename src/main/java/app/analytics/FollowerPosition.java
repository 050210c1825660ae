package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FollowerPosition extends
		GeneratedMessageLite<FollowerPosition, FollowerPosition.Builder>
		implements MessageLiteOrBuilder {
	public static final int ROOT_X_FIELD_NUMBER = 1;
	private double rootX_;

	public static final int ROOT_Y_FIELD_NUMBER = 2;
	private double rootY_;

	public static final int ROOT_Z_FIELD_NUMBER = 3;
	private double rootZ_;

	public static final int WRSID_FIELD_NUMBER = 4;
	private String wrsId_ = "";

	public static final int ROOMID_FIELD_NUMBER = 5;
	private String roomId_ = "";

	public static final int TARGETUSERID_FIELD_NUMBER = 6;
	private String targetUserId_ = "";

	public static final int ISFOLLOWER_FIELD_NUMBER = 7;
	private boolean isFollower_;

	public static FollowerPosition getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<
					FollowerPosition, Builder>
			implements
			MessageLiteOrBuilder {
		public Builder() {
			super(FollowerPosition.getDefaultInstance());
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new FollowerPosition();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"rootX_",
						"rootY_",
						"rootZ_",
						"wrsId_",
						"roomId_",
						"targetUserId_",
						"isFollower_",
				};
				String info = "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\0\u0002\0\u0003\0\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<FollowerPosition> parser = PARSER;
				if (parser == null) {
					synchronized (FollowerPosition.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<FollowerPosition>(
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

	private static final FollowerPosition DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new FollowerPosition();
		GeneratedMessageLite.registerDefaultInstance(FollowerPosition.class, DEFAULT_INSTANCE);
	}

	private static volatile Parser<FollowerPosition> PARSER;
}
