/* Stand-in for the scanner's connector SDK, written for the dataset connector: only the members it calls. */
package almero.connector.source;

import scala.Option;
import scala.collection.immutable.Seq;

/** A foreign key from the item's source fields to the target fields of another dataset. */
public record ForeignKey(String dataset, Seq<String> sourceFields, Seq<String> targetFields, Option<String> name) {
  public static ForeignKey apply(String dataset, Seq<String> sourceFields, Seq<String> targetFields, Option<String> name) {
    return new ForeignKey(dataset, sourceFields, targetFields, name);
  }
}
