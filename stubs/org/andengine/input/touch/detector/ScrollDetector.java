package org.andengine.input.touch.detector;

/** Stand-in for AndEngine's scroll detector (the engine can't be had here): holds its listener. */
public class ScrollDetector {
	private final IScrollDetectorListener mListener;

	public ScrollDetector(IScrollDetectorListener pScrollDetectorListener) {
		mListener = pScrollDetectorListener;
	}

	public interface IScrollDetectorListener {
		void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}
}
