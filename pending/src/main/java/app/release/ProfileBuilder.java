/*
 * Builder for Profile messages, seeded with Profile's default instance; the int constructor
 * argument is ignored.
 */
package app.release;

import com.google.protobuf.o0_2;
import com.google.protobuf.r1_2;

/**
 * Builder for {@link Profile}.
 */
public final class ProfileBuilder extends o0_2
    implements
    r1_2 {
  public ProfileBuilder(int unused) {
    this();
  }

  private ProfileBuilder() {
    super(Profile.getDefaultInstance());
  }
}
