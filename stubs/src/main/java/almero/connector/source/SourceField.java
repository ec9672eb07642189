/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.source;

import almero.connector.jdk.JDataType;
import almero.connector.jdk.PropertyValueMap;

public record SourceField(String name, String key, int nativeIndex, String nativeType, JDataType dataType,
    String description, boolean nullable, boolean multivalued, PropertyValueMap sourceProperties) {
}
