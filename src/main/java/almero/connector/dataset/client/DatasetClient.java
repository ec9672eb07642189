/*
 * Loads a list of Dataset values from one JSON file. The file's location is set through Builder
 * and fixed when the client is built. readDataFromFile returns an empty list when the file is
 * missing or cannot be read or mapped, so callers never receive an exception from it.
 */
package almero.connector.dataset.client;

import com.fasterxml.jackson.core.type.TypeReference;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import almero.connector.commons.json.JsonMapper;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;

public class DatasetClient {

    private final Path filePath;
    private final JsonMapper mapper;

    private static final SimpleLogger log = SimpleLogger.of(DatasetClient.class);

    public DatasetClient(Builder builder) {
        this.filePath = builder.filePath;
        // Each client creates its own mapper instead of taking one from the builder.
        this.mapper = JsonMapper.of();
    }

    public List<Dataset> readDataFromFile(TracingContext ctx) {

        // A missing file returns an empty list without logging, the same result a failed parse
        // gives.
        if (Files.exists(filePath)) {
            try {
                // The anonymous TypeReference keeps the generic element type, so Jackson binds
                // each array element as Dataset rather than as a plain map.
                final List<Dataset> dataset = mapper.readFromFile(filePath, new TypeReference<List<Dataset>>() {
                });
                log.entry("dataset_json_conversion_success")
                        .context(ctx)
                        .with("file_path", filePath)
                        .info();
                return dataset;
            } catch (Exception e) {
                log.entry("dataset_json_conversion_failed")
                        .context(ctx)
                        .with("file_path", filePath)
                        .error(e);
            }
        }
        return Collections.emptyList();
    }

    public Path getFilePath() {
        return filePath;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Path filePath;

        public Builder filePath(Path filePath) {
            this.filePath = filePath;
            return this;
        }

        public DatasetClient build() {
            return new DatasetClient(this);
        }
    }

}
