package com.zenreria.zdzq.ad;

import android.widget.FrameLayout;
import android.view.ViewGroup;

import com.zenreria.zdzq.base.BaseActivity;

/**
 * Stand-in for the app's ad network, which is not built in: no ad is shown, and each call goes
 * straight on to what the screen does after its ad.
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Shows no ad and goes straight on to initData().
     */
    protected void showAd() {
        initData();
    }

    /**
     * Shows no ad and goes straight on to requestStoragePermission().
     */
    protected void startRefresh() {
        requestStoragePermission();
    }

    protected void requestStoragePermission() {
    }

    /**
     * Leaves the banner container empty.
     */
    protected void showBannerAd(FrameLayout bannerView) {
    }

    protected void showBannerAd(FrameLayout bannerView, ViewGroup container) {
    }
}
