/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.commons.log;

import almero.connector.source.ZeePath;

/** Which operation runs on which connection, shown in each log line. */
public record TracingContext(String operation, String connectionCode, ZeePath path) {

  public static TracingContext inventory(String connectionCode) {
    return new TracingContext("inventory", connectionCode, null);
  }

  public static TracingContext extractItem(String connectionCode, ZeePath path) {
    return new TracingContext("extract_item", connectionCode, path);
  }

  public static TracingContext newConnector(String connectionCode) {
    return new TracingContext("new_connector", connectionCode, null);
  }

  @Override
  public String toString() {
    return "[" + operation + " connection=" + connectionCode + (path == null ? "" : " path=" + path.escapedValue()) + "]";
  }
}
