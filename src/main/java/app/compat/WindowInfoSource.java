/*
 * Empty marker interface with no declared members.
 */
package app.compat;

public interface WindowInfoSource {
}
