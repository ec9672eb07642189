/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.source;

import java.util.List;
import java.util.stream.Collectors;

/** A path of segments that names an item of a source, compared by value. */
public record ZeePath(List<String> segments) {
  public ZeePath {
    segments = List.copyOf(segments);
  }

  /** The path as one string: segments joined by "/", with "\\" and "/" escaped inside a segment. */
  public String escapedValue() {
    return segments.stream()
        .map(segment -> segment.replace("\\", "\\\\").replace("/", "\\/"))
        .collect(Collectors.joining("/"));
  }
}
