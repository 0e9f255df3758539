package sqlj.runtime;

/** The SQLJ runtime's context type, under the name that JSClass knows, for the tests' contexts. */
public interface ConnectionContext {}
