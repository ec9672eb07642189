/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.source;

import java.util.List;
import java.util.UUID;

/** The form in which a user configures a connection. */
public record SourcePropertyForm(UUID id, String label, List<SourceSection> sections) {
}
