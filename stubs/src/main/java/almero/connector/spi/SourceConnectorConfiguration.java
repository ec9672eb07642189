/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.spi;

import java.util.List;

import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.source.SourcePropertyForm;
import almero.connector.source.StringSourceTechnicalMetadata;

/** What a connector factory tells the scanner about its connector. */
public record SourceConnectorConfiguration(ConnectorId connectorId, ConnectorType connectorType,
    Class<?> connectorClass, SourcePropertyForm dataStorageForm, List<StringSourceTechnicalMetadata> technicalMetadata) {
}
