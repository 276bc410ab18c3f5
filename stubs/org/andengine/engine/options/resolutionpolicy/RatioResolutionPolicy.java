package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's ratio policy (the engine can't be had here): nothing is rendered. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
