package sqlj.runtime;

/** The SQLJ runtime's iterator types, under the names that JSClass knows, for the tests' iterators. */
public interface PositionedIterator extends ResultSetIterator {}

/**
 * Only a supertype, and kept package-private.
 */
interface ResultSetIterator {}
