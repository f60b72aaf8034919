/*
 * Drives the program as a user would, through the window that interApplet.main builds. start runs
 * main on the event thread and picks the new window out of Window.getWindows(). The tests then
 * call button and menu listeners directly, send mouse and window-closing events, and paint onto
 * off-screen images, and they check fields of the window and its panels. All AWT work goes through
 * opEDT, and opruimen disposes every window after each test so that the next start finds only its
 * own window.
 */
package lagrange;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** De taken van het programma, via de knoppen, menu's en het canvas zoals main ze maakt. */
class JobsTest {
  /**
   * Set by start and replaced on each call; it stays null until start has run.
   */
  interApplet ia;

  /**
   * Like Runnable, but it may throw a checked exception, so lambdas that throw can be handed to
   * opEDT.
   */
  interface Actie {void doe() throws Exception;}

  /**
   * Runs a on the event thread and waits for it; the one-element array carries any Exception out
   * of the lambda, and rethrowing it lets assertThrows in job5 see the IllegalArgumentException
   * itself.
   */
  static void opEDT(Actie a) throws Exception {
    Exception[] fout = new Exception[1];
    EventQueue.invokeAndWait(() -> {try {a.doe();} catch (Exception e) {fout[0] = e;}});
    if (fout[0] != null) throw fout[0];
  }

  /**
   * Calls each registered ActionListener directly, whether or not the button is enabled, so its
   * effects are complete when druk returns.
   */
  static void druk(Button b) throws Exception {
    opEDT(() -> {for (ActionListener l : b.getActionListeners()) l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));});
  }

  static void druk(MenuItem m) throws Exception {
    opEDT(() -> {for (ActionListener l : m.getActionListeners()) l.actionPerformed(new ActionEvent(m, ActionEvent.ACTION_PERFORMED, ""));});
  }

  /**
   * Paints onto an image the size of the component; the tests rely on this to refresh state such
   * as bolText and the arrow buttons. Zero width or height makes the BufferedImage constructor
   * throw.
   */
  static void teken(Component c) throws Exception {
    opEDT(() -> c.paint(new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics()));
  }

  /**
   * Same event as the title-bar close button; whether the window closes is up to its listeners.
   */
  static void sluitknop(Window w) throws Exception {
    opEDT(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
  }

  /**
   * The isDisplayable check skips windows disposed by earlier tests, which getWindows can still
   * list; if several match, the last one wins.
   */
  void start() throws Exception {
    opEDT(() -> interApplet.main(new String[0]));
    for (Window w : Window.getWindows()) if (w instanceof interApplet && w.isDisplayable()) ia = (interApplet)w;
  }

  @AfterEach
  void opruimen() throws Exception {
    opEDT(() -> {for (Window w : Window.getWindows()) w.dispose();});
  }

  // De fout onder de grafiek hoort bij de x van de marker: abs(sin(x) - p(x)).
  void controleerFout() {
    // Turns the marker pixel bolx back into data x and sums coef[t]*x^t for t = 0..graad.
    double x = ia.interCalc.pc.coordToX(ia.interCalc.bolx), p = 0;
    for (int t = 0; t <= ia.poly.graad; t++) p += ia.poly.coef[t] * Math.pow(x, t);
    // Word 2 of bolText is x cut to three decimals and word 4 is the error; floor rounds down, so
    // x = -2.0417 gives -2.042.
    String[] deel = ia.interCalc.bolText.split(" ");
    assertEquals(Math.floor(1000 * x) / 1000, Double.parseDouble(deel[2]));
    assertEquals(Math.abs(Math.sin(x) - p), Double.parseDouble(deel[4]), 1e-5);
  }

  @Test
  void job1_start() throws Exception {
    start();
    assertEquals("Interpolatie", ia.getTitle());
    assertEquals("4.546E-1 x^1", ia.textPanel.veelterm);
    assertEquals(-3.0, ia.functie[0].x);
    assertEquals(3.0, ia.functie[ia.aantal - 1].x, 1e-12);
    assertEquals(Math.sin(3.0), ia.functie[ia.aantal - 1].y, 1e-12);
    assertEquals(2.0, ia.punten[1].x);
    teken(ia.interCalc);
    controleerFout();
  }

  @Test
  void job2_applet() throws Exception {
    LagrangeApplet applet = new LagrangeApplet();
    opEDT(() -> {applet.init(); applet.showFrame();});
    assertTrue(applet.frame.isShowing());
    assertEquals("Interpolatie", applet.frame.getTitle());
    assertEquals("4.546E-1 x^1", applet.frame.textPanel.veelterm);
  }

  /**
   * With four points the second node is -2/3 = -2 + 4/3. Three presses of min from 4 leave 2, so
   * the count stops at 2.
   */
  @Test
  void job3_plusEnMin() throws Exception {
    start();
    druk(ia.interPanel.butplus);
    druk(ia.interPanel.butplus);
    assertEquals("4", ia.interPanel.aantal.getText());
    assertEquals(4, ia.interCalc.aantalp);
    assertEquals(-2.0 / 3, ia.punten[1].x, 1e-12);
    assertEquals(3, ia.poly.graad);
    assertEquals(ia.poly.toString(), ia.textPanel.veelterm);
    assertEquals(ia.poly.evaluateIn(3.0), ia.veelterm[ia.aantal - 1].y, 1e-12);
    for (int i = 0; i < 3; i++) druk(ia.interPanel.butmin);
    assertEquals("2", ia.interPanel.aantal.getText());
    assertEquals(2, ia.aantal_punten);
    assertEquals("4.546E-1 x^1", ia.textPanel.veelterm);
    teken(ia.interCalc);
    controleerFout();
  }

  /**
   * An end value of "x" ends up as 0.0, so three points from -1 to 0 put the middle one at -0.5;
   * an unreadable count empties everything.
   */
  @Test
  void job4_wijzigen() throws Exception {
    start();
    InterPanel ip = ia.interPanel;
    opEDT(() -> {ip.aantal.setText("3"); ip.startveel.setText("-1"); ip.endveel.setText("x");});
    druk(ip.butwijzig);
    assertEquals(3, ia.aantal_punten);
    assertEquals(-1.0, ia.startveel);
    assertEquals(0.0, ia.endveel);
    assertEquals(-0.5, ia.punten[1].x);
    opEDT(() -> ip.aantal.setText("drie"));
    druk(ip.butwijzig);
    assertEquals(0, ia.aantal_punten);
    assertEquals("", ia.textPanel.veelterm);
  }

  /**
   * While the dialog is open, both menu entries must be disabled.
   */
  FunktieFrame openDialoog() throws Exception {
    druk(ia.menuInterval);
    assertFalse(ia.menu.isEnabled() || ia.menuWijzigen.isEnabled());
    assertTrue(ia.funktieframe.isShowing());
    return ia.funktieframe;
  }

  /**
   * Bounds are read as expressions, so -PI gives cos(-π) = -1 at the first sample, and the y
   * bounds switch on grens.
   */
  @Test
  void job5_functieEnIntervallen() throws Exception {
    start();
    FunktieFrame ff = openDialoog();
    opEDT(() -> {ff.funktieText.setText("cos(x)"); ff.startx.setText("-PI"); ff.endx.setText("2*PI");
                 ff.starty.setText("-2"); ff.endy.setText("2");});
    druk(ff.button1);
    assertFalse(ff.isShowing());
    assertTrue(ia.menu.isEnabled() && ia.menuWijzigen.isEnabled());
    assertEquals(-Math.PI, ia.functie[0].x);
    assertEquals(2 * Math.PI, ia.functie[ia.aantal - 1].x, 1e-12);
    assertEquals(-1.0, ia.functie[0].y, 1e-12);
    assertTrue(ia.interCalc.grens);
    assertEquals(-2.0, ia.interCalc.onder);
    assertEquals(2.0, ia.interCalc.boven);
    FunktieFrame weer = openDialoog();
    assertEquals("cos(x)", weer.funktieText.getText());
    assertEquals("-PI", weer.startx.getText());
    assertEquals("2*PI", weer.endx.getText());
    // een onleesbare grens laat het venster open en de tekening zoals ze was
    opEDT(() -> {weer.funktieText.setText("sin(x)"); weer.endy.setText("2*");});
    assertThrows(IllegalArgumentException.class, () -> druk(weer.button1));
    assertTrue(weer.isShowing());
    assertEquals("cos(x)", ia.functieText);
    assertEquals(2.0, ia.interCalc.boven);
  }

  /**
   * Closing by the dialog's menu item drops the typed function; the close button also sets
   * sluiten.
   */
  @Test
  void job6_dialoogSluiten() throws Exception {
    start();
    FunktieFrame ff = openDialoog();
    opEDT(() -> ff.funktieText.setText("x"));
    druk(ff.menuItem);
    assertFalse(ff.isShowing());
    assertTrue(ia.menu.isEnabled() && ia.menuWijzigen.isEnabled());
    assertEquals("sin(x)", ia.functieText);
    FunktieFrame tweede = openDialoog();
    sluitknop(tweede);
    assertFalse(tweede.isShowing());
    assertTrue(ia.menu.isEnabled() && ia.menuWijzigen.isEnabled() && ia.sluiten);
  }

  /**
   * A press at pixel (100, 60) sets the marker; the second paint writes bolText for that x.
   */
  @Test
  void job7_foutInPunt() throws Exception {
    start();
    teken(ia.interCalc);
    opEDT(() -> {for (MouseListener l : ia.interCalc.getMouseListeners())
      l.mousePressed(new MouseEvent(ia.interCalc, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 60, 1, false));});
    assertEquals(100, ia.interCalc.bolx);
    assertEquals(ia.interCalc.pc.coordToX(100), ia.bol.x);
    teken(ia.interCalc);
    assertTrue(ia.interCalc.bolText.startsWith("fout bij -2."));
    controleerFout();
  }

  @Test
  void job8_tekstSchuiven() throws Exception {
    start();
    opEDT(() -> ia.interPanel.aantal.setText("16"));
    druk(ia.interPanel.butwijzig);
    Component[] noord = ((java.awt.Container)ia.getComponent(0)).getComponents();
    // In the north panel, component 1 is the right arrow and component 2 the left one.
    Button links = (Button)noord[2], rechts = (Button)noord[1];
    teken(ia.textPanel);
    assertTrue(rechts.isEnabled());
    assertFalse(links.isEnabled());
    druk(rechts);
    assertEquals(5, ia.textPanel.start);
    teken(ia.textPanel);
    assertTrue(links.isEnabled());
    // Two left presses after one right press end at 0, so start does not go below 0.
    druk(links);
    druk(links);
    assertEquals(0, ia.textPanel.start);
    teken(ia.textPanel);
    assertFalse(links.isEnabled());
  }

  /**
   * Closing the main window is ignored while the dialog is open; afterwards it disposes the
   * window, and so does the main menu item.
   */
  @Test
  void job9_hoofdvensterSluiten() throws Exception {
    start();
    openDialoog();
    sluitknop(ia);
    assertTrue(ia.isShowing());
    druk(ia.funktieframe.menuItem);
    sluitknop(ia);
    assertFalse(ia.isDisplayable());
    start();
    druk(ia.menuItem);
    assertFalse(ia.isDisplayable());
  }
}
