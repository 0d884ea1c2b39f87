/*
 * Abstract base that implements DatabaseHelper and adds no members of its own.
 */
package unnamed;

public abstract class BaseSource implements DatabaseHelper {}
