/*
 * Declares the string technical-metadata descriptors, each built by ConnectorBuilders.stringData
 * from a fixed UUID and a display label. DatasetConnectorFactory.configuration registers all
 * twenty of them on the connector configuration. DatasetConnector then fills them in. toSourceItem
 * puts eighteen per dataset, each read from the matching Dataset getter. toSourceField puts
 * FORMAT, LENGTH and ENCODING for each field. A descriptor added here holds values only where one
 * of those two methods puts it.
 */
package almero.connector.dataset;

import java.util.UUID;

import almero.connector.jdk.ConnectorBuilders;
import almero.connector.source.StringSourceTechnicalMetadata;

/**
 * Metadata configuration of the connector.
 */
public class DatasetMetadata {

  /**
   * First of the eighteen dataset-level descriptors, which toSourceItem puts in the same order the
   * factory registers them.
   */
  public static final StringSourceTechnicalMetadata TYPE =
      ConnectorBuilders.stringData(UUID.fromString("5344d7d0-7893-4024-aa42-f55b686652ae"), "Type");

  /**
   * Used at both levels: toSourceItem stores the dataset format and toSourceField stores each
   * field's format under this same descriptor.
   */
  public static final StringSourceTechnicalMetadata FORMAT =
      ConnectorBuilders.stringData(UUID.fromString("ec8a18a9-b24d-49e7-8aeb-bf85892d210a"), "Format");

  public static final StringSourceTechnicalMetadata NUMBER_OF_ROWS =
      ConnectorBuilders.stringData(UUID.fromString("80faf92c-e672-4386-9d9d-950c9d9fa7b0"), "Number of Rows");

  public static final StringSourceTechnicalMetadata DISK_USAGE =
      ConnectorBuilders.stringData(UUID.fromString("2729732d-85bb-44d3-bc3b-5a702abb4824"), "Disk Usage");

  public static final StringSourceTechnicalMetadata LOCATION =
      ConnectorBuilders.stringData(UUID.fromString("7827ceb1-e97e-47c4-bbbd-7045e4b80642"), "Location");

  public static final StringSourceTechnicalMetadata TAGS =
      ConnectorBuilders.stringData(UUID.fromString("2b2069d6-205b-476e-97f1-c3bf266d5ffe"), "Tags");

  public static final StringSourceTechnicalMetadata PROJECT =
      ConnectorBuilders.stringData(UUID.fromString("479e9ed6-9adb-408e-8ce0-8f9d2780710e"), "Project");

  public static final StringSourceTechnicalMetadata CATALOG =
      ConnectorBuilders.stringData(UUID.fromString("ba3c1e2d-a25a-4b13-9338-c9a455ecb9c6"), "Catalog");

  public static final StringSourceTechnicalMetadata SCHEMA =
      ConnectorBuilders.stringData(UUID.fromString("229a7846-d226-4bc6-9d3a-144dc7a70369"), "Schema");

  public static final StringSourceTechnicalMetadata DATABASE =
      ConnectorBuilders.stringData(UUID.fromString("b180e236-b250-40bd-bd8d-fdbeac048b35"), "Database");

  public static final StringSourceTechnicalMetadata REPLICATION_FACTOR =
          ConnectorBuilders.stringData(UUID.fromString("659595f3-3a82-47bf-abc3-1c27d00ea04b"), "Replication Factor");

  public static final StringSourceTechnicalMetadata SOURCE_SYSTEM =
          ConnectorBuilders.stringData(UUID.fromString("3791713b-f3db-4ef3-a27a-7ddad2b9af23"), "Source System");

  public static final StringSourceTechnicalMetadata ORIGIN =
          ConnectorBuilders.stringData(UUID.fromString("6b2bd18f-592b-41cc-86f8-bfc962d66a06"), "Origin");

  public static final StringSourceTechnicalMetadata CREATED_BY =
          ConnectorBuilders.stringData(UUID.fromString("e99b1347-7737-455a-a0c3-413c89584e18"), "Created By");

  public static final StringSourceTechnicalMetadata UPDATED_BY =
          ConnectorBuilders.stringData(UUID.fromString("dddb8b7b-4e45-4318-8c27-16f1f1c3b7bc"), "Updated By");

  public static final StringSourceTechnicalMetadata CREATION_DATE =
          ConnectorBuilders.stringData(UUID.fromString("6a39cc34-6004-42c5-ae78-0707df66c77d"), "Creation Date");

  public static final StringSourceTechnicalMetadata UPDATE_DATE =
          ConnectorBuilders.stringData(UUID.fromString("2d5f73cb-68db-46d9-ac78-33d8dce4f6ae"), "Update Date");

  /**
   * Last dataset-level descriptor; the two below are filled only per field.
   */
  public static final StringSourceTechnicalMetadata COMMENTS =
          ConnectorBuilders.stringData(UUID.fromString("6e73bfbe-c541-4632-a839-af1a44052484"), "Comments");

  /**
   * Only toSourceField uses this, taking the value from Field.getLength; toSourceItem never puts
   * it on a dataset.
   */
  public static final StringSourceTechnicalMetadata LENGTH =
          ConnectorBuilders.stringData(UUID.fromString("06e91f5f-f9c8-4e68-8ed6-b2aa73b80fcf"), "Length");

  /**
   * Only toSourceField uses this, taking the value from Field.getEncoding alongside FORMAT and
   * LENGTH in each field's source properties.
   */
  public static final StringSourceTechnicalMetadata ENCODING =
          ConnectorBuilders.stringData(UUID.fromString("2918c423-262d-4713-8c1d-0f80577d3afb"), "Encoding");

}
