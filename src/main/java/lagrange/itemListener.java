/*
 * Handles interApplet menu items: type 0 closes the window, type 1 calls openen.
 */
package lagrange;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class itemListener implements ActionListener {
interApplet applet;
int type = 0;


public  itemListener(Frame appletIn, int typeIn) {
  applet = (interApplet)appletIn;
  type = typeIn;
}

public void actionPerformed (ActionEvent e) {
  if (type==0) {applet.setVisible(false);
    applet.dispose();
    }
  // openen disables both menus and blocks the window close button.
  if (type==1) {applet.openen();}
}
}
