import lagrange.LagrangeApplet;

/**
 * Doet het deel van de browserpagina: LagrangeApplet.init() en daarna showFrame().
 * Start: java -cp target/classes examples/AppletHost.java
 */
public class AppletHost {
  public static void main(String arg[]) {
    LagrangeApplet applet = new LagrangeApplet();
    applet.init();
    applet.showFrame();
  }
}
