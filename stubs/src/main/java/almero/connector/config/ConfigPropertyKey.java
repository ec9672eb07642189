/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.config;

/** The key under which the form gives a property's value. */
public record ConfigPropertyKey(String value) {
  public static ConfigPropertyKey of(String value) {
    return new ConfigPropertyKey(value);
  }
}
