/*
 * Holds a directed segment between two Point2 values plus a type tag that the constructor always
 * sets to "LineSegment". Equality, hashing and endpoint sharing all rest on Point2's exact
 * equality.
 */
package geometry;

public class LineSegment {
    /**
     * These are package-private, so classes in this package can read them directly. The getters
     * return these same objects.
     */
    Point2 start, end;
    String type;

    public LineSegment(Point2 a, Point2 b) {
        this.start = a;
        this.end = b;
        this.type = "LineSegment";
    }

    public boolean sharesEndpoint(LineSegment other) {
        // All four start/end pairings are checked, so direction is ignored here: (a,b) and (b,a)
        // share endpoints even though equals treats them as different.
        if (this.equals(other)) { return true; }
        if (this.getStart().equals(other.getStart())) { return true; }
        if (this.getStart().equals(other.getEnd())) { return true; }
        if (this.getEnd().equals(other.getStart())) { return true; }
        if (this.getEnd().equals(other.getEnd())) { return true; }
        return false;
    }

    public Point2 getStart() {
        return start;
    }

    public Point2 getEnd() {
        return end;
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
        LineSegment other = (LineSegment) obj;
        // Each field counts as equal to null only when the other is null too. start and end are
        // matched in order and never swapped.
        if (start == null) {
            if (other.start != null) {
                return false;
            }
        } else if (!start.equals(other.start)) {
            return false;
        }
        if (type == null) {
            if (other.type != null) {
                return false;
            }
        } else if (!type.equals(other.type)) {
            return false;
        }
        if (end == null) {
            if (other.end != null) {
                return false;
            }
        } else if (!end.equals(other.end)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((start == null) ? 0 : start.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result
                + ((end == null) ? 0 : end.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Any other type string is printed alone, without the points.
        if (type.equals("LineSegment"))
            return "LineSegment [" + start + " to " + end + "]";
        return type;
    }
}
