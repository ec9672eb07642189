package almero.connector.dataset;

import java.util.UUID;

import almero.connector.config.ConfigPropertyKey;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.StringSourceConnectionConfigurationProperty;

/**
 * Configuration properties for dataset connector.
 */
public class DatasetConfiguration {

  /**
   * File path configuration
   * {@link StringSourceConnectionConfigurationProperty}
   */
  public static final StringSourceConnectionConfigurationProperty FILE_PATH =
      ConnectorBuilders.requiredStringConfig(UUID.fromString("f4b80cc8-1586-4892-9a15-ecc24417f7c2"), ConfigPropertyKey.of("connection.path"), "File path");

}
