/*
 * Describes one dataset entry as read from JSON, with Jackson binding it through the generated
 * ImmutableDataset. Only the name and the field list are required; all other metadata, including
 * row counts and dates, is held as nullable strings and is not parsed here. The nested Field and
 * ForeignKeyJson values describe the dataset's columns and its links to other datasets. toZeePath
 * combines the optional slash-separated path with the name to build a ZeePath.
 */
package almero.connector.dataset.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;
import almero.connector.commons.util.StringUtil;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.source.ZeePath;

@ImmutablePojo
@JsonSerialize(as = ImmutableDataset.class)
@JsonDeserialize(as = ImmutableDataset.class)
public interface Dataset {
    @Nullable
    String getPath();

    @NotNull
    String getName();

    @Nullable
    String getDescription();

    @Nullable
    Owner getOwner();

    /**
     * Required list of column descriptions; unlike getForeignKeys, this may not be null.
     */
    @NotNull
    List<Field> getFields();

    @Nullable
    List<ForeignKeyJson> getForeignKeys();

    @Nullable
    String getType();

    @Nullable
    String getLabel();

    @Nullable
    String getFormat();

    @Nullable
    String getNumberOfRows();

    @Nullable
    String getDiskUsage();

    @Nullable
    String getLocation();

    @Nullable
    String getProject();

    @Nullable
    String getCatalog();

    @Nullable
    String getSchema();

    @Nullable
    String getDatabase();

    @Nullable
    String getReplicationFactor();

    @Nullable
    String getTags();

    @Nullable
    String getSourceSystem();

    @Nullable
    String getOrigin();

    @Nullable
    String getCreationDate();


    @Nullable
    String getUpdateDate();

    @Nullable
    String getCreatedBy();

    @Nullable
    String getUpdatedBy();

    @Nullable
    String getComments();

    @NotNull
    default ZeePath toZeePath() {
        String path = getPath();
        // A path that is null or "" skips splitting, so the name becomes the only segment.
        if (path != null &&  !path.equals("")) {
            List<String> segments = new ArrayList<String>();
            // For path "/db/sales/", split yields "", "db" and "sales", because String.split drops
            // trailing empty pieces; only pieces accepted by StringUtil.nonEmpty are kept.
            Arrays.asList(path.split("/")).stream().filter(StringUtil::nonEmpty).forEach(segment -> segments.add(segment));
            // The name is always the last segment, so "/db/sales/" with name "orders" gives db,
            // sales, orders.
            segments.add(getName());
            return ZeePaths.zeePath(segments);
        }
        return ZeePaths.zeePath(Arrays.asList(getName()));
    }


}
