/*
 * Empty interface with no members.
 */
package app.tracking;

public interface PairSource {
}
