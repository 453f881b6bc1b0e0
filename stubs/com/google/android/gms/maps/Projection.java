// Stands for the Maps SDK's Projection: screen pixels against degrees, flat (no Mercator), 256 * 2^zoom pixels per 360 degrees, the camera target at the centre of the view.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double pixelsPerDegree;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.pixelsPerDegree = 256.0 * Math.pow(2.0, camera.zoom) / 360.0;
    }

    public Point toScreenLocation(LatLng point) {
        return new Point(
                (int) Math.round(width / 2.0 + (point.longitude - camera.target.longitude) * pixelsPerDegree),
                (int) Math.round(height / 2.0 - (point.latitude - camera.target.latitude) * pixelsPerDegree));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(
                camera.target.latitude - (point.y - height / 2.0) / pixelsPerDegree,
                camera.target.longitude + (point.x - width / 2.0) / pixelsPerDegree);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, fromScreenLocation(new Point(width, height)),
                fromScreenLocation(new Point(0, 0)), farRight, new LatLngBounds(nearLeft, farRight));
    }
}
