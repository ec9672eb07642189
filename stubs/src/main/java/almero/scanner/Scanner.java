/*
 * Stand-in for the scanner that loads connector plug-ins: it loads one plug-in jar through pf4j, shows each
 * connector factory's configuration, fills its form with a file path and runs the connector's inventory and extraction.
 */
package almero.scanner;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.pf4j.DefaultPluginManager;
import org.pf4j.PluginManager;

import almero.connector.ConnectorConfigurationException;
import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.JDatasetCollect;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.SourceSection;
import almero.connector.source.StringSourceConnectionConfigurationProperty;
import almero.connector.source.StringSourceTechnicalMetadata;
import almero.connector.spi.SourceConnectorConfiguration;

/** Usage: Scanner PLUGIN_JAR FILE_PATH */
public final class Scanner {

  public static void main(String[] args) {
    Path jar = Paths.get(args[0]).toAbsolutePath();
    PluginManager plugins = new DefaultPluginManager(jar.getParent());
    plugins.startPlugin(plugins.loadPlugin(jar));
    try {
      for (JConnectorFactory factory : plugins.getExtensions(JConnectorFactory.class)) {
        scan(factory, args[1]);
      }
    } catch (ConnectorConfigurationException e) {
      System.out.println("Configuration error: " + e.getMessage());
      System.exit(1);
    }
    plugins.stopPlugins();
  }

  private static void scan(JConnectorFactory factory, String filePath) {
    SourceConnectorConfiguration configuration = factory.configuration();
    System.out.println("Connector " + configuration.connectorId().value() + " (" + configuration.connectorType().value() + ")");
    System.out.println("Form: " + configuration.dataStorageForm().label());
    PropertyValueMap form = PropertyValueMap.create();
    for (SourceSection section : configuration.dataStorageForm().sections()) {
      System.out.println("  Section: " + section.label());
      for (StringSourceConnectionConfigurationProperty property : section.properties()) {
        System.out.println("    " + property.label() + " [" + property.key().value() + "]" + (property.required() ? " required" : ""));
        if (property.required()) {
          form.put(property, filePath);
        }
      }
    }
    System.out.println("Technical metadata: "
        + configuration.technicalMetadata().stream().map(StringSourceTechnicalMetadata::label).toList());

    JDatasetCollect connector = factory.newConnector(form, "scanner");
    List<SourcePath> inventory = new ArrayList<>();
    connector.doInventory().forEachRemaining(inventory::add);
    System.out.println("Inventory: " + inventory.size() + " item(s)");
    inventory.forEach(path -> System.out.println("  " + path.zeePath().escapedValue()));

    for (SourcePath path : inventory) {
      for (SourceItem item : connector.doExtractItems(path.zeePath())) {
        System.out.println("Item " + item.name());
        System.out.println("  native path: " + item.nativePath());
        item.fields().forEach(field -> System.out.println("  field: " + field));
        item.contactRelations().forEach(contact -> System.out.println("  contact: " + contact));
        System.out.println("  description: " + item.markdownDescription());
        System.out.println("  technical metadata: " + item.technicalMetadata());
        System.out.println("  primary key: " + item.primaryKey());
        item.foreignKeys().forEach(foreignKey -> System.out.println("  foreign key: " + foreignKey));
        System.out.println("  update time: " + item.updateTime());
      }
    }
  }
}
