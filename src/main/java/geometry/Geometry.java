/*
 * Tests whether two planar segments cross by using cross products, and turns n map points into the
 * n-1 segments joining neighbours, with latitude as x and longitude as y.
 */
package geometry;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 线性决断
 */

public class Geometry {
    // 2D cross product of two vectors
    public static double cross(Point2 a, Point2 b) {
        return (a.x*b.y) - (b.x*a.y);
    }

    public static boolean segmentsIntersect(Point2 p1, Point2 p2, Point2 p3, Point2 p4) {
        Point2 r = subtract(p2,p1);
        Point2 s = subtract(p4,p3);
        double numerator = cross(subtract(p3,p1), r);
        double denominator = cross(r,s);
        if (denominator == 0) {
            // lines are collinear or parallel
            return false;
        }
        double u = numerator/denominator;
        // t is the fraction along p1 to p2 and u the fraction along p3 to p4. For p1(0,0),
        // p2(2,2), p3(0,2), p4(2,0) the denominator is -8 and both come out 0.5. u must exceed 0,
        // so a touch exactly at p3 is not counted.
        double t = cross(subtract(p3,p1), s)/denominator;
        return (t >= 0 && t <= 1) && (u > 0 && u <= 1);
    }

    public static ArrayList<LineSegment> toSegments(List<LatLng> ribbonPoints) {
        int i = 0;
        ArrayList<LineSegment> segments = new ArrayList<>();
        while ( i < ribbonPoints.size() - 1) {
            Point2 a = new Point2(ribbonPoints.get(i).latitude,ribbonPoints.get(i).longitude);
            // ++i advances before the second get, so b is the next point and the loop stops after
            // the last pair.
            Point2 b = new Point2(ribbonPoints.get(++i).latitude,ribbonPoints.get(i).longitude);
            segments.add(new LineSegment(a,b));
        }
        return segments;
    }

    private static Point2 subtract(Point2 a, Point2 b) {
        return new Point2(a.x-b.x,a.y-b.y);
    }
}
