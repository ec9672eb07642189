/*
 * Tests the dataset connector through its factory. Each test builds a connector from a
 * PropertyValueMap that holds only the file path. It then reads the connector back through the two
 * calls the scanner makes: doInventory lists paths, and doExtractItems turns one path into items.
 * The helpers gather the iterator and the iterable into lists so that whole results compare with
 * assertEquals. The tests cover the configuration form, the checks in newConnector, the order of
 * the inventory, the content of items and FieldType's mapping of native type names.
 */
package almero.connector.dataset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import almero.connector.ConnectorConfigurationException;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.dataset.client.FieldType;
import almero.connector.jdk.JDataType;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.SourceField;
import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.SourceSection;
import almero.connector.source.ZeePath;
import almero.connector.spi.SourceConnectorConfiguration;

class DatasetConnectorTest {

  /**
   * A relative path resolves against the working directory, so the fixture is found only when the
   * tests run from the directory that holds src.
   */
  private static final String DATASETS = "src/test/resources/datasets.json";

  /**
   * By default JUnit makes a new test instance for each test method, so every test gets its own
   * factory.
   */
  private final DatasetConnectorFactory factory = new DatasetConnectorFactory();

  /**
   * Puts the path under FILE_PATH and uses "test" as the connection code; a bad path surfaces here
   * as ConnectorConfigurationException, as the second test shows.
   */
  private DatasetConnector connect(String path) {
    return factory.newConnector(PropertyValueMap.create().put(DatasetConfiguration.FILE_PATH, path), "test");
  }

  /**
   * Drains the iterator in the order it yields, so the assertions also fix the inventory order.
   */
  private static List<String> inventory(DatasetConnector connector) {
    List<String> paths = new ArrayList<>();
    connector.doInventory().forEachRemaining(path -> paths.add(path.zeePath().escapedValue()));
    return paths;
  }

  /**
   * Calling this with no segments builds an empty path, which the last check of the extract test
   * relies on.
   */
  private static List<SourceItem> extract(DatasetConnector connector, String... segments) {
    List<SourceItem> items = new ArrayList<>();
    connector.doExtractItems(ZeePaths.zeePath(List.of(segments))).forEach(items::add);
    return items;
  }

  @Test
  void configurationDescribesTheConnectorAndItsForm() {
    SourceConnectorConfiguration configuration = factory.configuration();

    assertEquals("generic-dataset", configuration.connectorId().value());
    assertEquals("dataset", configuration.connectorType().value());
    assertEquals(DatasetConnector.class, configuration.connectorClass());
    assertEquals("Parameters", configuration.dataStorageForm().label());
    SourceSection section = configuration.dataStorageForm().sections().get(0);
    assertEquals("Connection", section.label());
    assertEquals("File path", section.properties().get(0).label());
    assertEquals("connection.path", section.properties().get(0).key().value());
    // Counts every technical metadata entry the configuration declares, so adding or removing one
    // means changing this number.
    assertEquals(20, configuration.technicalMetadata().size());
  }

  @Test
  void newConnectorChecksTheFilePath(@TempDir Path directory) {
    assertInstanceOf(DatasetConnector.class, connect(DATASETS));

    // An empty map has no FILE_PATH at all, so the missing value must fail as a configuration
    // error.
    assertThrows(ConnectorConfigurationException.class, () -> factory.newConnector(PropertyValueMap.create(), "test"));
    assertThrows(ConnectorConfigurationException.class, () -> connect(directory.resolve("missing.json").toString()));
    // The path exists but is a directory, which must be refused like a missing file.
    assertThrows(ConnectorConfigurationException.class, () -> connect(directory.toString()));
    // A NUL character is not allowed in a file path, so the connector has to report the path error
    // as a configuration error instead of letting it escape.
    assertThrows(ConnectorConfigurationException.class, () -> connect("bad\0path"));
  }

  @Test
  void inventoryListsEachDatasetOfAValidFile(@TempDir Path directory) throws Exception {
    // Expected in the order the datasets appear; a slash-joined path stands for several segments,
    // as the extract test's three-segment call shows.
    assertEquals(List.of("sales/crm/customers", "sales/crm/orders", "events"), inventory(connect(DATASETS)));

    // The file is truncated JSON.
    Path malformed = Files.writeString(directory.resolve("malformed.json"), "[{\"name\": ");
    // connect still succeeds because the file exists; the parse failure must give an empty
    // inventory rather than an exception.
    assertEquals(List.of(), inventory(connect(malformed.toString())));
  }

  @Test
  void extractGivesTheDatasetOfAPathAsAnItem() {
    DatasetConnector connector = connect(DATASETS);

    List<SourceItem> items = extract(connector, "sales", "crm", "customers");
    // One path names one dataset, so exactly one item is expected.
    assertEquals(1, items.size());
    SourceItem customers = items.get(0);
    assertEquals("customers", customers.name());
    assertEquals("sales/crm/customers", customers.nativePath());
    assertEquals("Customers of the **CRM**", customers.markdownDescription());
    assertEquals(List.of("id"), customers.primaryKey());
    assertEquals("crm_db", customers.technicalMetadata().get(DatasetMetadata.DATABASE));
    assertEquals("Refreshed nightly", customers.technicalMetadata().get(DatasetMetadata.COMMENTS));
    assertEquals("jane.doe@example.com", customers.contactRelations().get(0).email());
    assertEquals("Data Owner", customers.contactRelations().get(0).role());
    // Only presence is checked; the value is not pinned.
    assertTrue(customers.updateTime() != null);

    List<SourceField> fields = customers.fields();
    assertEquals(List.of("id", "email", "tags"), fields.stream().map(SourceField::name).toList());
    SourceField email = fields.get(1);
    // The index is zero-based: email is the second field, so its index is 1.
    assertEquals(1, email.nativeIndex());
    assertEquals(JDataType.String, email.dataType());
    assertTrue(email.nullable());
    assertFalse(email.multivalued());
    // Source properties hold text, so the length is compared as "255", not as a number.
    assertEquals("255", email.sourceProperties().get(DatasetMetadata.LENGTH));
    assertEquals("UTF-8", email.sourceProperties().get(DatasetMetadata.ENCODING));
    assertEquals("email", email.sourceProperties().get(DatasetMetadata.FORMAT));
    // The tags field is multivalued and maps to Struct, which a single value such as email does
    // not.
    assertTrue(fields.get(2).multivalued());
    assertEquals(JDataType.Struct, fields.get(2).dataType());

    SourceItem orders = extract(connector, "sales", "crm", "orders").get(0);
    // A dataset without contacts gives an empty list, not null.
    assertEquals(List.of(), orders.contactRelations());
    assertEquals("customers", orders.foreignKeys().get(0).dataset());
    // Foreign key fields are Scala Seqs; a Scala List prints as "List(...)", so they are compared
    // through that text.
    assertEquals("List(customer_id)", orders.foreignKeys().get(0).sourceFields().toString());
    assertEquals("List(id)", orders.foreignKeys().get(0).targetFields().toString());

    assertEquals("events", extract(connector, "events").get(0).name());
    // An unknown name or an empty path yields no items rather than an exception.
    assertEquals(List.of(), extract(connector, "sales", "crm", "unknown"));
    assertEquals(List.of(), extract(connector));
  }

  @Test
  void fieldTypeMapsNativeTypesByGroup() {
    // Keys such as BOOLEAN and Timestamp differ in case from the rest, so FieldType.of is expected
    // to ignore case; geometry is a name none of the other entries lists.
    Map<String, JDataType> expected = Map.ofEntries(
        Map.entry("BOOLEAN", JDataType.Boolean), Map.entry("byte", JDataType.Byte),
        Map.entry("integer", JDataType.Integer), Map.entry("smallint", JDataType.Integer), Map.entry("short", JDataType.Integer),
        Map.entry("long", JDataType.Long),
        Map.entry("float", JDataType.Double), Map.entry("decimal", JDataType.Double), Map.entry("double", JDataType.Double),
        Map.entry("string", JDataType.String), Map.entry("char", JDataType.String),
        Map.entry("date", JDataType.Date), Map.entry("Timestamp", JDataType.Timestamp),
        Map.entry("object", JDataType.Binary), Map.entry("binary", JDataType.Binary),
        Map.entry("map", JDataType.Struct), Map.entry("array", JDataType.Struct), Map.entry("struct", JDataType.Struct),
        Map.entry("interval", JDataType.Struct),
        Map.entry("null", JDataType.Unknown), Map.entry("undefined", JDataType.Unknown), Map.entry("geometry", JDataType.Unknown));
    // The native type is passed as the failure message, so a failing case names its input.
    expected.forEach((nativeType, dataType) -> assertEquals(dataType, FieldType.of(nativeType), nativeType));
  }
}
