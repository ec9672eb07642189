/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.commons.zeepath;

import java.util.List;

import almero.connector.source.SourcePath;
import almero.connector.source.ZeePath;

public final class ZeePaths {
  private ZeePaths() {
  }

  public static ZeePath zeePath(List<String> segments) {
    return new ZeePath(segments);
  }

  public static List<String> segments(ZeePath path) {
    return path.segments();
  }

  /** The segments as a native path: joined by "/". */
  public static String nativePath(List<String> segments) {
    return String.join("/", segments);
  }

  public static SourcePath sourcePath(ZeePath path) {
    return new SourcePath(path);
  }
}
