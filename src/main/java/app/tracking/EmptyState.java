/*
 * Shared singleton Listing with no items and no columns; items returns Kotlin's shared empty list,
 * so callers need no null checks.
 */
package app.tracking;

import kotlin.collections.EmptyList;

import java.util.List;

public final class EmptyState implements Listing {
   public static final EmptyState EMPTY = new EmptyState();

   @Override
   public final int itemCount() {
      return 0;
   }

   @Override
   public final int columnCount() {
      return 0;
   }

   @Override
   public final List items() {
      return EmptyList.INSTANCE;
   }
}
