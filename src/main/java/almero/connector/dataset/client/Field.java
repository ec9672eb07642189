/*
 * Describes one column of a dataset, bound by Jackson through ImmutableField; name and nativeType
 * must be present and every other attribute may be null.
 */
package almero.connector.dataset.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@ImmutablePojo
@JsonSerialize(as = ImmutableField.class)
@JsonDeserialize(as = ImmutableField.class)
public interface Field {
    @NotNull
    String getName();

    @Nullable
    String getDescription();

    @NotNull
    String getNativeType();

    /**
     * The flag is boxed, so a property absent from the JSON stays null and is distinct from false.
     */
    @Nullable
    Boolean isNullable();

    @Nullable
    Boolean isMultivalued();

    @Nullable
    Boolean isPrimaryKey();

    @Nullable
    String getEncoding();

    @Nullable
    String getFormat();

    @Nullable
    String getLength();

}
