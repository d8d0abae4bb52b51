// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting, a chart renderer not served here). HopWallet
// only names it as a view in layout stats_fragment (databinding/StatsFragmentBinding.java); it is a plain view that
// draws nothing, to which members are added as the app's code calls them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
