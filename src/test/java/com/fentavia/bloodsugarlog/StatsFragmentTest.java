/*
 * Opens the statistics screen through navigation row 1 and checks its figures and chart. The
 * figures are the average, A1c, highest, lowest, and averages for five times of day, each shown as
 * text. The chart must hold exactly one series drawn in the colours of its formatter resource.
 * Leaving and returning must close and reopen the screen's database without adding a second
 * series.
 */
package com.fentavia.bloodsugarlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.LineAndPointRenderer;
import com.androidplot.xy.XYPlot;
import com.androidplot.xy.XYSeries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatsFragmentTest extends AppTest {

	private void openStatistics() {
		start();
		tap(list(R.id.listDrawer), 1);
		assertTrue(shown() instanceof StatsFragment);
	}

	private XYSeries onlySeries() {
		XYPlot plot = (XYPlot) activity.findViewById(R.id.mySimpleXYPlot);
		assertEquals(1, plot.getSeriesSet().size());
		XYSeries series = plot.getSeriesSet().iterator().next();
		// The colours come from xml/line_point_formatter_with_plf1.
		LineAndPointFormatter format = (LineAndPointFormatter) plot.getFormatter(series, LineAndPointRenderer.class);
		assertEquals(Color.rgb(0, 110, 0), format.getLinePaint().getColor());
		assertEquals(Color.BLACK, format.getPointLabelFormatter().getTextPaint().getColor());
		return series;
	}

	@Test
	public void showsFiguresA1cAndChartOfTheReadings() throws Exception {
		insert("100", "12/01/2026", "07:00", "");
		insert("150", "12/01/2026", "12:00", "");
		insert("200", "12/01/2026", "18:00", "");
		insert("130", "12/01/2026", "22:00", "");
		insert("70", "12/01/2026", "03:00", "");
		openStatistics();

		// The average is (100 + 150 + 200 + 130 + 70) / 5 = 130. Each time of day holds one
		// reading, so each window average equals that reading.
		assertEquals("130", text(R.id.averageBloodSugarDisplay));
		assertEquals("6.2", text(R.id.a1cDisplay));
		assertEquals("200", text(R.id.highestReadingDisplay));
		assertEquals("70", text(R.id.lowestReadingDisplay));
		assertEquals("100", text(R.id.averageMorningDisplay));
		assertEquals("150", text(R.id.noonAverageDisplay));
		assertEquals("200", text(R.id.eveningAverageDisplay));
		assertEquals("130", text(R.id.bedtimeAverageDisplay));
		assertEquals("70", text(R.id.overnightAverageDisplay));
		assertEquals("here", text(R.id.a1cFormulaLink).trim());

		// All five readings share one date, so the chart keeps insertion order: 70, taken at
		// 03:00, is last although it is earliest in the day.
		XYSeries series = onlySeries();
		assertEquals(5, series.size());
		assertEquals(100, series.getY(0).intValue());
		assertEquals(70, series.getY(4).intValue());
	}

	@Test
	public void windowsIncludeTheirEndsAndTwentyHundredCountsTwice() throws Exception {
		insert("100", "12/01/2026", "09:00", "");
		insert("300", "12/01/2026", "09:01", "");
		insert("200", "12/01/2026", "20:00", "");
		openStatistics();

		// 09:00 closes the morning window and counts, 09:01 falls in no window so 300 is ignored,
		// and 20:00 counts in both evening and bedtime.
		assertEquals("100", text(R.id.averageMorningDisplay));
		assertEquals("200", text(R.id.eveningAverageDisplay));
		assertEquals("200", text(R.id.bedtimeAverageDisplay));
		// An empty window shows 0.
		assertEquals("0", text(R.id.noonAverageDisplay));
		assertEquals("0", text(R.id.overnightAverageDisplay));
	}

	@Test
	public void chartRunsInDateOrderAcrossYearsAndKeepsOneSeriesWhenTheAppReturns() throws Exception {
		insert("120", "01/05/2027", "07:00", "");
		insert("100", "12/30/2026", "07:00", "");
		openStatistics();
		StatsFragment stats = (StatsFragment) shown();

		leave();
		assertFalse("the statistics close their database when the app is left", stats.dbadapter.db.isOpen());
		back();
		assertTrue(stats.dbadapter.db.isOpen());
		// After returning, the average is still (120 + 100) / 2 = 110, and onlySeries still finds
		// a single series.
		assertEquals("110", text(R.id.averageBloodSugarDisplay));
		XYSeries series = onlySeries();
		// As text, 01/05/2027 sorts before 12/30/2026, yet the chart puts 100 of 2026 first, so
		// ordering uses the real date.
		assertEquals(100, series.getY(0).intValue());
		assertEquals(120, series.getY(1).intValue());
	}

	@Test
	public void opensWithNoReadings() {
		openStatistics();
		assertEquals("0", text(R.id.averageBloodSugarDisplay));
		assertEquals(0, onlySeries().size());
	}
}
