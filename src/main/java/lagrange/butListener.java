/*
 * Routes a button press to InterPanel: getal 0 calls get_Parameters, other values go to butAction.
 */
package lagrange;

import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class butListener implements ActionListener {
  InterPanel panel;
  int getal = 0;
  
public butListener (Panel panelIn, int getalIn) {
// Throws ClassCastException unless panelIn is an InterPanel.
panel = (InterPanel)panelIn;
getal = getalIn;
}

public void actionPerformed (ActionEvent e) {
if (getal != 0) panel.butAction(getal, false);
if (getal == 0) panel.get_Parameters(true, true);
}
} //einde klasse
