// Stand-in for the Google Maps renderer under Robolectric (test scope): the map engine comes from Google Play services,
// which a JVM doesn't have. This shadow of the served MapView hands its OnMapReadyCallback a GoogleMap on the main
// looper, as the real view does once the engine is loaded; the map's engine-side delegates (map, UI settings, camera
// updates, bitmap descriptors, markers, polylines) accept every call and draw nothing; the point lists of the lines
// a map is asked to add are kept (lines()), as a screen would show them. Install with
// @Config(shadows = ShadowMapView.class).
package com.amoyyg.sunny.outdoor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@Implements(MapView.class)
public class ShadowMapView extends org.robolectric.shadows.ShadowViewGroup {
    private static boolean factoriesReady;
    private static final List<List<LatLng>> LINES = new ArrayList<>();

    /** The point lists of the lines the maps were asked to add, oldest first. */
    public static synchronized List<List<LatLng>> lines() {
        return new ArrayList<>(LINES);
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        readyFactories();
        GoogleMap map = new GoogleMap(engine(IGoogleMapDelegate.class));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Implementation
    protected void onCreate(Bundle state) {
    }

    @Implementation
    protected void onStart() {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onStop() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle state) {
    }

    @Implementation
    protected void onLowMemory() {
    }

    /** CameraUpdateFactory and BitmapDescriptorFactory are set up by the engine when a map loads. */
    private static synchronized void readyFactories() {
        if (factoriesReady) return;
        CameraUpdateFactory.zza(engine(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(engine(com.google.android.gms.internal.maps.zzi.class));
        factoriesReady = true;
    }

    /** An engine-side object of the given interface that takes every call and draws nothing. */
    @SuppressWarnings("unchecked")
    static <T> T engine(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return type.getSimpleName() + " stand-in";
                }
            }
            if (method.getName().equals("addPolyline") && args != null && args[0] instanceof PolylineOptions) {
                synchronized (ShadowMapView.class) {
                    LINES.add(new ArrayList<>(((PolylineOptions) args[0]).getPoints()));
                }
            }
            Class<?> r = method.getReturnType();
            if (r == void.class) return null;
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == String.class) return "";
            if (r.isInterface()) return engine(r);
            return null;
        });
    }
}
