package com.meltavo.sqfk;

import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;

import org.robolectric.RuntimeEnvironment;

/**
 * Plays React Native's bridge in tests: the host hands native maps and arrays, whose text a JVM
 * can't make, and a CatalystInstance.
 */
public final class Bridge {

    /** A bridge map: its text is { NativeMap: json }. */
    public static ReadableMap map(final String json) {
        return new JavaOnlyMap() {
            @Override
            public String toString() {
                return "{ NativeMap: " + json + " }";
            }
        };
    }

    /** A bridge array: its text is the array's json. */
    public static ReadableArray array(final String json) {
        return new JavaOnlyArray() {
            @Override
            public String toString() {
                return json;
            }
        };
    }

    public static ReactApplicationContext reactContext(CatalystInstance catalyst) {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.initializeWithInstance(catalyst);
        return context;
    }

    /** React Native's context of a view, over the application. */
    public static ThemedReactContext themedContext() {
        ReactApplicationContext context = reactContext(mock(CatalystInstance.class, RETURNS_DEEP_STUBS));
        return new ThemedReactContext(context, context);
    }
}
