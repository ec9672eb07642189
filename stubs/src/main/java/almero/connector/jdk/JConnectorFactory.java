/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.jdk;

import org.pf4j.ExtensionPoint;

import almero.connector.spi.SourceConnectorConfiguration;

/** The extension point by which the scanner finds a plug-in's connectors. */
public abstract class JConnectorFactory implements ExtensionPoint {

  public abstract SourceConnectorConfiguration configuration();

  public abstract JDatasetCollect newConnector(PropertyValueMap configuration, String connectionCode);
}
