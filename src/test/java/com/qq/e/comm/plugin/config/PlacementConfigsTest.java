/*
 * Checks the bundled placement documents: for each ad type the top-level JSON maps placement keys
 * to JSON text, each holding a "data" string and an "id". The splash placements are pinned
 * exactly, and the interstitial ones by count.
 */
package com.qq.e.comm.plugin.config;

import static org.junit.Assert.assertEquals;

import com.qq.e.comm.plugin.ad.AdType;

import org.json.JSONObject;
import org.junit.Test;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class PlacementConfigsTest {

    /** Each key with its inner document's id, parsing each value a second time. */
    private static String ids(AdType type) throws Exception {
        JSONObject doc = new JSONObject(PlacementConfigs.getConfigJson(type));
        StringBuilder ids = new StringBuilder();
        Set<String> distinct = new HashSet<>();
        for (Iterator<String> keys = doc.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject inner = new JSONObject(doc.getString(key));
            inner.getString("data");
            distinct.add(inner.getString("id"));
            ids.append(key).append('=').append(inner.getString("id")).append(' ');
        }
        // Distinct id count first, then key=id pairs, e.g. "2 21103=1000074 11103=1000073"; pair
        // order follows the JSONObject's key order.
        return distinct.size() + " " + ids.toString().trim();
    }

    @Test
    public void everyAdTypeHasItsBundledDocument() throws Exception {
        assertEquals("2 21103=1000074 11103=1000073", ids(AdType.SPLASH));
        String interstitial = ids(AdType.UNIFIED_INTERSTITIAL);
        // Tokens minus the leading count give eight placements; the next line asks for eight
        // distinct ids as well.
        assertEquals(interstitial, 8, interstitial.split(" ").length - 1);
        assertEquals("8", interstitial.split(" ")[0]);
        // Every other type only has to parse without throwing.
        for (AdType type : AdType.values()) {
            ids(type);
        }
    }
}
