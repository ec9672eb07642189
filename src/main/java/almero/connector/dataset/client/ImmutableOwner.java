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

@ParametersAreNonnullByDefault
@Generated(from = "Owner", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ImmutableOwner implements Owner {
  private final @NotNull String role;
  private final @NotNull String email;
  private final @Nullable String firstname;
  private final @Nullable String lastname;

  private ImmutableOwner(String role, String email, @Nullable String firstname, @Nullable String lastname) {
    this.role = role;
    this.email = email;
    this.firstname = firstname;
    this.lastname = lastname;
  }

  /**
   * @return The value of the {@code role} attribute
   */
  @JsonProperty("role")
  @Override
  public @NotNull String getRole() {
    return role;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @JsonProperty("email")
  @Override
  public @NotNull String getEmail() {
    return email;
  }

  /**
   * @return The value of the {@code firstname} attribute
   */
  @JsonProperty("firstname")
  @Override
  public @Nullable String getFirstname() {
    return firstname;
  }

  /**
   * @return The value of the {@code lastname} attribute
   */
  @JsonProperty("lastname")
  @Override
  public @Nullable String getLastname() {
    return lastname;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Owner#getRole() role} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for role
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOwner withRole(String value) {
    String newValue = Objects.requireNonNull(value, "role");
    if (this.role.equals(newValue)) return this;
    return new ImmutableOwner(newValue, this.email, this.firstname, this.lastname);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Owner#getEmail() email} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOwner withEmail(String value) {
    String newValue = Objects.requireNonNull(value, "email");
    if (this.email.equals(newValue)) return this;
    return new ImmutableOwner(this.role, newValue, this.firstname, this.lastname);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Owner#getFirstname() firstname} attribute (can be {@code null}).
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstname (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOwner withFirstname(@Nullable String value) {
    if (Objects.equals(this.firstname, value)) return this;
    return new ImmutableOwner(this.role, this.email, value, this.lastname);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Owner#getLastname() lastname} attribute (can be {@code null}).
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastname (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOwner withLastname(@Nullable String value) {
    if (Objects.equals(this.lastname, value)) return this;
    return new ImmutableOwner(this.role, this.email, this.firstname, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOwner} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOwner
        && equalTo(0, (ImmutableOwner) another);
  }

  private boolean equalTo(int synthetic, ImmutableOwner another) {
    return role.equals(another.role)
        && email.equals(another.email)
        && Objects.equals(firstname, another.firstname)
        && Objects.equals(lastname, another.lastname);
  }

  /**
   * Computes a hash code from attributes: {@code role}, {@code email}, {@code firstname}, {@code lastname}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + role.hashCode();
    h += (h << 5) + email.hashCode();
    h += (h << 5) + Objects.hashCode(firstname);
    h += (h << 5) + Objects.hashCode(lastname);
    return h;
  }

  /**
   * Prints the immutable value {@code Owner} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Owner{"
        + "role=" + role
        + ", email=" + email
        + ", firstname=" + firstname
        + ", lastname=" + lastname
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "Owner", generator = "Immutables")
  static final class Json implements Owner {
    @javax.annotation.Nullable String role;
    @javax.annotation.Nullable String email;
    @javax.annotation.Nullable String firstname;
    @javax.annotation.Nullable String lastname;
    @JsonProperty("role")
    public void setRole(String role) {
      this.role = role;
    }
    @JsonProperty("email")
    public void setEmail(String email) {
      this.email = email;
    }
    @JsonProperty("firstname")
    public void setFirstname(@Nullable String firstname) {
      this.firstname = firstname;
    }
    @JsonProperty("lastname")
    public void setLastname(@Nullable String lastname) {
      this.lastname = lastname;
    }
    @Override
    public String getRole() { throw new UnsupportedOperationException(); }
    @Override
    public String getEmail() { throw new UnsupportedOperationException(); }
    @Override
    public String getFirstname() { throw new UnsupportedOperationException(); }
    @Override
    public String getLastname() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableOwner fromJson(Json json) {
    Builder builder = ImmutableOwner.builder();
    if (json.role != null) {
      builder.role(json.role);
    }
    if (json.email != null) {
      builder.email(json.email);
    }
    if (json.firstname != null) {
      builder.firstname(json.firstname);
    }
    if (json.lastname != null) {
      builder.lastname(json.lastname);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Owner} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Owner instance
   */
  public static ImmutableOwner copyOf(Owner instance) {
    if (instance instanceof ImmutableOwner) {
      return (ImmutableOwner) instance;
    }
    return ImmutableOwner.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOwner ImmutableOwner}.
   * <pre>
   * ImmutableOwner.builder()
   *    .role(String) // required {@link Owner#getRole() role}
   *    .email(String) // required {@link Owner#getEmail() email}
   *    .firstname(String | null) // nullable {@link Owner#getFirstname() firstname}
   *    .lastname(String | null) // nullable {@link Owner#getLastname() lastname}
   *    .build();
   * </pre>
   * @return A new ImmutableOwner builder
   */
  public static ImmutableOwner.Builder builder() {
    return new ImmutableOwner.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOwner ImmutableOwner}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Owner", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ROLE = 0x1L;
    private static final long INIT_BIT_EMAIL = 0x2L;
    private long initBits = 0x3L;

    private @javax.annotation.Nullable String role;
    private @javax.annotation.Nullable String email;
    private @javax.annotation.Nullable String firstname;
    private @javax.annotation.Nullable String lastname;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Owner} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Owner instance) {
      Objects.requireNonNull(instance, "instance");
      role(instance.getRole());
      email(instance.getEmail());
      @Nullable String firstnameValue = instance.getFirstname();
      if (firstnameValue != null) {
        firstname(firstnameValue);
      }
      @Nullable String lastnameValue = instance.getLastname();
      if (lastnameValue != null) {
        lastname(lastnameValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Owner#getRole() role} attribute.
     * @param role The value for role 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("role")
    public final Builder role(String role) {
      this.role = Objects.requireNonNull(role, "role");
      initBits &= ~INIT_BIT_ROLE;
      return this;
    }

    /**
     * Initializes the value for the {@link Owner#getEmail() email} attribute.
     * @param email The value for email 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("email")
    public final Builder email(String email) {
      this.email = Objects.requireNonNull(email, "email");
      initBits &= ~INIT_BIT_EMAIL;
      return this;
    }

    /**
     * Initializes the value for the {@link Owner#getFirstname() firstname} attribute.
     * @param firstname The value for firstname (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("firstname")
    public final Builder firstname(@Nullable String firstname) {
      this.firstname = firstname;
      return this;
    }

    /**
     * Initializes the value for the {@link Owner#getLastname() lastname} attribute.
     * @param lastname The value for lastname (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lastname")
    public final Builder lastname(@Nullable String lastname) {
      this.lastname = lastname;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOwner ImmutableOwner}.
     * @return An immutable instance of Owner
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOwner build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOwner(role, email, firstname, lastname);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ROLE) != 0) attributes.add("role");
      if ((initBits & INIT_BIT_EMAIL) != 0) attributes.add("email");
      return "Cannot build Owner, some of required attributes are not set " + attributes;
    }
  }
}
