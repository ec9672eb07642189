/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.source;

import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;

/** A text property of the connection form. */
public record StringSourceConnectionConfigurationProperty(UUID id, ConfigPropertyKey key, String label, boolean required)
    implements SourceProperty {
}
