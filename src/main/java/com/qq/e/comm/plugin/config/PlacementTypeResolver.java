package com.qq.e.comm.plugin.config;

import com.qq.e.comm.plugin.ad.AdType;

/**
 * Maps an ad type to the placement type whose bundled configuration it uses.
 */
public class PlacementTypeResolver {

    // Each ad type has a configuration of its own.
    public static AdType resolve(AdType adType) {
        // Each type maps to itself, so null in gives null out.
        return adType;
    }
}
