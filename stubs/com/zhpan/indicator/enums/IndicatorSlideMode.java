// Stand-in for ViewPagerIndicator's com.zhpan.indicator.enums.IndicatorSlideMode: slide mode constants.
package com.zhpan.indicator.enums;

public class IndicatorSlideMode {
    public static final int NORMAL = 0;
    public static final int SMOOTH = 2;
    public static final int WORM = 3;
}
