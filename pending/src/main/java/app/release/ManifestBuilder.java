/*
 * Builder for Manifest messages, seeded with Manifest's default instance; the int constructor
 * argument is ignored.
 */
package app.release;

import com.google.protobuf.o0_2;
import com.google.protobuf.r1_2;

/**
 * Builder for {@link Manifest}.
 */
public final class ManifestBuilder extends o0_2
    implements
    r1_2 {
  public ManifestBuilder(int unused) {
    this();
  }

  private ManifestBuilder() {
    super(Manifest.getDefaultInstance());
  }
}
