/*
 * Mutable holder of two MutableState slots, both null until assigned.
 */
package app.tracking;

import U.MutableState;

public final class SnapshotPair implements PairSource {
   public MutableState first;
   public MutableState second;
}
