/*
 * Holds a release name and a Timestamp version as a lite protobuf message, written through static
 * setters and read through plain getters. One shared default instance is built and registered when
 * the class loads. The protobuf runtime calls dynamicMethod with an operation ordinal to get field
 * info, new instances, builders, that default instance or a lazily built parser.
 */
package app.release;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

/**
 * Protobuf message holding a name and a version.
 */
public final class ReleaseInfo extends GeneratedMessageLite {
  private ReleaseInfo() {}

  public static final int NAME_FIELD_NUMBER = 1;
  private String name_ = "";

  public String getName() {
    return name_;
  }

  /**
   * Changes the given message in place; the getClass calls throw NullPointerException on a null
   * message or value, so name_ is never null.
   */
  public static void setName(ReleaseInfo message, String value) {
    message.getClass();
    value.getClass();

    message.name_ = value;
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  private Timestamp version_;

  /** Returns the version, or its default instance when unset. */
  public Timestamp getVersion() {
    return version_ == null ? Timestamp.getDefaultInstance() : version_;
  }

  /**
   * Only the message is null-checked, so a null value clears the field and getVersion then returns
   * the default Timestamp.
   */
  public static void setVersion(ReleaseInfo message, Timestamp value) {
    message.getClass();
    message.version_ = value;
  }

  /**
   * The builder starts from DEFAULT_INSTANCE, which the static initializer sets before any static
   * method can run.
   */
  public static ReleaseInfoBuilder newBuilder() {
    return (ReleaseInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    // Ordinals 0 to 6 each select one operation; any other ordinal throws
    // UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0:
        {
          // memoized "is initialized" flag
          return (byte) 1;
        }
      case 1:
        {
          return null;
        }
      case 2:
        {
          // message info describing the fields
          Object[] objects = new Object[] {
              "name_",
              "version_",
          };
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        {
          return new ReleaseInfo();
        }
      case 4:
        {
          return new ReleaseInfoBuilder(0);
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          // lazily created parser, double-checked locking
          Parser parser = PARSER;
          // Reading the volatile PARSER once skips the lock after the parser exists, and the
          // second check inside the lock stops two threads from both creating one.
          if (parser == null) {
            synchronized (ReleaseInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final ReleaseInfo DEFAULT_INSTANCE;

  static {
    ReleaseInfo defaultInstance = new ReleaseInfo();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        ReleaseInfo.class, defaultInstance);
  }

  public static ReleaseInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ReleaseInfo getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;
}
