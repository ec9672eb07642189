/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.source;

import java.util.List;

public record SourceSection(String label, List<StringSourceConnectionConfigurationProperty> properties) {
}
