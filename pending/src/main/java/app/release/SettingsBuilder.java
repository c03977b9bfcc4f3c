/*
 * Builder for Settings messages, seeded with Settings' default instance; the int constructor
 * argument is ignored.
 */
package app.release;

import com.google.protobuf.o0_2;
import com.google.protobuf.r1_2;

/**
 * Builder for {@link Settings}.
 */
public final class SettingsBuilder extends o0_2
    implements
    r1_2 {
  public SettingsBuilder(int unused) {
    this();
  }

  private SettingsBuilder() {
    super(Settings.getDefaultInstance());
  }
}
