// Stand-in for the MoPub SDK's banner view: an ad service is not rebuilt here. It holds the
// members the screens call and, when loaded, shows its ad unit id as plain text instead of an ad.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView here, unlike the SDK's FrameLayout.
 */
public class MoPubView extends TextView {

	public interface BannerAdListener {
		void onBannerLoaded(MoPubView banner);
		void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
		void onBannerClicked(MoPubView banner);
		void onBannerExpanded(MoPubView banner);
		void onBannerCollapsed(MoPubView banner);
	}

	private String adUnitId;

	public MoPubView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd() {
		setText(adUnitId);
	}

	/** No ad ever arrives here, so the listener is never called. */
	public void setBannerAdListener(BannerAdListener listener) {
	}

	public void destroy() {
		setText(null);
	}
}
