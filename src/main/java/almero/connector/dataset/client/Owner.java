/*
 * Describes an owner with a required role and email and optional first and last names; Jackson
 * serializes and deserializes it as ImmutableOwner, so JSON binding goes through that class.
 */
package almero.connector.dataset.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.immutables.ImmutablePojo;

@JsonSerialize(as = ImmutableOwner.class)
@JsonDeserialize(as = ImmutableOwner.class)
@ImmutablePojo
public interface Owner {
  @NotNull
  String getRole();

  @NotNull
  String getEmail();

  @Nullable
  String getFirstname();

  @Nullable
  String getLastname();
}
