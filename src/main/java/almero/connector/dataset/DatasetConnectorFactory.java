package almero.connector.dataset;

import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.pf4j.Extension;

import almero.connector.ConnectorConfigurationException;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.dataset.client.DatasetClient;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.spi.SourceConnectorConfiguration;

/**
 * The main connector factory which integrates every elements to create a {@link DatasetConnector}
 */
@Extension
public class DatasetConnectorFactory extends JConnectorFactory {

  /**
   * Effective connector id
   */
  private static final ConnectorId CONNECTOR_ID = new ConnectorId("generic-dataset");

  /**
   * logs
   */
  private static final SimpleLogger log = SimpleLogger.of(DatasetConnectorFactory.class);

  /**
   * Generates the configuration used by the connector factory.
   * The idea is to use UI to have standardized form to get value from user. Using the UI, the value that are get are
   * given to the implementation.
   * The form contains 1 section with 1 field: the file path.
   * For this field we apply a description and other elements on it, like:
   * <ul>
   *   <li>label: {@link String} display field for the user.</li>
   *   <li>key: {@link String} id used to retrieve the information from the UI.</li>
   * </ul>
   * @return the {@link SourceConnectorConfiguration} with id, type, form inputs, section info and technical metadata.
   */
  @Override
  public SourceConnectorConfiguration configuration() {

    // The data storage form has one section with the single required file path.
    return ConnectorBuilders.sourceConnectorConfiguration(CONNECTOR_ID)
        .connectorType(ConnectorType.dataset())
        .connectorClass(DatasetConnector.class)

        .dataStorageForm(ConnectorBuilders.sourcePropertyForm(UUID.fromString("c8cc1f20-1482-4286-b444-4eeebc4eea50"))
            .label("Parameters")
            .section(ConnectorBuilders.sourceSection("Connection")
                .property(DatasetConfiguration.FILE_PATH)
                .build()
            )
            .build()
        )

        // technical metadata
        .technicalMetadata(DatasetMetadata.TYPE)
        .technicalMetadata(DatasetMetadata.FORMAT)
        .technicalMetadata(DatasetMetadata.NUMBER_OF_ROWS)
        .technicalMetadata(DatasetMetadata.DISK_USAGE)
        .technicalMetadata(DatasetMetadata.LOCATION)
        .technicalMetadata(DatasetMetadata.TAGS)
        .technicalMetadata(DatasetMetadata.PROJECT)
        .technicalMetadata(DatasetMetadata.CATALOG)
        .technicalMetadata(DatasetMetadata.SCHEMA)
        .technicalMetadata(DatasetMetadata.DATABASE)
        .technicalMetadata(DatasetMetadata.REPLICATION_FACTOR)
        .technicalMetadata(DatasetMetadata.SOURCE_SYSTEM)
        .technicalMetadata(DatasetMetadata.ORIGIN)
        .technicalMetadata(DatasetMetadata.CREATED_BY)
        .technicalMetadata(DatasetMetadata.UPDATED_BY)
        .technicalMetadata(DatasetMetadata.CREATION_DATE)
        .technicalMetadata(DatasetMetadata.UPDATE_DATE)
        .technicalMetadata(DatasetMetadata.COMMENTS)
        .technicalMetadata(DatasetMetadata.LENGTH)
        .technicalMetadata(DatasetMetadata.ENCODING)

        .build();
  }

  /**
   * Returns a new connector from the required parameters given by the {@code configuration}.
   * @param configuration which gives the properties of the {@link almero.connector.spi.SourceConnector}.
   * @param connectionCode for the connector.
   * @return the {@link almero.connector.spi.SourceConnector} configured.
   *
   * @throws ConnectorConfigurationException if there is missing or wrong parameters in the {@code configuration}.
   */
  @Override
  public DatasetConnector newConnector(PropertyValueMap configuration, String connectionCode) {

    // The file path is checked when the connector is created, so a bad configuration fails here
    // and not at inventory.
    TracingContext ctx = TracingContext.newConnector(connectionCode);
    log.entry("dataset_new_connector")
        .context(ctx)
        .info();

    // The value is still checked for null below before it is turned into a path.
    String path = configuration.getRequired(DatasetConfiguration.FILE_PATH);

    DatasetClient client = DatasetClient.builder()
        .filePath(getPath(ctx, path))
        .build();

    log.entry("dataset_new_connector_created")
        .context(ctx)
        .info();

    return new DatasetConnector(client, connectionCode);
  }

  /**
   * Retrieves the file path from the configuration.
   * @param ctx for the tracing context.
   * @param path to the file provided by the user.
   * @return the {@code path} if everything is correct.
   *
   * @throws ConnectorConfigurationException if the {@code path} is incorrect.
   */
  private Path getPath(TracingContext ctx, String path) {
    try {
      // An empty string is not caught here. It becomes an empty path, which resolves to the
      // working directory and is rejected by the directory check.
      if (null == path)
        throw log.entry("dataset_file_path_is_empty")
            .context(ctx)
            .exception(ConnectorConfigurationException::new);

      Path filePath = Paths.get(path);
      // Existence is checked only once; a file removed later is not detected here.
      if (!Files.exists(filePath))
        throw log.entry("dataset_file_does_not_exist")
            .context(ctx)
            .with("file_path", path)
            .exception(ConnectorConfigurationException::new);

      // Only a regular file can be read as the dataset source, so a directory is refused.
      if (Files.isDirectory(filePath))
        throw log.entry("dataset_file_path_is_directory")
            .context(ctx)
            .with("file_path", path)
            .exception(ConnectorConfigurationException::new);

      log.entry("dataset_file_retrieve")
          .context(ctx)
          .with("file_path", path)
          .info();

      return filePath;
    } catch (InvalidPathException e) {
      // Paths.get throws InvalidPathException for a string it cannot turn into a path; it is
      // reported as a configuration error like the other checks.
      throw log.entry("dataset_incorrect_path")
          .context(ctx)
          .with("file_path", path)
          .exception(ConnectorConfigurationException::new);
    }
  }

}
