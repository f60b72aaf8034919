package lagrange;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * Draws one line of text with its own horizontal scrolling. start is the index of the first
 * character drawn.
 */
public class TextPanel extends Panel {
  public  String veelterm = new String();  //string om te tekenen
  Color colv;  //kleur waarmee geschreven wordt
  int breedte; //breedte van de panel
  Button but1;
  Button but2;
  int start=0; //index van eerste afbeelden karakter
  
/**
* @param veeltermIn String De string die moet worden getekend
* @param breedteIn int de breedte van dit panel
* @param colvIn Color de kleur waarin de string wordt getekend
* @param but1In Button De knop om naar links te verschuiven
* @param but2In Button De knop om naar rechts te verschuiven
*/
public TextPanel (String veeltermIn, int breedteIn, Color colvIn, Button but1In, Button but2In) {
  veelterm = veeltermIn;
  colv = colvIn;
  breedte = breedteIn;
  this.setBackground(Color.white);

  but1 = but1In; but2 = but2In;
  // but1 scrolls left (type 0) and but2 scrolls right (type 1).
  but1.addActionListener(new action(this,0));
  but2.addActionListener(new action(this,1));
}

/**
* @param veeltermIn String de string die getekend moet worden
*/
public void setveelterm(String veeltermIn) {
veelterm = new String(veeltermIn);
// New text always starts unscrolled.
start = 0;
}

/**
* met type = 1 wordt de string 5 plaatsen naar rechts verschoven, anders 5 naar links
* @param type int
*/
public void veranderen(int type) {
// There is no upper bound here. paint disables the right button once the rest of the text fits.
if (type == 1) start += 5;
if (type == 0) {
   start -= 5;
   if (start < 0) start = 0;
   } 
this.repaint();
}
 
/**
* Tekent de string indien nodig ook 5 karakters opschuiven naar rechts als start != 0
*/
public void paint(Graphics g) {
Dimension d = this.getSize();
g.setColor(Color.black);
g.drawRect(0,0,d.width-1,d.height);
g.setColor(colv);
g.setFont(new Font("Monospace",Font.PLAIN,10));
int len = veelterm.length();
char [] karakter = new char[len];
// Advance in pixels per character, approximating proportional widths. The default is 7.
int tussen = 7; //tussen = nodige spatie
int pos = 5; //pos = positie op broncovas
int hoogte = 20; //hoogte = de Y-positie en idem = index
veelterm.getChars(0,len,karakter,0);
for (int i=start;i<len;i++) {
tussen = 7;
if (karakter[i] == 'i' || karakter[i] == 'j' || karakter[i] == 'l') tussen = 3;
if (karakter[i] == 'r' || karakter[i] == 't' || karakter[i] == 'f' || karakter[i] == '/' || karakter[i] == '1'
     || karakter[i] == '*' || karakter[i] == '.' || karakter[i] == '-' || karakter[i] == ')' || karakter[i] == '(') tussen = 5;
if (karakter[i] == 'k') tussen = 6;
if (karakter[i] == 'm') tussen= 9;  
if (karakter[i] == 'w') tussen= 11;
if (karakter[i] == ' ') tussen= 1;
// Digits and '.' keep the current baseline, so digits after '^' stay raised. Any other character
// resets it to 20. Example: "x^12" draws x at y 20 and 1 and 2 at y 15.
if (karakter[i] == '.' || karakter[i] == '0' || karakter[i] == '1' || karakter[i] == '2'
   || karakter[i] == '3' || karakter[i] == '4' || karakter[i] == '5' || karakter[i] == '6'
   || karakter[i] == '7' || karakter[i] == '8' || karakter[i] == '9'){}
else hoogte = 20;
// '^' itself is neither drawn nor given width.
if (karakter[i] == '^')  {hoogte = 15;}
else g.drawChars(karakter,i,1,pos,hoogte);
if (karakter[i]=='^') {}
else pos += tussen;
} //einde for
this.setSize(d.width,25);
// The right button is enabled while the text plus a 10 pixel margin overflows. The left button is
// enabled whenever the text is scrolled.
if (d.width < pos + 10) {but2.setEnabled(true);}
else but2.setEnabled(false);
if (start != 0)  {but1.setEnabled(true);}
else but1.setEnabled(false);
}//einde methode//einde tekenen
}//einde class
