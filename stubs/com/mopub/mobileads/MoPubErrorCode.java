// Stand-in for the MoPub SDK's banner error codes: an ad service is not rebuilt here.
package com.mopub.mobileads;

public enum MoPubErrorCode {
	/**
	 * Only NO_FILL here; the SDK has many more codes.
	 */
	NO_FILL
}
