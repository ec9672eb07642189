/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.source;

/** A property that a {@link almero.connector.jdk.PropertyValueMap} holds a value for. */
public interface SourceProperty {
  String label();
}
