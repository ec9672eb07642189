/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.commons.zeepath;

/** A path that does not name an item of the connector. */
public class InvalidZeePathException extends RuntimeException {
  public InvalidZeePathException(String message) {
    super(message);
  }
}
