package com.qq.e.comm.plugin.ad;

/**
 * The ad types that have bundled placement configurations.
 */
public enum AdType {
    /**
     * Every type here resolves to itself in PlacementTypeResolver.
     */
    UNIFIED_BANNER,
    UNIFIED_INTERSTITIAL,
    SPLASH,
    REWARDVIDEOAD,
    UNIFIED_INTERSTITIAL_FULLSCREEN,
    NATIVEEXPRESSAD
}
