/*
 * Checks Expression's operator precedence, functions and errors, with x always set to 3.
 */
package parser;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ExpressionTest {

  static double reken(String text) {
    Expression e = new Expression(text);
    e.fillInVariable("x", 3.0);
    return e.evaluate();
  }

  @Test
  void voorrangEnAssociativiteit() {
    assertEquals(14.0, reken("2 + 3*4;"));
    assertEquals(-5.0, reken("2-3-4;"));
    assertEquals(1.0, reken("8/4/2;"));
    // 2^3^2 is 2^9 = 512 (right-associative); -x^2 is -9; 2^-x is 1/8.
    assertEquals(512.0, reken("2^3^2;"));
    assertEquals(-9.0, reken("-x^2;"));
    assertEquals(0.125, reken("2^-x;"));
    assertEquals(1.0, reken("--x*(1-2)/-3;"));
    assertEquals(2 * Math.PI, reken("2*3.141592653589793;"));
  }

  @Test
  void functies() {
    assertEquals(Math.pow(3.3332, 3) - Math.sin(3), reken("3.3332^x - sin ( x );"));
    assertEquals(Math.cos(3) + Math.tan(3) + Math.exp(3) + Math.log(3) + Math.sqrt(3) + 3,
        reken("cos(x)+tan(x)+exp(x)+log(x)+sqrt(x)+abs(-x);"));
  }

  @Test
  void foutenGooien() {
    // Missing operand, missing ')', unknown function, unset y, empty expression, bad number,
    // missing ';'.
    for (String fout : new String[] {"2*;", "sin(x;", "wortel(x);", "y + 1;", ";", "1.2.3;", "x"})
      assertThrows(IllegalArgumentException.class, () -> reken(fout), fout);
    Expression e = new Expression("x;");
    // The rejected name leaves x without a value, so evaluate throws.
    assertFalse(e.fillInVariable("sin(x)", 1.0));
    assertThrows(IllegalArgumentException.class, e::evaluate);
  }
}
