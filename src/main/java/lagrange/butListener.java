package lagrange;

import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class butListener implements ActionListener {
  InterPanel j;
  int getal = 0;
  
public butListener (Panel p1, int getalIn) {
j = (InterPanel)p1;
getal = getalIn;
}

/**
 * getal 0 requests the parameters. Any other value is passed on to butAction.
 */
public void actionPerformed (ActionEvent e) {
if (getal != 0) j.butAction(getal, false);
if (getal == 0) j.get_Parameters(true, true);
}
} //einde klasse
