/*
 * Holds a 2D point of doubles whose equality and hash use the exact bit patterns of x and y.
 */
package geometry;

public class Point2 {
    double x, y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        Point2 other = (Point2) obj;
        // Comparing bits makes NaN equal to NaN but 0.0 different from -0.0, unlike ==.
        if (Double.doubleToLongBits(x) != Double.doubleToLongBits(other.x)) {
            return false;
        }
        if (Double.doubleToLongBits(y) != Double.doubleToLongBits(other.y)) {
            return false;
        }
        return true;

    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp;
        temp = Double.doubleToLongBits(x);
        // Folds the 64-bit pattern into an int by xoring its high and low halves, keeping hashCode
        // consistent with equals.
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(y);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() { return "(" + this.x + "|" + this.y + ")";}
}
