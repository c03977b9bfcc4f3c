/*
 * Builder for Config messages, seeded with Config's default instance; the int constructor argument
 * is ignored.
 */
package app.release;

import com.google.protobuf.o0_2;
import com.google.protobuf.r1_2;

/**
 * Builder for {@link Config}.
 */
public final class ConfigBuilder extends o0_2
    implements
    r1_2 {
  public ConfigBuilder(int unused) {
    this();
  }

  private ConfigBuilder() {
    super(Config.getDefaultInstance());
  }
}
