/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector;

/** A connection's configuration is missing or wrong. */
public class ConnectorConfigurationException extends RuntimeException {
  public ConnectorConfigurationException(String message) {
    super(message);
  }
}
