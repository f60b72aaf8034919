/*
 * Forwards each button press to TextPanel.veranderen with a fixed type: 1 scrolls right, 0 left.
 */
package lagrange;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class action implements ActionListener {
TextPanel panel;
int type;


public  action(TextPanel panelIn, int typeIn) {
  panel = panelIn;
  type = typeIn;
}

public void actionPerformed (ActionEvent e) {
panel.veranderen(type);
}
}
