package app.release;

import com.google.protobuf.d2_2;
import com.google.protobuf.p0_2;
import com.google.protobuf.r0_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.z1_2;

/**
 * Protobuf message holding a name and a version.
 */
public final class ReleaseInfo extends s0_2 {
  private ReleaseInfo() {}

  public static final int NAME_FIELD_NUMBER = 1;
  private String name_ = "";

  public String getName() {
    return name_;
  }

  public static void setName(ReleaseInfo message, String value) {
    message.getClass();
    value.getClass();

    message.name_ = value;
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  private r2_2 version_;

  /** Returns the version, or its default instance when unset. */
  public r2_2 getVersion() {
    return version_ == null ? r2_2.G() : version_;
  }

  public static void setVersion(ReleaseInfo message, r2_2 value) {
    message.getClass();
    message.version_ = value;
  }

  public static ReleaseInfoBuilder newBuilder() {
    return (ReleaseInfoBuilder) DEFAULT_INSTANCE.p();
  }

  @Override
  public final Object q(r0_2 method) {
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
          return new d2_2(DEFAULT_INSTANCE, "", objects);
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
          z1_2 parser = PARSER;
          if (parser == null) {
            synchronized (ReleaseInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new p0_2(DEFAULT_INSTANCE);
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
    s0_2.B(
        ReleaseInfo.class, defaultInstance);
  }

  public static ReleaseInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ReleaseInfo getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile z1_2 PARSER;
}
