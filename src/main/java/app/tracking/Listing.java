/*
 * Contract for a list-like source that reports its item count, its column count and its items.
 */
package app.tracking;

import java.util.List;

public interface Listing {
   int itemCount();

   int columnCount();

   List items();
}
