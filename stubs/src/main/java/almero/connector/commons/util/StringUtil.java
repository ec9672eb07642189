/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.commons.util;

public final class StringUtil {
  private StringUtil() {
  }

  public static boolean nonEmpty(String value) {
    return value != null && !value.isEmpty();
  }
}
