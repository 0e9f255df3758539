package sqlj.codegen.engine;

/**
 * A declaration in the body of a type: a field, a method or an initializer.
 */
public interface BodyDecl
  extends Streamable
{
}
