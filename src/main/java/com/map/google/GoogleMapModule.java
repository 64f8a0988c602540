/*
 * React Native native module whose name visible to JavaScript comes from getName; it keeps the
 * application context passed to its constructor in the inherited context field.
 */
package com.map.google;

import com.facebook.react.bridge.ReactApplicationContext;

public class GoogleMapModule extends BaseModule {
	private static final String REACT_CLASS = "GoogleMapModule";

	public GoogleMapModule(ReactApplicationContext reactContext) {
		super(reactContext);
		this.context = reactContext;
	}

	@Override
	public String getName() {
		return REACT_CLASS;
	}

}
