/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.libs.time;

import java.time.Instant;

public final class TimeKeeper {
  private TimeKeeper() {
  }

  public static Instant now() {
    return Instant.now();
  }
}
