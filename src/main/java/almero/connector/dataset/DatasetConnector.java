package almero.connector.dataset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.zeepath.ZeePathProcessor;
import almero.connector.commons.zeepath.ZeePaths;
import almero.connector.dataset.client.Dataset;
import almero.connector.dataset.client.DatasetClient;
import almero.connector.dataset.client.Field;
import almero.connector.dataset.client.FieldType;
import almero.connector.dataset.client.ForeignKeyJson;
import almero.connector.dataset.client.ItemRef;
import almero.connector.dataset.client.Owner;
import almero.connector.jdk.ConnectorBuilders;
import almero.connector.jdk.JDatasetCollect;
import almero.connector.jdk.PropertyValueMap;
import almero.connector.libs.scala.EmailAddress;
import almero.connector.libs.time.TimeKeeper;
import almero.connector.source.ForeignKey;
import almero.connector.source.SourceContactRelation;
import almero.connector.source.SourceField;
import almero.connector.source.SourceItem;
import almero.connector.source.SourcePath;
import almero.connector.source.ZeePath;

/**
 * {@link DatasetConnector} is the dataset connector, the entry point to all the source system resources.
 * It retrieves all the information the dataset client returns.
 * From each dataset, it gets fields, descriptions, owners, properties and foreign keys
 */
public class DatasetConnector extends JDatasetCollect {

  private static final SimpleLogger log = SimpleLogger.of(DatasetConnector.class);

  private final DatasetClient client;
  private final String connectionCode;

  /**
   * The connection code is passed into every tracing context, so each log entry of this connector
   * carries it.
   */
  public DatasetConnector(DatasetClient client, String connectionCode) {
    this.client = client;
    this.connectionCode = connectionCode;
  }

  @Override
  public Iterator<SourcePath> doInventory() {

    TracingContext ctx = TracingContext.inventory(connectionCode);
    log.entry("dataset_inventory_start")
        .context(ctx)
        .info();

    // The client reads the file again on every inventory, so the result follows the current file
    // content.
    List<SourcePath> inventoryList = getDatasetsFromFile(ctx);

    log.entry("dataset_inventory_success")
        .context(ctx)
        .with("nb_items", inventoryList.size())
        .info();
    return inventoryList.iterator();

  }

  /**
   * Retrieves datasets from file and transforms them to list of {@link SourcePath}
   * @param ctx for the tracing context.
   * @return The list of {@link SourcePath} of the datasets found in the file.
   */
  private List<SourcePath> getDatasetsFromFile(TracingContext ctx) {
    // Each dataset becomes one source path, built from its path and name only, in the order the
    // client returns them.
    return client.readDataFromFile(ctx).stream()
        .map(dataset -> ItemRef.builder()
          .path(dataset.getPath())
          .name(dataset.getName())
          .build()
        )
        .filter(Objects::nonNull)
        .map(ref -> ZeePaths.sourcePath(ref.toZeePath()))
        .collect(Collectors.toList());
  }


  /**
   * Extract the items at dataset level.
   * @param path for the item to extract.
   * @return The list of dataset {@link SourceItem}
   */
  @Override
  public Iterable<SourceItem> doExtractItems(ZeePath path) {
    TracingContext ctx = TracingContext.extractItem(connectionCode, path);
    log.entry("dataset_extract_items_start")
        .context(ctx)
        .info();

    // The path is parsed into an ItemRef before processing; the default result is an empty list
    // instead of a failure.
    ZeePathProcessor<ItemRef, List<SourceItem>> processor =
        ZeePathProcessor.builder("dataset_extract_item")
            .parser(ItemRef::of)
            .processor(ref -> getDataset(ctx, ref))
            .defaultResult(Collections::emptyList)
            .build();

    return processor.process(ctx, path);

  }

  /**
   * Retrieves the {@link SourceItem} list which matches with the provided {@link ItemRef} field.
   * @param ctx for tracing context.
   * @param ref for dataset information: path to find the dataset.
   *
   * @return a {@link SourceItem} list with the properties of the selected Dataset
   * or {@code Collections.emptyList()} if there is no {@link Dataset} found for the path
   */
  private List<SourceItem> getDataset(TracingContext ctx, ItemRef ref) {
    List<Dataset> datasets;
    // The whole file is read again for every extracted item. A null or empty result gives an empty
    // list.
    if (null != (datasets = client.readDataFromFile(ctx)) && datasets.size() != 0) {
      // Matching compares whole ZeePaths, so every dataset sharing the requested path is returned,
      // not only the first.
      return datasets.stream()
          .filter(dataset -> dataset.toZeePath().equals(ref.toZeePath()))
          .map(dataset -> toSourceItem(ctx, dataset))
          .collect(Collectors.toList());
    }
    return Collections.emptyList();
  }

  /**
   * Combine information gathered from Dataset, Owner, list of Foreign Key to create a {@link SourceItem}
   * @param ctx for tracing context
   * @param dataset for the selected dataset information: fields, owner, properties and foreign keys
   * @return a {@link SourceItem} with provided dataset information
   */
  private SourceItem toSourceItem(TracingContext ctx, Dataset dataset) {
    // Every key put here is also declared as technical metadata in the factory configuration.
    PropertyValueMap technicalMetaData = PropertyValueMap.create()
        .put(DatasetMetadata.TYPE, dataset.getType())
        .put(DatasetMetadata.FORMAT, dataset.getFormat())
        .put(DatasetMetadata.NUMBER_OF_ROWS, dataset.getNumberOfRows())
        .put(DatasetMetadata.DISK_USAGE, dataset.getDiskUsage())
        .put(DatasetMetadata.LOCATION, dataset.getLocation())
        .put(DatasetMetadata.TAGS, dataset.getTags())
        .put(DatasetMetadata.PROJECT, dataset.getProject())
        .put(DatasetMetadata.CATALOG, dataset.getCatalog())
        .put(DatasetMetadata.SCHEMA, dataset.getSchema())
        .put(DatasetMetadata.DATABASE, dataset.getDatabase())
        .put(DatasetMetadata.REPLICATION_FACTOR, dataset.getReplicationFactor())
        .put(DatasetMetadata.SOURCE_SYSTEM, dataset.getSourceSystem())
        .put(DatasetMetadata.ORIGIN, dataset.getOrigin())
        .put(DatasetMetadata.CREATED_BY, dataset.getCreatedBy())
        .put(DatasetMetadata.UPDATED_BY, dataset.getUpdatedBy())
        .put(DatasetMetadata.CREATION_DATE, dataset.getCreationDate())
        .put(DatasetMetadata.UPDATE_DATE, dataset.getUpdateDate())
        .put(DatasetMetadata.COMMENTS, dataset.getComments());

    // The owner becomes a contact only when the email is present and passes validation; otherwise
    // the dataset has no contact and nothing is logged.
    List<SourceContactRelation> contactList = new ArrayList<>();
    Owner owner = dataset.getOwner();
    if (owner != null) {
      String email = owner.getEmail();
      if (email != null && ConnectorBuilders.isValidEmail(email)) {
        EmailAddress emailOwner = ConnectorBuilders.email(email);
        contactList.add(ConnectorBuilders.contact(owner.getRole())
            .email(emailOwner.value())
            .firstName(owner.getFirstname())
            .lastName(owner.getLastname())
            .build()
        );
      }
    }

    // The update time is the moment of extraction, not the dataset's own update date, which goes
    // into technical metadata.
    return ConnectorBuilders.sourceDataset(dataset.getName())
        .nativePath(dataset.toZeePath().escapedValue())
        .fields(toSourceField(ctx, dataset.getFields()))
        .contactRelations(contactList)
        .markdownDescription(dataset.getDescription())
        .technicalMetadata(technicalMetaData)
        .primaryKey(dataset.getFields() == null ? Collections.emptyList() : dataset.getFields().stream()
                .filter(field -> Boolean.TRUE.equals(field.isPrimaryKey()))
                .map(Field::getName)
                .collect(Collectors.toList()))
        .foreignKeys(getForeignKeys(ctx, dataset.getForeignKeys()))
        .updateTime(TimeKeeper.now())
        .build();
  }


  /**
   * A null list gives no foreign keys; each entry is converted one to one.
   */
  private List<ForeignKey> getForeignKeys(TracingContext ctx, List<ForeignKeyJson> foreignKeys) {
        return foreignKeys != null ? foreignKeys.stream()
                      .map(foreignKey -> foreignKey.getScalaForeignKey())
                      .collect(Collectors.toList()) :
                      Collections.emptyList();
  }

  /**
   * Transforms the fields of the dataset.
   * @param ctx for tracing context.
   * @param fields list of dataset {@link Field} to transform as {@link SourceField}
   * @return a SourceField list with the details of the {@link Field} information transformed.
   */
  private List<SourceField> toSourceField(TracingContext ctx, List<Field> fields) {
    // A null or empty field list gives an empty list.
    if (fields != null && fields.size() != 0) {
      // A counter is needed because the lambda cannot change a local int. It is read after the
      // null filter, so indexes count only non-null fields: for [a, null, b], a gets 0 and b gets
      // 1.
      AtomicInteger index = new AtomicInteger();
      return fields.stream()
              .filter(Objects::nonNull)
              .map(field -> ConnectorBuilders.sourceField(field.getName())
                      .key(field.getName())
                      .nativeIndex(index.getAndIncrement())
                      .nativeType(field.getNativeType())
                      .dataType(FieldType.of(field.getNativeType()))
                      .description(field.getDescription())
                      .nullable(Boolean.TRUE.equals(field.isNullable()))
                      .multivalued(Boolean.TRUE.equals(field.isMultivalued()))
                      .sourceProperties(
                              PropertyValueMap.create()
                                      .put(DatasetMetadata.FORMAT, field.getFormat())
                                      .put(DatasetMetadata.LENGTH, field.getLength())
                                      .put(DatasetMetadata.ENCODING, field.getEncoding())
                      )
                      .build()
              )
              .collect(Collectors.toList());
    }
    return Collections.emptyList();
  }

}
