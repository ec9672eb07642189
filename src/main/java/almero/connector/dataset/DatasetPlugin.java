package almero.connector.dataset;

import org.pf4j.Plugin;
import org.pf4j.PluginWrapper;

/**
 * Plugin entry point of the dataset connector.
 */
public class DatasetPlugin extends Plugin {

  /**
   * Only logs creation; the connector is found through the extension factory.
   */
  public DatasetPlugin(PluginWrapper wrapper) {
    super(wrapper);
    log.debug("Dataset plugin created");
  }

}
