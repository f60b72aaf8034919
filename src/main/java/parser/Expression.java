package parser;

import java.util.Hashtable;

/**
 * Rekent een expressie uit zoals "3.3332^x - sin(x);": decimale getallen, variabelen, + - * /,
 * ^ (macht, rechts-associatief en sterker dan het unaire min: -x^2 is -(x^2)), unair min, haakjes
 * en de functies sin cos tan exp log (natuurlijk) sqrt abs. De tekst eindigt op ";". Een
 * syntaxfout of een variabele zonder waarde geeft een IllegalArgumentException.
 */
public class Expression {
  String text;
  Hashtable<String, Double> variabelen = new Hashtable<String, Double>();
  int pos; // positie van de lezer in text

  public Expression(String textIn) {
    text = textIn;
  }

  /**
   * Geeft de variabele name zijn waarde; een naam die geen variabelenaam is (letters en cijfers,
   * beginnend met een letter) wordt geweigerd met false.
   */
  public boolean fillInVariable(String name, double value) {
    if (name.length() == 0 || !Character.isLetter(name.charAt(0))) return false;
    for (int i = 1; i < name.length(); i++)
      if (!Character.isLetterOrDigit(name.charAt(i))) return false;
    variabelen.put(name, value);
    return true;
  }

  public double evaluate() {
    pos = 0;
    double result = som();
    if (!lees(';') || text.substring(pos).trim().length() > 0) fout();
    return result;
  }

  // som = term { (+|-) term }
  double som() {
    double result = term();
    while (true) {
      if (lees('+')) result += term();
      else if (lees('-')) result -= term();
      else return result;
    }
  }

  // term = unair { (*|/) unair }
  double term() {
    double result = unair();
    while (true) {
      if (lees('*')) result *= unair();
      else if (lees('/')) result /= unair();
      else return result;
    }
  }

  // unair = - unair | macht
  double unair() {
    if (lees('-')) return -unair();
    return macht();
  }

  // macht = factor [ ^ unair ]
  double macht() {
    double grondtal = factor();
    if (lees('^')) return Math.pow(grondtal, unair());
    return grondtal;
  }

  // factor = getal | ( som ) | naam | functie ( som )
  double factor() {
    if (lees('(')) {
      double result = som();
      if (!lees(')')) fout();
      return result;
    }
    int begin = pos;
    if (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
      while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
      try {return Double.parseDouble(text.substring(begin, pos));}
      catch (NumberFormatException e) {fout();}
    }
    if (pos >= text.length() || !Character.isLetter(text.charAt(pos))) fout();
    while (pos < text.length() && Character.isLetterOrDigit(text.charAt(pos))) pos++;
    String naam = text.substring(begin, pos);
    if (lees('(')) {
      double a = som();
      if (!lees(')')) fout();
      if (naam.equals("sin")) return Math.sin(a);
      if (naam.equals("cos")) return Math.cos(a);
      if (naam.equals("tan")) return Math.tan(a);
      if (naam.equals("exp")) return Math.exp(a);
      if (naam.equals("log")) return Math.log(a);
      if (naam.equals("sqrt")) return Math.sqrt(a);
      if (naam.equals("abs")) return Math.abs(a);
      throw new IllegalArgumentException("onbekende functie " + naam + " in " + text);
    }
    Double waarde = variabelen.get(naam);
    if (waarde == null) throw new IllegalArgumentException("variabele " + naam + " heeft geen waarde in " + text);
    return waarde.doubleValue();
  }

  // slaat spaties over en leest het teken c als het volgt
  boolean lees(char c) {
    while (pos < text.length() && text.charAt(pos) == ' ') pos++;
    if (pos < text.length() && text.charAt(pos) == c) {pos++; return true;}
    return false;
  }

  void fout() {
    throw new IllegalArgumentException("syntaxfout bij positie " + pos + " in " + text);
  }
}
