/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.source;

import java.time.Instant;
import java.util.List;

import almero.connector.jdk.PropertyValueMap;

/** A dataset as a catalog item. */
public record SourceItem(String name, String nativePath, List<SourceField> fields,
    List<SourceContactRelation> contactRelations, String markdownDescription, PropertyValueMap technicalMetadata,
    List<String> primaryKey, List<ForeignKey> foreignKeys, Instant updateTime) {
}
