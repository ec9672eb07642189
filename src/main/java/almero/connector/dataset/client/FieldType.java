/*
 * Maps a textual type name to a JDataType, ignoring case. Several names share one target, and
 * names that are not listed fall through to Unknown.
 */
package almero.connector.dataset.client;

import java.util.Locale;

import almero.connector.jdk.JDataType;

public final class FieldType {

    public static JDataType of(final String type) {
        // Lowercasing with Locale.US keeps the match stable under any default locale; a null type
        // throws NullPointerException here.
        switch (type.toLowerCase(Locale.US)) {
            case "boolean":
                return JDataType.Boolean;
            case "byte":
                return JDataType.Byte;
            // NULL
            case "null":
                // A "null" type maps to Unknown, the same result as the default branch.
                return JDataType.Unknown;
            case "integer":
            case "smallint":
            case "short":
                return JDataType.Integer;
            case "long":
                return JDataType.Long;
            case "float":
            // Decimal and float values are both widened to Double.
            case "decimal":
            case "double":
                return JDataType.Double;
            case "string":
            case "char":
                return JDataType.String;
            // DATETIME
            case "date":
                return JDataType.Date;
            case "timestamp":
                return JDataType.Timestamp;
            case "object":
            case "binary":
                return JDataType.Binary;
            // All composite or nested names collapse to Struct.
            case "map":
            case "array":
            case "struct":
            case "interval":
                return JDataType.Struct;
            case "undefined":
            default:
                return JDataType.Unknown;
        }
    }
}
