package app.release;

import com.google.protobuf.o0_2;
import com.google.protobuf.r1_2;

/**
 * Builder for {@link ReleaseInfo}.
 */
public final class ReleaseInfoBuilder extends o0_2
    implements
    r1_2 {
  public ReleaseInfoBuilder(int unused) {
    this();
  }

  private ReleaseInfoBuilder() {
    super(ReleaseInfo.getDefaultInstance());
  }
}
