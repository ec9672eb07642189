/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.jdk;

import java.util.Iterator;

import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.ZeePath;

/** A connector that lists the datasets of a source, then extracts each of them. */
public abstract class JDatasetCollect {

  public abstract Iterator<SourcePath> doInventory();

  public abstract Iterable<SourceItem> doExtractItems(ZeePath path);
}
