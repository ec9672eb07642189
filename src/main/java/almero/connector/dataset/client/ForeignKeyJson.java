/*
 * JSON form of a foreign key, naming a dataset and two lists of field names, bound by Jackson
 * through ImmutableForeignKeyJson. getScalaForeignKey converts it into the Scala ForeignKey type.
 */
package almero.connector.dataset.client;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import scala.Option;
import scala.collection.JavaConverters;
import scala.collection.immutable.Seq;

import almero.connector.commons.immutables.ImmutablePojo;
import almero.connector.source.ForeignKey;

@ImmutablePojo
@JsonSerialize(as = ImmutableForeignKeyJson.class)
@JsonDeserialize(as = ImmutableForeignKeyJson.class)
public interface ForeignKeyJson {
    @NotNull
    String getDataset();

    @NotNull
    List<String> getSourceFields();

    @NotNull
    List<String> getTargetFields();

    default ForeignKey getScalaForeignKey() {
        // Both lists are converted to Scala Seq values, and the last argument is always
        // Option.empty().
        return ForeignKey.apply(getDataset(), convertListToSeq(getSourceFields()), convertListToSeq(getTargetFields()), Option.empty());
    }

    static Seq<String> convertListToSeq(List<String> inputList) {
        // Wraps the Java list's iterator and collects it into a Scala Seq in the same order.
        return JavaConverters.asScalaIteratorConverter(inputList.iterator()).asScala().toSeq();
    }

}
