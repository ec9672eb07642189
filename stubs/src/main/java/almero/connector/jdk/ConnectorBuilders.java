/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.jdk;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import almero.connector.config.ConfigPropertyKey;
import almero.connector.libs.scala.EmailAddress;
import almero.connector.source.ConnectorId;
import almero.connector.source.ConnectorType;
import almero.connector.source.ForeignKey;
import almero.connector.source.SourceContactRelation;
import almero.connector.source.SourceField;
import almero.connector.source.SourceItem;
import almero.connector.source.SourcePropertyForm;
import almero.connector.source.SourceSection;
import almero.connector.source.StringSourceConnectionConfigurationProperty;
import almero.connector.source.StringSourceTechnicalMetadata;
import almero.connector.spi.SourceConnectorConfiguration;

/** Builders of what a connector gives the scanner. */
public final class ConnectorBuilders {
  private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+");

  private ConnectorBuilders() {
  }

  public static boolean isValidEmail(String email) {
    return EMAIL.matcher(email).matches();
  }

  public static EmailAddress email(String email) {
    if (!isValidEmail(email)) {
      throw new IllegalArgumentException("invalid email address: " + email);
    }
    return new EmailAddress(email);
  }

  public static ContactBuilder contact(String role) {
    return new ContactBuilder(role);
  }

  public static DatasetBuilder sourceDataset(String name) {
    return new DatasetBuilder(name);
  }

  public static FieldBuilder sourceField(String name) {
    return new FieldBuilder(name);
  }

  public static StringSourceConnectionConfigurationProperty requiredStringConfig(UUID id, ConfigPropertyKey key, String label) {
    return new StringSourceConnectionConfigurationProperty(id, key, label, true);
  }

  public static StringSourceTechnicalMetadata stringData(UUID id, String label) {
    return new StringSourceTechnicalMetadata(id, label);
  }

  public static ConfigurationBuilder sourceConnectorConfiguration(ConnectorId id) {
    return new ConfigurationBuilder(id);
  }

  public static FormBuilder sourcePropertyForm(UUID id) {
    return new FormBuilder(id);
  }

  public static SectionBuilder sourceSection(String label) {
    return new SectionBuilder(label);
  }

  public static final class ContactBuilder {
    private final String role;
    private String email;
    private String firstName;
    private String lastName;

    private ContactBuilder(String role) {
      this.role = role;
    }

    public ContactBuilder email(String value) {
      email = value;
      return this;
    }

    public ContactBuilder firstName(String value) {
      firstName = value;
      return this;
    }

    public ContactBuilder lastName(String value) {
      lastName = value;
      return this;
    }

    public SourceContactRelation build() {
      return new SourceContactRelation(role, email, firstName, lastName);
    }
  }

  public static final class DatasetBuilder {
    private final String name;
    private String nativePath;
    private List<SourceField> fields = List.of();
    private List<SourceContactRelation> contactRelations = List.of();
    private String markdownDescription;
    private PropertyValueMap technicalMetadata = PropertyValueMap.create();
    private List<String> primaryKey = List.of();
    private List<ForeignKey> foreignKeys = List.of();
    private Instant updateTime;

    private DatasetBuilder(String name) {
      this.name = name;
    }

    public DatasetBuilder nativePath(String value) {
      nativePath = value;
      return this;
    }

    public DatasetBuilder fields(List<SourceField> value) {
      fields = List.copyOf(value);
      return this;
    }

    public DatasetBuilder contactRelations(List<SourceContactRelation> value) {
      contactRelations = List.copyOf(value);
      return this;
    }

    public DatasetBuilder markdownDescription(String value) {
      markdownDescription = value;
      return this;
    }

    public DatasetBuilder technicalMetadata(PropertyValueMap value) {
      technicalMetadata = value;
      return this;
    }

    public DatasetBuilder primaryKey(List<String> value) {
      primaryKey = List.copyOf(value);
      return this;
    }

    public DatasetBuilder foreignKeys(List<ForeignKey> value) {
      foreignKeys = List.copyOf(value);
      return this;
    }

    public DatasetBuilder updateTime(Instant value) {
      updateTime = value;
      return this;
    }

    public SourceItem build() {
      return new SourceItem(name, nativePath, fields, contactRelations, markdownDescription, technicalMetadata,
          primaryKey, foreignKeys, updateTime);
    }
  }

  public static final class FieldBuilder {
    private final String name;
    private String key;
    private int nativeIndex;
    private String nativeType;
    private JDataType dataType = JDataType.Unknown;
    private String description;
    private boolean nullable;
    private boolean multivalued;
    private PropertyValueMap sourceProperties = PropertyValueMap.create();

    private FieldBuilder(String name) {
      this.name = name;
    }

    public FieldBuilder key(String value) {
      key = value;
      return this;
    }

    public FieldBuilder nativeIndex(int value) {
      nativeIndex = value;
      return this;
    }

    public FieldBuilder nativeType(String value) {
      nativeType = value;
      return this;
    }

    public FieldBuilder dataType(JDataType value) {
      dataType = value;
      return this;
    }

    public FieldBuilder description(String value) {
      description = value;
      return this;
    }

    public FieldBuilder nullable(boolean value) {
      nullable = value;
      return this;
    }

    public FieldBuilder multivalued(boolean value) {
      multivalued = value;
      return this;
    }

    public FieldBuilder sourceProperties(PropertyValueMap value) {
      sourceProperties = value;
      return this;
    }

    public SourceField build() {
      return new SourceField(name, key, nativeIndex, nativeType, dataType, description, nullable, multivalued,
          sourceProperties);
    }
  }

  public static final class ConfigurationBuilder {
    private final ConnectorId id;
    private ConnectorType connectorType;
    private Class<?> connectorClass;
    private SourcePropertyForm dataStorageForm;
    private final List<StringSourceTechnicalMetadata> technicalMetadata = new ArrayList<>();

    private ConfigurationBuilder(ConnectorId id) {
      this.id = id;
    }

    public ConfigurationBuilder connectorType(ConnectorType value) {
      connectorType = value;
      return this;
    }

    public ConfigurationBuilder connectorClass(Class<?> value) {
      connectorClass = value;
      return this;
    }

    public ConfigurationBuilder dataStorageForm(SourcePropertyForm value) {
      dataStorageForm = value;
      return this;
    }

    public ConfigurationBuilder technicalMetadata(StringSourceTechnicalMetadata value) {
      technicalMetadata.add(value);
      return this;
    }

    public SourceConnectorConfiguration build() {
      return new SourceConnectorConfiguration(id, connectorType, connectorClass, dataStorageForm,
          List.copyOf(technicalMetadata));
    }
  }

  public static final class FormBuilder {
    private final UUID id;
    private String label;
    private final List<SourceSection> sections = new ArrayList<>();

    private FormBuilder(UUID id) {
      this.id = id;
    }

    public FormBuilder label(String value) {
      label = value;
      return this;
    }

    public FormBuilder section(SourceSection value) {
      sections.add(value);
      return this;
    }

    public SourcePropertyForm build() {
      return new SourcePropertyForm(id, label, List.copyOf(sections));
    }
  }

  public static final class SectionBuilder {
    private final String label;
    private final List<StringSourceConnectionConfigurationProperty> properties = new ArrayList<>();

    private SectionBuilder(String label) {
      this.label = label;
    }

    public SectionBuilder property(StringSourceConnectionConfigurationProperty value) {
      properties.add(value);
      return this;
    }

    public SourceSection build() {
      return new SourceSection(label, List.copyOf(properties));
    }
  }
}
