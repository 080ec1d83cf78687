/*
 * Places each point by projecting it into a square world of 256 × 2^zoom pixels, scaled by screen
 * density, then shifting it so that the centre falls in the middle of the view; at zoom 2 and
 * density 2, for example, the world is 2048 pixels wide. The route is drawn first, then the
 * circles, then the pins, so pins lie on top, and every change redraws the view.
 */
package com.norravia.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the maps SDK's map view, whose renderer needs Google Play services: a plain view
 * that draws what it is given (pins with their titles, circles, a route) on a one-colour ground
 * in the Web Mercator projection around its centre, at the zoom it is given. It loads no tiles.
 */
public class PlainMapView extends View {

    /** A pin on the map, with its title. */
    public static final class Marker {
        public final LatLng position;
        public final String title;

        Marker(LatLng position, String title) {
            this.position = position;
            this.title = title;
        }
    }

    private static final class Circle {
        final LatLng center;
        final double radiusMeters;

        Circle(LatLng center, double radiusMeters) {
            this.center = center;
            this.radiusMeters = radiusMeters;
        }
    }

    private static final double TILE = 256;
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<LatLng> route = new ArrayList<>();
    private LatLng center = new LatLng(0, 0);
    private float zoom = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public PlainMapView(Context context) {
        this(context, null);
    }

    public PlainMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void moveCamera(LatLng center, float zoom) {
        this.center = center;
        this.zoom = zoom;
        invalidate();
    }

    public LatLng getCenter() {
        return center;
    }

    public Marker addMarker(LatLng position, String title) {
        Marker marker = new Marker(position, title);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public void addCircle(LatLng center, double radiusMeters) {
        circles.add(new Circle(center, radiusMeters));
        invalidate();
    }

    public void setRoute(List<LatLng> points) {
        route.clear();
        route.addAll(points);
        invalidate();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<LatLng> getRoute() {
        return Collections.unmodifiableList(route);
    }

    private double worldSize() {
        return TILE * Math.pow(2, zoom) * density;
    }

    private double worldX(LatLng point) {
        return (point.longitude + 180) / 360 * worldSize();
    }

    private double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, point.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private float x(LatLng point) {
        return (float) (getWidth() / 2.0 + worldX(point) - worldX(center));
    }

    private float y(LatLng point) {
        return (float) (getHeight() / 2.0 + worldY(point) - worldY(center));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xEC, 0xE4));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.rgb(0x3A, 0x77, 0xFF));
        for (int i = 1; i < route.size(); i++) {
            canvas.drawLine(x(route.get(i - 1)), y(route.get(i - 1)), x(route.get(i)), y(route.get(i)), paint);
        }
        for (Circle circle : circles) {
            double metersPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(circle.center.latitude)) / worldSize();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(0x40, 0x00, 0x2F, 0x34));
            canvas.drawCircle(x(circle.center), y(circle.center), (float) (circle.radiusMeters / metersPerPixel), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(14 * density);
        for (Marker marker : markers) {
            paint.setColor(Color.rgb(0x00, 0x2F, 0x34));
            canvas.drawCircle(x(marker.position), y(marker.position), 8 * density, paint);
            if (marker.title != null) {
                canvas.drawText(marker.title, x(marker.position) + 12 * density, y(marker.position), paint);
            }
        }
    }
}
