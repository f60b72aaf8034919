/*
 * Checks interpolation through the sampled points, the text form of Polynomial and the PlotCoord
 * mapping, without any user input.
 */
package lagrange;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;

import org.junit.jupiter.api.Test;

class RulesTest {

  @Test
  void interpolatieGaatDoorDePunten() throws Exception {
    interApplet[] ia = new interApplet[1];
    EventQueue.invokeAndWait(() -> {
      ia[0] = new interApplet();
      // Four points of a cubic fix it, so the coefficients come back as 1, -2, 0, 1, constant
      // first.
      ia[0].bereken_en_teken("x^3 - 2*x + 1", -3, 3, -1, 2, 4, true, true, -3, 3, false);});
    Polynomial p = ia[0].poly;
    double[] verwacht = {1, -2, 0, 1};
    for (int t = 0; t < 4; t++) assertEquals(verwacht[t], p.coef[t], 1e-12);
    for (int i = 0; i < 4; i++) assertEquals(ia[0].punten[i].y, p.evaluateIn(ia[0].punten[i].x), 1e-12);
    EventQueue.invokeAndWait(() -> ia[0].dispose());
  }

  /**
   * Highest power first, four digits cut rather than rounded (12.3456 gives 1.234E1), with zero
   * and 1e-16 terms left out.
   */
  @Test
  void toStringVorm() {
    Polynomial p = new Polynomial(4);
    p.coef = new double[] {-0.5, 2.5, 0, 0.0012345, -12.3456};
    assertEquals("-1.234E1 x^4 + 1.234E-3 x^3 + 2.5 x^1 - 5.0E-1", p.toString());
    p.coef = new double[] {1e-16, 0, 0, 0, 7};
    assertEquals("7.0 x^4", p.toString());
    assertEquals("", new Polynomial(-1).toString());
  }

  /**
   * Width 540 and margin 20 give 500 pixels for 6 units: pixel 145 is -3 + 125·6/500 = -1.5, and y
   * pixel 95 is -1 + 225·2/300 = 0.5.
   */
  @Test
  void plotCoordHeenEnTerug() {
    PlotCoord pc = new PlotCoord(3, 1, -3, -1, 540, 340, 20);
    assertEquals(20, pc.xcoord(-3));
    assertEquals(520, pc.xcoord(3));
    assertEquals(20, pc.ycoord(1));
    assertEquals(320, pc.ycoord(-1));
    assertTrue(pc.ycoord(0.5) < pc.ycoord(-0.5));
    for (int px = 0; px < 540; px += 7) {
      assertEquals(px, pc.xcoord(pc.coordToX(px)));
      assertEquals(px, pc.ycoord(pc.coordToY(px)));
    }
    assertEquals(-1.5, pc.coordToX(145));
    assertEquals(0.5, pc.coordToY(95));
  }
}
