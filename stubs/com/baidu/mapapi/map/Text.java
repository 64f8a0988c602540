/*
 * Stand-in for Baidu's map SDK, which no registry here serves: a text placed from its options.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Text extends Overlay {
    private final String text;
    private final int fontSize;
    private final LatLng position;

    Text(TextOptions options) {
        text = options.text;
        fontSize = options.fontSize;
        position = options.position;
    }

    public String getText() {
        return text;
    }

    public int getFontSize() {
        return fontSize;
    }

    public LatLng getPosition() {
        return position;
    }
}
