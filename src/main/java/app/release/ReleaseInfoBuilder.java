/*
 * Builder for ReleaseInfo, started from ReleaseInfo's shared default instance.
 * ReleaseInfo.dynamicMethod creates it through the public int constructor, which ignores its
 * argument.
 */
package app.release;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ReleaseInfo}.
 */
public final class ReleaseInfoBuilder extends GeneratedMessageLite.Builder
    implements
    MessageLiteOrBuilder {
  public ReleaseInfoBuilder(int unused) {
    this();
  }

  private ReleaseInfoBuilder() {
    super(ReleaseInfo.getDefaultInstance());
  }
}
