/*
 * Declares an interface, whose super-interfaces go into the extends list.
 */
package sqlj.codegen.engine;

public class InterfaceDecl
  extends TypeDecl
{
  public InterfaceDecl()
  {
    super("interface");
  }
  public void addSuperClass(String interfaceName)
  {
    addExtends(interfaceName);
  }
}
