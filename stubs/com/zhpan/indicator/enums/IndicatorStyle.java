// Stand-in for ViewPagerIndicator's com.zhpan.indicator.enums.IndicatorStyle: dot shape constants.
package com.zhpan.indicator.enums;

public class IndicatorStyle {
    public static final int CIRCLE = 0;
    public static final int DASH = 1 << 1;
}
