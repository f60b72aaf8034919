package lagrange;

/**
 * Omrekening tussen data- en schermcoordinaten. De rechthoek minx..maxx bij miny..maxy vult het
 * canvas binnen een rand van rand pixels: minx ligt op x = rand, maxx op breedte - rand, maxy op
 * y = rand (boven) en miny op hoogte - rand.
 */
public class PlotCoord {
  double maxx, maxy, minx, miny;
  int breedte, hoogte, rand;

  public PlotCoord(double maxxIn, double maxyIn, double minxIn, double minyIn,
          int breedteIn, int hoogteIn, int randIn) {
    maxx = maxxIn; maxy = maxyIn; minx = minxIn; miny = minyIn;
    breedte = breedteIn; hoogte = hoogteIn; rand = randIn;
  }

  // data naar pixel
  public int xcoord(double x) {
    return (int)Math.round(rand + (x - minx) * (breedte - 2 * rand) / (maxx - minx));
  }

  public int ycoord(double y) {
    return (int)Math.round(hoogte - rand - (y - miny) * (hoogte - 2 * rand) / (maxy - miny));
  }

  // pixel naar data
  public double coordToX(int x) {
    return minx + (x - rand) * (maxx - minx) / (breedte - 2 * rand);
  }

  public double coordToY(int y) {
    return miny + (hoogte - rand - y) * (maxy - miny) / (hoogte - 2 * rand);
  }
}
