/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.commons.json;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.file.Path;

/** Reads JSON with Jackson. */
public final class JsonMapper {
  private final ObjectMapper mapper = new ObjectMapper();

  public static JsonMapper of() {
    return new JsonMapper();
  }

  public <T> T readFromFile(Path path, TypeReference<T> type) throws IOException {
    return mapper.readValue(path.toFile(), type);
  }
}
