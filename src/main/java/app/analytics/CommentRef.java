package app.analytics;

public final class CommentRef extends com.google.protobuf.GeneratedMessageLite<CommentRef, CommentRef.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int COMMENT_ID_FIELD_NUMBER = 1;
  private static volatile com.google.protobuf.Parser<CommentRef> PARSER;
  private static final CommentRef DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CommentRef();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CommentRef.class, DEFAULT_INSTANCE);
  }
  public static CommentRef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private String commentId_ = "";
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CommentRef();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "commentId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
        com.google.protobuf.Parser<CommentRef> parser = PARSER;
        if (parser == null) {
          synchronized (CommentRef.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CommentRef>(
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

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CommentRef, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(CommentRef.getDefaultInstance());
    }
  }
}
