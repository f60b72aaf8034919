/*
 * Plots a function and its interpolation polynomial as two polylines over shared x samples, marks
 * the interpolation points, draws axes with ticks and shows the error at a movable marker. set
 * must run before the first paint, because paint reads the arrays, counts, colours and applet
 * reference stored there; setBol needs pc, which only paint creates. Each paint recomputes the
 * bounds from the function samples or from the fixed onder to boven band, builds a fresh PlotCoord
 * for the current size and draws the axes before the curves. The error text compares the applet's
 * expression with its poly at the marker's x.
 */
package lagrange;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

public class InterCalc extends Canvas {

    /**
     * functie and veelterm are read in step by index: one pixel x computed from functie[i].x
     * serves both lines, so entry i of both arrays must share the same x.
     */
    PlotPoints[] functie; // referentie naar een array van punten van de functie
    PlotPoints[] veelterm; // referentie naar een array van punten van de veelterm
    PlotPoints[] punten; // referentie naar een array van interpolatiepunten
    Color colf, colv, colp;
    /**
     * Count of used entries in both functie and veelterm; paint reads functie[aantal - 1], so it
     * needs at least one.
     */
    int aantal = 0; // aantal functiepunten
    int aantalp = 0; //aantal interpolatiepunten in de tekening
    public double maxx, maxy, minx, miny; // max. en min. waarde van x en y
    /**
     * Data values where the y axis crosses x and the x axis crosses y; XenY sets them and the tick
     * methods read them.
     */
    public double yaxisPosx, xaxisPosy;
    int tickHalfLen = 2; // lengte van het streepje bij getalwaarde
    PlotCoord pc; // omrekening naar schermcoordinaten
    /**
     * When both are 0 the band counts as absent and the y range comes from the data, whatever
     * grens was set to.
     */
    public double boven = 0, onder = 0; // interval waarin de y-waarde zich mag bevinden.
    boolean grens = false; // True als er een grens is.
    /**
     * Marker position in canvas pixels, not plot units.
     */
    int bolx = 0, boly = 0; // coordinaten van het bolletje in het canvas.
    Color bolcol = new Color(38, 144, 38); // kleur van het bolletje in de afbeelding.
    String bolText = new String(); // string die onder linksaan de tekening staat.
    interApplet applet; // referentie naar het grafische scherm

    // Constructor
    // Kleur achtergrond instellen
    public InterCalc() {
        this.setBackground(Color.white);
    }

    // Paint method
    public void paint(Graphics g) {
        // The first and last samples give the x range, so the samples are expected in ascending x.
        minx = functie[0].x;
        maxx = functie[aantal - 1].x;
        if (boven == 0 && onder == 0) {
            grens = false;
        }
        if (grens == false) {
            // Without a band the y range covers only the function's values, so the polynomial can
            // reach outside it and is clipped in the loop below.
            maxy = functie[0].y;
            miny = functie[0].y;
            for (int i = 1; i < aantal; i++) {
                if (functie[i].y > maxy) {
                    maxy = functie[i].y;
                }
                if (functie[i].y < miny) {
                    miny = functie[i].y;
                }
            }
        }
        else{
            maxy=boven;
            miny=onder;
        }
        Dimension d = getSize();	//scherm grootte
        // A new PlotCoord is built on every paint from the current canvas size, so the mapping
        // follows resizing.
        pc = new PlotCoord(maxx, maxy, minx, miny, d.width, d.height, 20);
        XenY(g);	// assenstelsel tekenen
        // prevx, prevyf and prevyv hold the pixel start of the next segment, while vorigf and
        // vorigv hold the previous data values that the clipping tests use.
        boolean teken = true;
        double vorigf = functie[0].y;
        double vorigv = veelterm[0].y;
        int prevx = pc.xcoord(functie[0].x);
        int prevyf = pc.ycoord(functie[0].y);
        int prevyv = pc.ycoord(veelterm[0].y);
        int comax = pc.ycoord(maxy);
        int comin = pc.ycoord(miny);
        // punten tekenen
        for (int i = 1; i < aantal; i++) {
            int cox = pc.xcoord(functie[i].x);
            int coyf = pc.ycoord(functie[i].y);
            int coyv = pc.ycoord(veelterm[i].y);
            int coy = coyf;
            int prevy = prevyf;
            teken = true;
            // The function line is clipped only with a band, since otherwise its values define the
            // range. A segment rising past maxy ends at comax, one lying wholly above is skipped,
            // and one coming down from above starts at comax; miny works the same way. The end x
            // is not moved, so with previous y 0.5, current y 2 and maxy 1 the segment runs to the
            // top edge at the current sample's x.
            if (grens) {
                if (functie[i].y > maxy) {
                    if (vorigf < maxy) {
                        coy = comax;
                    }
                    else {
                        teken = false;
                    }
                }
                if (functie[i].y < maxy && vorigf > maxy) {
                    prevy = comax;
                }
                if (functie[i].y < miny) {
                    if (vorigf > miny) {
                        coy = comin;
                    }
                    else {
                        teken = false;
                    }
                }
                if (functie[i].y > miny && vorigf < miny) {
                    prevy = comin;
                }
            }
            if (teken) {
                g.setColor(colf);
                g.drawLine(prevx, prevy, cox, coy);
            }
            coy = coyv;
            prevy = prevyv;
            teken = true;
            // The polynomial line is clipped in every case because its values never enter the y
            // range.
            if (veelterm[i].y > maxy) {
                if (vorigv < maxy) {
                    coy = comax;
                }
                else {
                    teken = false;
                }
            }
            if (veelterm[i].y < maxy && vorigv > maxy) {
                prevy = comax;
            }
            if (veelterm[i].y < miny) {
                if (vorigv > miny) {
                    coy = comin;
                }
                else {
                    teken = false;
                }
            }
            if (veelterm[i].y > miny && vorigv < miny) {
                prevy = comin;
            }
            if (teken) {
                g.setColor(colv);
                g.drawLine(prevx, prevy, cox, coy);
            }
            // The unclipped pixel positions carry over, and clipping is decided afresh from vorigf
            // and vorigv on the next step.
            prevx = cox;
            prevyf = coyf;
            prevyv = coyv;
            vorigf = functie[i].y;
            vorigv = veelterm[i].y;
        } // einde for-lus
        for (int i = 0; i < aantalp; i++) {
            // Points outside the y range are skipped rather than drawn at the edge; x is not
            // checked.
            if (!((punten[i].y > maxy) || (punten[i].y < miny))) {
                int mx = pc.xcoord(punten[i].x);
                int my = pc.ycoord(punten[i].y);
                circle(g, mx, my, colp, 3);
            }
        }
        // bolletje en verticale lijn tekenen,
        // daarna de fout op die plaats berekenen
        circle(g, bolx, boly, bolcol, 3);
        g.drawLine(bolx, comin, bolx, comax);
        // The marker's pixel x is mapped back to a data x, the applet's expression is evaluated
        // there with variable x set, and the error is the absolute difference from the polynomial.
        double getal = pc.coordToX(bolx);
        applet.expression.fillInVariable("x", getal);
        double tussen = applet.expression.evaluate();
        double fout = Math.abs(tussen - applet.poly.evaluateIn(getal));
        // Both values are floored, not rounded: x to 3 decimals and the error to 5. For example x
        // -1.23456 shows as -1.235, and an error of 0.0000123 shows as 1.0E-5.
        getal = Math.floor(1000 * getal) / 1000;
        fout = Math.floor(100000 * fout) / 100000;
        bolText = new String("fout bij " + String.valueOf(getal) + " is " + String.valueOf(fout));
        //tekst linksonder in het venster tekenen
        g.setFont(new Font("Monospace", Font.PLAIN, 10));
        // The text is still drawn in the marker colour.
        g.drawString(bolText, 5, d.height - 4);
        //kader rond het venster tekenen
        g.setColor(Color.black);
        g.drawRect(0, 0, d.width - 1, d.height - 1);
    } // einde paint

    // zorgt dat de referenties naar de arrays van punten juist staan.
    // hier moet dus veel worden doorgegeven.
    public void set(PlotPoints[] functieIn, PlotPoints[] veeltermIn,
            PlotPoints[] puntenIn, Color colfIn, Color colvIn, Color colpIn,
            int aantalIn, int aantalpIn, double onderIn, double bovenIn, boolean grensIn,
            interApplet appletIn) {
        functie = functieIn;
        veelterm = veeltermIn;
        punten = puntenIn;
        colf = colfIn;
        colv = colvIn;
        colp = colpIn;
        aantal = aantalIn;
        aantalp = aantalpIn;
        boven = bovenIn;
        onder = onderIn;
        grens = grensIn;
        applet = appletIn;
    }

    // het bolletje verplaatsen
    public PlotPoints setBol(int x, int y) {
        PlotPoints result = new PlotPoints();
        bolx = x;
        boly = y;
        // de echte coordinaten van het bolletje teruggeven
        result.x = pc.coordToX(bolx);
        result.y = pc.coordToY(boly);
        return result;
    }

    // De tekst aanpassen
    public void setText(String text) {
        // paint rebuilds bolText every time, so this text shows only until the next repaint.
        bolText = text;
    }

    // Teken Cirkel
    public void circle(Graphics g, int x, int y, Color c, int straal) {
        g.setColor(c);
        // fillArc takes the top-left corner of the bounding box, so the centre is moved back by
        // the radius.
        int cox = x - straal;
        int coy = y - straal;
        g.fillArc(cox, coy, 2 * straal, 2 * straal, 0, 360);
    }

    // assenstelsel Tekenen
    public void XenY(Graphics g) {
        Color prevColor = g.getColor();
        g.setColor(Color.black);
        double xaxisStart, xaxisEnd;
        double yaxisStart, yaxisEnd;
        // Each axis spans the whole visible range and lies at 0 when 0 is strictly inside the
        // other range, otherwise at that range's minimum.
        xaxisStart = maxx;
        xaxisEnd = minx;
        yaxisStart = maxy;
        yaxisEnd = miny;
        if (minx < 0 && maxx > 0) {
            yaxisPosx = 0;
        }
        else {
            yaxisPosx = minx;
        }
        if (miny < 0 && maxy > 0) {
            xaxisPosy = 0;
        }
        else {
            xaxisPosy = miny;
        }
        g.drawLine(pc.xcoord(xaxisStart), pc.ycoord(xaxisPosy),
                pc.xcoord(xaxisEnd), pc.ycoord(xaxisPosy));
        g.drawLine(pc.xcoord(yaxisPosx), pc.ycoord(yaxisStart),
                pc.xcoord(yaxisPosx), pc.ycoord(yaxisEnd));
        Font f = new Font("Dialog", Font.PLAIN, 10);
        g.setFont(f);
        drawAllTicks(g);
        g.setColor(prevColor);
    } // einde XenY

    // Streepjes in de assen van de tekening
    public void drawAllTicks(Graphics g) {
        // Major ticks fall on multiples of mult, the largest power of ten not above the range,
        // with up to four minor ticks mult/5 apart after each one. For x from -3 to 7: dif 10,
        // mult 10, multPart 2, lwrMiniticks -2 and lwr 0, giving a minor tick at -2, a major tick
        // at 0 and minor ticks at 2, 4 and 6.
        double dif, mult, multPart, lwr, lwrMiniticks;
        double logNum = 0;
        double curTick = 0;
        int i = 0;
        dif = maxx - minx;
        try {
            logNum = Math.log(dif) / Math.log(10.0);
        }
        catch (ArithmeticException e) {
            System.out.println("Got an arithmetic exception in ticks");
        }
        logNum = Math.floor(logNum);
        mult = Math.pow(10, logNum);
        multPart = mult / 5.0;
        lwrMiniticks = minx / multPart;
        lwrMiniticks = Math.ceil(lwrMiniticks);
        lwrMiniticks = lwrMiniticks * multPart;
        lwr = minx / mult;
        lwr = Math.ceil(lwr);
        lwr = lwr * mult;
        // i stays 0 in this loop, so each leading minor tick is drawn at curTick itself.
        for (curTick = lwrMiniticks, i = 0; curTick < lwr; curTick +=
                multPart) {
            drawXMiniTick(curTick + i * multPart, g);
        }
        for (curTick = lwr; curTick <= maxx; curTick += mult) {
            drawXTick(curTick, g);
            // The minor ticks after a major tick stop at the end of the range.
            for (i = 1; (i < 5) && (curTick + i * multPart) <= maxx; i++) {
                drawXMiniTick(curTick + i * multPart, g);
            }
        }
        dif = maxy - miny;
        try {
            logNum = Math.log(dif) / Math.log(10.0);
        }
        catch (ArithmeticException e) {
            System.out.println("Got an arithmetic exception in ticks");
        }
        logNum = Math.floor(logNum);
        mult = Math.pow(10, logNum);
        multPart = mult / 5.0;
        lwrMiniticks = miny / multPart;
        lwrMiniticks = Math.ceil(lwrMiniticks);
        lwrMiniticks = lwrMiniticks * multPart;
        lwr = miny / mult;
        lwr = Math.ceil(lwr);
        lwr = lwr * mult;
        for (curTick = lwrMiniticks, i = 0; curTick < lwr; curTick +=
                multPart) {
            drawYMiniTick(curTick + i * multPart, g);
        }
        for (curTick = lwr; curTick <= maxy; curTick += mult) {
            drawYTick(curTick, g);
            for (i = 1; (i < 5) && (curTick + i * multPart) <= maxy; i++) {
                drawYMiniTick(curTick + i * multPart, g);
            }
        }
    }

    // Streepjes teken op de y-as
    public void drawYTick(double y, Graphics g) {
        int ycoord = pc.ycoord(y);
        int xcoord = pc.xcoord(yaxisPosx);
        int offset;
        // The label at 0 is pushed 10 pixels down instead of 5, below the x axis that sits at 0
        // when 0 is in range.
        if (y == 0.0) {
            offset = 10;
        }
        else {
            offset = 5;
        }
        g.drawLine(xcoord + tickHalfLen, ycoord, xcoord - tickHalfLen, ycoord);
        // Labels use the float form, so sums such as 0.1 + 0.2 print as 0.3 instead of
        // 0.30000000000000004.
        g.drawString(new Float(y).toString(), xcoord + 5, ycoord + offset);
    } // end drawYTick

    // Kleine streepjes teken op de y-as
    public void drawYMiniTick(double y, Graphics g) {
        int ycoord = pc.ycoord(y);
        int xcoord = pc.xcoord(yaxisPosx);
        // tickHalfLen / 2 is integer division, so 2 / 2 gives 1 and minor ticks are half as long
        // as major ticks.
        g.drawLine(xcoord + tickHalfLen / 2, ycoord, xcoord - tickHalfLen / 2,
                ycoord);
    } // end drawYMiniTick

    // Streepjes teken op de x-as
    public void drawXTick(double x, Graphics g) {
        int xcoord = pc.xcoord(x);
        int ycoord = pc.ycoord(xaxisPosy);
        g.drawLine(xcoord, ycoord + tickHalfLen, xcoord, ycoord - tickHalfLen);
        g.drawString(new Float(x).toString(), xcoord, ycoord + 15);

    } // end drawXTick

    // Kleine streepjes teken op de x-as
    public void drawXMiniTick(double x, Graphics g) {
        int xcoord = pc.xcoord(x);
        int ycoord = pc.ycoord(xaxisPosy);
        g.drawLine(xcoord, ycoord + tickHalfLen / 2, xcoord,
                ycoord - tickHalfLen / 2);
    } // einde DrawXMiniTick
}
