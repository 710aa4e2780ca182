// Stand-in for the ad SDK's ad size, under the name that the app calls. It shows no ad.
package com.google.ads;

/**
 * Holds no width or height, while the SDK's BANNER is 320 by 50.
 */
public final class AdSize {

	/** The banner size. */
	public static final AdSize BANNER = new AdSize();
}
