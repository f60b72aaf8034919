package lagrange;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class itemListener implements ActionListener {
interApplet j;
int type = 0;


public  itemListener(Frame j1, int typeIn) {
  j = (interApplet)j1;
  type = typeIn;
}

/**
 * Type 0 closes and disposes the window. Type 1 opens the parameter frame.
 */
public void actionPerformed (ActionEvent e) {
  if (type==0) {j.setVisible(false);
    j.dispose();
    }
  if (type==1) {j.openen();}
}
}
