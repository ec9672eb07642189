/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.commons.immutables;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.immutables.value.Value;

/**
 * Marks an interface from which Immutables generates its Immutable* class (compile with
 * -Aimmutables.annotation=almero.connector.commons.immutables.ImmutablePojo); get* and is* accessors name the attributes.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@Value.Style(get = {"get*", "is*"})
public @interface ImmutablePojo {
}
