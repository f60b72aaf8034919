/*
 * A mutable x, y pair for plot samples, interpolation points and marker positions.
 */
package lagrange;

public class PlotPoints {
  double x;
  double y;

  PlotPoints(){
    x=0;
    y=0;
  }

  PlotPoints(PlotPoints src) {
    this.x=src.x;
    this.y=src.y;
  }

  PlotPoints(double x,double y){
    this.x=x;
    this.y=y;
  }
}
