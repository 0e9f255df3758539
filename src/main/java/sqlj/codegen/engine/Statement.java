package sqlj.codegen.engine;

/**
 * A Java statement that streams itself.
 */
public interface Statement
  extends Streamable
{
}
