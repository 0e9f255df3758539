package sqlj.codegen.engine;

/**
 * A Java expression that streams itself.
 */
public interface Expression
  extends Streamable
{
}
