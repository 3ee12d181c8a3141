/*
 * Unchecked exception whose message is "no branch" followed by the given number.
 */
package app.errors

class NoBranchException(branch: Int) : RuntimeException("no branch $branch")
