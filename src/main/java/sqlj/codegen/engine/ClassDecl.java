/*
 * Declares a class: the superclass goes into the extends list and interfaces into the implements
 * list.
 */
package sqlj.codegen.engine;

public class ClassDecl
  extends TypeDecl
{
  public ClassDecl()
  {
    super("class");
  }
  public void superClass(String className)
  {
    super.addExtends(className);
  }
  public void addImplements(String interfaceName)
  {
    super.addImplements(interfaceName);
  }
}
