/*
 * Single-method interface that turns a List into an untyped result.
 */
package unnamed;

import java.util.List;

public interface ListConverter {
    Object convert(List list);
}
