/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.jdk;

public enum JDataType {
  Boolean, Byte, Integer, Long, Double, String, Date, Timestamp, Binary, Struct, Unknown
}
