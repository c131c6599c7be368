/*
 * Builds comma-separated text from a collection and can wrap each element in single quotes for an
 * SQL IN list.
 */
package app.clean2;

import java.util.Collection;

public final class CollectionJoiner {
    /**
     * Joins the elements with commas, quoting each one when used in an SQL IN clause.
     */
    public static final String join(Collection<?> collection, boolean isSqlInStatement) {
        // Null or empty input yields null, not an empty string.
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (Object paraValue : collection) {
            int index2 = index + 1;
            // A comma goes before every element except the first; for example, [a, b] with quoting
            // gives 'a','b' and without quoting gives a,b.
            if (index != 0) {
                builder.append(",");
            }
            if (isSqlInStatement) {
                builder.append("'");
            }
            builder.append(paraValue);
            if (isSqlInStatement) {
                builder.append("'");
            }
            index = index2;
        }
        return builder.toString();
    }
}
