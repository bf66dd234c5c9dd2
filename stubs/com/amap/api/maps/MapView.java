package com.amap.api.maps;

/*
 * Stand-in for the AMap map SDK's MapView, which no registry here serves. It is a renderer
 * stand-in: a plain view where the map would be drawn.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The map area of a screen; it draws nothing but its background.
 */
public class MapView extends View {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
