/*
 * Loads the built plug-in jar with pf4j and starts it, then finds its single JConnectorFactory
 * extension. That factory runs an inventory on the shared fixture file, which checks packaging and
 * extension registration end to end.
 */
package almero.connector.dataset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.pf4j.DefaultPluginManager;
import org.pf4j.PluginClassLoader;
import org.pf4j.PluginManager;
import org.pf4j.PluginState;

import almero.connector.jdk.JConnectorFactory;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.source.SourcePath;

/** Loads the packaged plug-in as the scanner does. */
class DatasetPluginIT {

  @Test
  void scannerFindsTheFactoryInThePluginJarAndListsTheDatasets() {
    // If plugin.jar is unset, getProperty gives null and Path.of throws, so the test fails before
    // any loading.
    Path jar = Path.of(System.getProperty("plugin.jar"));
    PluginManager plugins = new DefaultPluginManager(jar.getParent());
    String id = plugins.loadPlugin(jar);
    assertEquals("generic-dataset", id);
    assertEquals(PluginState.STARTED, plugins.startPlugin(id));
    // Class names are compared, not classes, because the plug-in's class comes from its own loader
    // and would not equal the test's DatasetPlugin.class.
    assertEquals(DatasetPlugin.class.getName(), plugins.getPlugin(id).getPlugin().getClass().getName());

    List<JConnectorFactory> factories = plugins.getExtensions(JConnectorFactory.class, id);
    assertEquals(1, factories.size());
    JConnectorFactory factory = factories.get(0);
    // This proves the factory came from the jar and not from the test classpath.
    assertInstanceOf(PluginClassLoader.class, factory.getClass().getClassLoader());

    // The key is the property object the factory itself declares, so the value is found under the
    // same key the connector reads.
    PropertyValueMap form = PropertyValueMap.create()
        .put(factory.configuration().dataStorageForm().sections().get(0).properties().get(0), "src/test/resources/datasets.json");
    List<SourcePath> inventory = new ArrayList<>();
    factory.newConnector(form, "it").doInventory().forEachRemaining(inventory::add);
    // Three is the number of datasets the fixture holds, as the unit test's inventory lists.
    assertEquals(3, inventory.size());
  }
}
