package com.ralvanix.widget.banner;

/** Told which page of the banner was tapped. */
public interface OnBannerListener {
    void onBannerClick(int position);
}
