/*
 * Holds an item reference as a nullable parent path string plus a required name, built either
 * through the Builder or by splitting a ZeePath with of(). toZeePath() rebuilds a ZeePath by
 * splitting the path on "/" and appending the name, and equals/hashCode compare both fields.
 */
package almero.connector.dataset.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.util.StringUtil;
import almero.connector.commons.zeepath.InvalidZeePathException;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.source.ZeePath;

/** A partial ZeePath. Sufficient to identify an item, but its full path must be known. */
public class ItemRef {
  @Nullable private final String path;
  @NotNull private final String name;

  /**
   * The name must be set on the builder; a null name throws NullPointerException here, while a
   * null path is kept as is.
   */
  public ItemRef(Builder builder) {
    path = builder.path;
    name = Objects.requireNonNull(builder.name);
  }

  public static ItemRef of(ZeePath zeepath) {
    List<String> elements = ZeePaths.segments(zeepath);
    // An empty segment list is rejected because the last segment is needed as the name.
    if (elements.size() < 1) {
      throw new InvalidZeePathException("dataset_zeepath_malformed");
    }

    // Every segment but the last becomes the path via ZeePaths.nativePath, and the last becomes
    // the name; a one-segment ZeePath passes an empty list for the path.
    return builder()
        .path(ZeePaths.nativePath(elements.subList(0, elements.size() - 1)))
        .name(elements.get(elements.size() - 1))
        .build();
  }

  @Nullable
  public String getPath() {
    return path;
  }

  @NotNull
  public String getName() {
    return name;
  }

  @NotNull
  public ZeePath toZeePath() {
    // A null or empty path yields a ZeePath whose only segment is the name.
    if (path == null || path.equals("")) {
      return ZeePaths.zeePath(Arrays.asList(name));
    }

    List<String> segments = new ArrayList<>();
    // Path pieces are kept only when StringUtil.nonEmpty accepts them, and the name is then added
    // as the final segment.
    Arrays.asList(path.split("/"))
        .stream().filter(StringUtil::nonEmpty).forEach(segment -> segments.add(segment));
    segments.add(name);
    return ZeePaths.zeePath(segments);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ItemRef itemRef = (ItemRef) o;
    return Objects.equals(path, itemRef.path) && name.equals(itemRef.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(path, name);
  }

  @Override
  public String toString() {
    return new StringJoiner(", ", ItemRef.class.getSimpleName() + "[", "]")
        .add("path='" + path + "'")
        .add("name='" + name + "'")
        .toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private String path;
    private String name;

    public Builder path(String value) {
      this.path = value;
      return this;
    }

    public Builder name(String value) {
      this.name = value;
      return this;
    }

    public ItemRef build() {
      return new ItemRef(this);
    }
  }
}
