/*
 * Turns a mouse press into setBol, which reports the error between function and interpolating
 * polynomial at that x.
 */
package lagrange;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class mouseListener implements MouseListener {
interApplet applet;

/**
* @param appletIn Frame
*/
public  mouseListener(Frame appletIn) {
  applet = (interApplet)appletIn;
}

public void mouseClicked (MouseEvent e) {
System.out.println("U hebt op de muis geklikt!");
}
public void mouseEntered (MouseEvent e) {
}
public void mouseExited (MouseEvent e) {
}
public void mousePressed (MouseEvent e) {
// Coordinates are in pixels, not plot units.
applet.setBol(e.getX(),e.getY());
}
public void mouseReleased (MouseEvent e)  {
}
}
