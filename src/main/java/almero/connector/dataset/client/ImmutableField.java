package almero.connector.dataset.client;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressFBWarnings
@Generated(from = "Field", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableField implements Field {
  private final @NotNull String name;
  private final @Nullable String description;
  private final @NotNull String nativeType;
  private final @Nullable Boolean nullable;
  private final @Nullable Boolean multivalued;
  private final @Nullable Boolean primaryKey;
  private final @Nullable String encoding;
  private final @Nullable String format;
  private final @Nullable String length;

  private ImmutableField(
      String name,
      @Nullable String description,
      String nativeType,
      @Nullable Boolean nullable,
      @Nullable Boolean multivalued,
      @Nullable Boolean primaryKey,
      @Nullable String encoding,
      @Nullable String format,
      @Nullable String length) {
    this.name = name;
    this.description = description;
    this.nativeType = nativeType;
    this.nullable = nullable;
    this.multivalued = multivalued;
    this.primaryKey = primaryKey;
    this.encoding = encoding;
    this.format = format;
    this.length = length;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public @NotNull String getName() {
    return name;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public @Nullable String getDescription() {
    return description;
  }

  /**
   * @return The value of the {@code nativeType} attribute
   */
  @JsonProperty("nativeType")
  @Override
  public @NotNull String getNativeType() {
    return nativeType;
  }

  /**
   * @return The value of the {@code nullable} attribute
   */
  @JsonProperty("nullable")
  @Override
  public @Nullable Boolean isNullable() {
    return nullable;
  }

  /**
   * @return The value of the {@code multivalued} attribute
   */
  @JsonProperty("multivalued")
  @Override
  public @Nullable Boolean isMultivalued() {
    return multivalued;
  }

  /**
   * @return The value of the {@code primaryKey} attribute
   */
  @JsonProperty("primaryKey")
  @Override
  public @Nullable Boolean isPrimaryKey() {
    return primaryKey;
  }

  /**
   * @return The value of the {@code encoding} attribute
   */
  @JsonProperty("encoding")
  @Override
  public @Nullable String getEncoding() {
    return encoding;
  }

  /**
   * @return The value of the {@code format} attribute
   */
  @JsonProperty("format")
  @Override
  public @Nullable String getFormat() {
    return format;
  }

  /**
   * @return The value of the {@code length} attribute
   */
  @JsonProperty("length")
  @Override
  public @Nullable String getLength() {
    return length;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getName() name} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableField(
        newValue,
        this.description,
        this.nativeType,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.encoding,
        this.format,
        this.length);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link Field#getDescription() description} attribute.
   * An equality check is used on inner nullable value to prevent copying of the same value by returning {@code this}.
   * @param value The value for description (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableField withDescription(@Nullable String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableField(
        this.name,
        value,
        this.nativeType,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.encoding,
        this.format,
        this.length);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Field#getNativeType() nativeType} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nativeType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableField withNativeType(String value) {
    String newValue = Objects.requireNonNull(value, "nativeType");
    if (this.nativeType.equals(newValue)) return this;
    return new ImmutableField(
        this.name,
        this.description,
        newValue,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.encoding,
        this.format,
        this.length);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link Field#isNullable() nullable} attribute.
   * An equality check is used on inner nullable value to prevent copying of the same value by returning {@code this}.
   * @param value The value for nullable (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableField withNullable(@Nullable Boolean value) {
    if (Objects.equals(this.nullable, value)) return this;
    return new ImmutableField(
        this.name,
        this.description,
        this.nativeType,
        value,
        this.multivalued,
        this.primaryKey,
        this.encoding,
        this.format,
        this.length);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link Field#isMultivalued() multivalued} attribute.
   * An equality check is used on inner nullable value to prevent copying of the same value by returning {@code this}.
   * @param value The value for multivalued (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableField withMultivalued(@Nullable Boolean value) {
    if (Objects.equals(this.multivalued, value)) return this;
    return new ImmutableField(
        this.name,
        this.description,
        this.nativeType,
        this.nullable,
        value,
        this.primaryKey,
        this.encoding,
        this.format,
        this.length);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link Field#isPrimaryKey() primaryKey} attribute.
   * An equality check is used on inner nullable value to prevent copying of the same value by returning {@code this}.
   * @param value The value for primaryKey (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableField withPrimaryKey(@Nullable Boolean value) {
    if (Objects.equals(this.primaryKey, value)) return this;
    return new ImmutableField(
        this.name,
        this.description,
        this.nativeType,
        this.nullable,
        this.multivalued,
        value,
        this.encoding,
        this.format,
        this.length);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link Field#getEncoding() encoding} attribute.
   * An equality check is used on inner nullable value to prevent copying of the same value by returning {@code this}.
   * @param value The value for encoding (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableField withEncoding(@Nullable String value) {
    if (Objects.equals(this.encoding, value)) return this;
    return new ImmutableField(
        this.name,
        this.description,
        this.nativeType,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        value,
        this.format,
        this.length);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link Field#getFormat() format} attribute.
   * An equality check is used on inner nullable value to prevent copying of the same value by returning {@code this}.
   * @param value The value for format (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableField withFormat(@Nullable String value) {
    if (Objects.equals(this.format, value)) return this;
    return new ImmutableField(
        this.name,
        this.description,
        this.nativeType,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.encoding,
        value,
        this.length);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link Field#getLength() length} attribute.
   * An equality check is used on inner nullable value to prevent copying of the same value by returning {@code this}.
   * @param value The value for length (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableField withLength(@Nullable String value) {
    if (Objects.equals(this.length, value)) return this;
    return new ImmutableField(
        this.name,
        this.description,
        this.nativeType,
        this.nullable,
        this.multivalued,
        this.primaryKey,
        this.encoding,
        this.format,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableField} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableField
        && equalTo(0, (ImmutableField) another);
  }

  private boolean equalTo(int synthetic, ImmutableField another) {
    return name.equals(another.name)
        && Objects.equals(description, another.description)
        && nativeType.equals(another.nativeType)
        && Objects.equals(nullable, another.nullable)
        && Objects.equals(multivalued, another.multivalued)
        && Objects.equals(primaryKey, another.primaryKey)
        && Objects.equals(encoding, another.encoding)
        && Objects.equals(format, another.format)
        && Objects.equals(length, another.length);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code description}, {@code nativeType}, {@code nullable}, {@code multivalued}, {@code primaryKey}, {@code encoding}, {@code format}, {@code length}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + nativeType.hashCode();
    h += (h << 5) + Objects.hashCode(nullable);
    h += (h << 5) + Objects.hashCode(multivalued);
    h += (h << 5) + Objects.hashCode(primaryKey);
    h += (h << 5) + Objects.hashCode(encoding);
    h += (h << 5) + Objects.hashCode(format);
    h += (h << 5) + Objects.hashCode(length);
    return h;
  }

  /**
   * Prints the immutable value {@code Field} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Field{"
        + "name=" + name
        + ", description=" + description
        + ", nativeType=" + nativeType
        + ", nullable=" + nullable
        + ", multivalued=" + multivalued
        + ", primaryKey=" + primaryKey
        + ", encoding=" + encoding
        + ", format=" + format
        + ", length=" + length
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binder
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "Field", generator = "Immutables")
  static final class Json implements Field {
    @Nullable String name;
    @Nullable String description;
    @Nullable String nativeType;
    @Nullable Boolean nullable;
    @Nullable Boolean multivalued;
    @Nullable Boolean primaryKey;
    @Nullable String encoding;
    @Nullable String format;
    @Nullable String length;
    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }
    @JsonProperty("description")
    public void setDescription(@Nullable String description) {
      this.description = description;
    }
    @JsonProperty("nativeType")
    public void setNativeType(String nativeType) {
      this.nativeType = nativeType;
    }
    @JsonProperty("nullable")
    public void setNullable(@Nullable Boolean nullable) {
      this.nullable = nullable;
    }
    @JsonProperty("multivalued")
    public void setMultivalued(@Nullable Boolean multivalued) {
      this.multivalued = multivalued;
    }
    @JsonProperty("primaryKey")
    public void setPrimaryKey(@Nullable Boolean primaryKey) {
      this.primaryKey = primaryKey;
    }
    @JsonProperty("encoding")
    public void setEncoding(@Nullable String encoding) {
      this.encoding = encoding;
    }
    @JsonProperty("format")
    public void setFormat(@Nullable String format) {
      this.format = format;
    }
    @JsonProperty("length")
    public void setLength(@Nullable String length) {
      this.length = length;
    }
    @Override
    public String getName() { throw new UnsupportedOperationException(); }
    @Override
    public String getDescription() { throw new UnsupportedOperationException(); }
    @Override
    public String getNativeType() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isNullable() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isMultivalued() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isPrimaryKey() { throw new UnsupportedOperationException(); }
    @Override
    public String getEncoding() { throw new UnsupportedOperationException(); }
    @Override
    public String getFormat() { throw new UnsupportedOperationException(); }
    @Override
    public String getLength() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binder
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableField fromJson(Json json) {
    Builder builder = ImmutableField.builder();
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.nativeType != null) {
      builder.nativeType(json.nativeType);
    }
    if (json.nullable != null) {
      builder.nullable(json.nullable);
    }
    if (json.multivalued != null) {
      builder.multivalued(json.multivalued);
    }
    if (json.primaryKey != null) {
      builder.primaryKey(json.primaryKey);
    }
    if (json.encoding != null) {
      builder.encoding(json.encoding);
    }
    if (json.format != null) {
      builder.format(json.format);
    }
    if (json.length != null) {
      builder.length(json.length);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Field} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Field instance
   */
  public static ImmutableField copyOf(Field instance) {
    if (instance instanceof ImmutableField) {
      return (ImmutableField) instance;
    }
    return ImmutableField.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableField ImmutableField}.
   * <pre>
   * ImmutableField.builder()
   *    .name(String) // required {@link Field#getName() name}
   *    .description(String) // nullable {@link Field#getDescription() description}
   *    .nativeType(String) // required {@link Field#getNativeType() nativeType}
   *    .nullable(Boolean) // nullable {@link Field#isNullable() nullable}
   *    .multivalued(Boolean) // nullable {@link Field#isMultivalued() multivalued}
   *    .primaryKey(Boolean) // nullable {@link Field#isPrimaryKey() primaryKey}
   *    .encoding(String) // nullable {@link Field#getEncoding() encoding}
   *    .format(String) // nullable {@link Field#getFormat() format}
   *    .length(String) // nullable {@link Field#getLength() length}
   *    .build();
   * </pre>
   * @return A new ImmutableField builder
   */
  public static ImmutableField.Builder builder() {
    return new ImmutableField.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableField ImmutableField}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Field", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_NATIVE_TYPE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String name;
    private @Nullable String description;
    private @Nullable String nativeType;
    private @Nullable Boolean nullable;
    private @Nullable Boolean multivalued;
    private @Nullable Boolean primaryKey;
    private @Nullable String encoding;
    private @Nullable String format;
    private @Nullable String length;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Field} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Field instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.getName());
      @Nullable String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      nativeType(instance.getNativeType());
      @Nullable Boolean nullableValue = instance.isNullable();
      if (nullableValue != null) {
        nullable(nullableValue);
      }
      @Nullable Boolean multivaluedValue = instance.isMultivalued();
      if (multivaluedValue != null) {
        multivalued(multivaluedValue);
      }
      @Nullable Boolean primaryKeyValue = instance.isPrimaryKey();
      if (primaryKeyValue != null) {
        primaryKey(primaryKeyValue);
      }
      @Nullable String encodingValue = instance.getEncoding();
      if (encodingValue != null) {
        encoding(encodingValue);
      }
      @Nullable String formatValue = instance.getFormat();
      if (formatValue != null) {
        format(formatValue);
      }
      @Nullable String lengthValue = instance.getLength();
      if (lengthValue != null) {
        length(lengthValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getDescription() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getNativeType() nativeType} attribute.
     * @param nativeType The value for nativeType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nativeType")
    public final Builder nativeType(String nativeType) {
      this.nativeType = Objects.requireNonNull(nativeType, "nativeType");
      initBits &= ~INIT_BIT_NATIVE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#isNullable() nullable} attribute.
     * @param nullable The value for nullable (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("nullable")
    public final Builder nullable(@Nullable Boolean nullable) {
      this.nullable = nullable;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#isMultivalued() multivalued} attribute.
     * @param multivalued The value for multivalued (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("multivalued")
    public final Builder multivalued(@Nullable Boolean multivalued) {
      this.multivalued = multivalued;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#isPrimaryKey() primaryKey} attribute.
     * @param primaryKey The value for primaryKey (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryKey")
    public final Builder primaryKey(@Nullable Boolean primaryKey) {
      this.primaryKey = primaryKey;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getEncoding() encoding} attribute.
     * @param encoding The value for encoding (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("encoding")
    public final Builder encoding(@Nullable String encoding) {
      this.encoding = encoding;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getFormat() format} attribute.
     * @param format The value for format (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("format")
    public final Builder format(@Nullable String format) {
      this.format = format;
      return this;
    }

    /**
     * Initializes the value for the {@link Field#getLength() length} attribute.
     * @param length The value for length (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("length")
    public final Builder length(@Nullable String length) {
      this.length = length;
      return this;
    }

    /**
     * Builds a new {@link ImmutableField ImmutableField}.
     * @return An immutable instance of Field
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableField build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableField(
          name,
          description,
          nativeType,
          nullable,
          multivalued,
          primaryKey,
          encoding,
          format,
          length);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_NATIVE_TYPE) != 0) attributes.add("nativeType");
      return "Cannot build Field, some of required attributes are not set " + attributes;
    }
  }
}
