// Stand-in for youth Banner 1.4 (com.youth.banner:banner): not served by the registry (2.x has another
// API). Holds only what the app calls.
package com.youth.banner;

public class BannerConfig {
    /** Indicator gravity: centred. */
    public static final int CENTER = 6;
}
