package lagrange;

import javax.swing.JApplet;

public class LagrangeApplet extends JApplet{
   interApplet a;

   /**
    * init only creates the interApplet window; it appears when showFrame is called.
    */
   public void init(){
     a=new interApplet();
   }

   public void showFrame(){
       a.setVisible(true);
   }
}
