/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.source;

import java.util.UUID;

/** A text technical metadata of an item. */
public record StringSourceTechnicalMetadata(UUID id, String label) implements SourceProperty {
}
