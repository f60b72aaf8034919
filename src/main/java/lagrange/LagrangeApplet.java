/*
 * Applet entry point that creates the interApplet window in init; showFrame makes it visible.
 */
package lagrange;

import javax.swing.JApplet;

public class LagrangeApplet extends JApplet{
   interApplet frame;

   public void init(){
     frame=new interApplet();
   }

   public void showFrame(){
       frame.setVisible(true);
   }
}
