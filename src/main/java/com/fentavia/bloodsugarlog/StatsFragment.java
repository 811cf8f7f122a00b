/*
 * Shows summary statistics and a line chart of blood sugar readings from the local database. Each
 * time the fragment starts, onStart finds the display widgets and then runs each calculate method.
 * Each of those reopens the database through openDB, reads a single-row cursor from DBAdapter and
 * writes the first column into its field. plotGraph then turns every stored reading into a chart
 * point. The widgets must be found before any calculate or plot call, because those methods write
 * into the fields that hold the widgets.
 */
package com.fentavia.bloodsugarlog;

import android.app.Fragment;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.androidplot.Plot;
import com.androidplot.ui.SizeLayoutType;
import com.androidplot.ui.SizeMetrics;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.PointLabelFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.XYPlot;
import com.androidplot.xy.XYSeries;

import java.text.DecimalFormat;
import java.util.Arrays;

public class StatsFragment extends Fragment {



	/**
	 * Replaced by each openDB call and closed in onStop, so it holds whichever adapter was opened
	 * most recently.
	 */
	DBAdapter dbadapter;
	EditText averageBloodSugarDisplay;
	EditText a1cDisplay;
	EditText highestReadingDisplay;
	EditText lowestReadingDisplay;
	EditText averageMorningDisplay;
	EditText eveningAverageDisplay;
	EditText bedtimeAverageDisplay;
	EditText overnightAverageDisplay;
	EditText noonAverageDisplay;
	TextView a1cFormulaLink;
	DecimalFormat df;
	DecimalFormat df1;
	/**
	 * Rebuilt on every plotGraph call from the current readings.
	 */
	XYSeries series1;
	private XYPlot plot;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Only inflates the layout. The widgets are looked up later, in onStart, through the
		// activity's view hierarchy.
		return inflater.inflate(R.layout.fragment_stats, container, false);
	}

	@Override
	public void onStart() {
		super.onStart();

		// Opens the database before any query runs. Each calculate method also reopens it on its
		// own.
		openDB();
		averageBloodSugarDisplay = (EditText) getActivity().findViewById(R.id.averageBloodSugarDisplay);
		a1cDisplay = (EditText) getActivity().findViewById(R.id.a1cDisplay);
		a1cFormulaLink = (TextView)getActivity().findViewById(R.id.a1cFormulaLink);
		a1cFormulaLink.setClickable(true);
		a1cFormulaLink.setMovementMethod(LinkMovementMethod.getInstance());
		// Builds a clickable HTML anchor. The link movement method set just above lets taps on it
		// follow the link.
		String a1cLink = "<a href='http://professional.diabetes.org/GlucoseCalculator.aspx'> here </a>";
		a1cFormulaLink.setText(Html.fromHtml(a1cLink));
		highestReadingDisplay = (EditText) getActivity().findViewById(R.id.highestReadingDisplay);
		lowestReadingDisplay = (EditText) getActivity().findViewById(R.id.lowestReadingDisplay);
		averageMorningDisplay = (EditText) getActivity().findViewById(R.id.averageMorningDisplay);
		noonAverageDisplay = (EditText) getActivity().findViewById(R.id.noonAverageDisplay);
		eveningAverageDisplay = (EditText) getActivity().findViewById(R.id.eveningAverageDisplay);
		bedtimeAverageDisplay = (EditText) getActivity().findViewById(R.id.bedtimeAverageDisplay);
		overnightAverageDisplay = (EditText) getActivity().findViewById(R.id.overnightAverageDisplay);


		// Needs every display field assigned above, or setText would hit a null field.
		calculateAverage();
		calculateA1C();
		calculateHighestNumber();
		calculateLowestNumber();
		calculateMorningAverage();
		calculateNoonAverage();
		calculateEveningAverage();
		calculateBedtimeAverage();
		calculateOvernightAverage();
		// Marks the window as secure, so Android keeps its contents out of screenshots and
		// non-secure displays.
		getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

		//plot
		plot = (XYPlot) getActivity().findViewById(R.id.mySimpleXYPlot);

		// Must come after the plot lookup above, because plotGraph uses the plot field directly.
		plotGraph();

		//end plot

	}

	private void plotGraph() {

		// Each reading comes back as a string. Integer.parseInt throws if any of them is not a
		// whole number, which aborts the chart.
		String[] readings = dbadapter.getReadingsOnly();
		Number[] numbers = new Number[readings.length];
		for (int i = 0; i < readings.length; i++){
			// The array index becomes the x value. For example, readings "120" and "95" plot as
			// the points (0,120) and (1,95).
			numbers[i] = Integer.parseInt(readings[i]);
		}

		// Turn the above arrays into XYSeries':
		series1 = new SimpleXYSeries(
				Arrays.asList(numbers),          // SimpleXYSeries takes a List so turn our array into a List
				SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, // Y_VALS_ONLY means use the element index as the x value
				"Readings");                             // Set the display title of the series




		// Create a formatter to use for drawing a series using LineAndPointRenderer:
		LineAndPointFormatter series1Format = new LineAndPointFormatter();

		// add a new point label formatter to the series.
		series1Format.setPointLabelFormatter(new PointLabelFormatter());


		//add an xml reference.
		series1Format.configure(getActivity().getApplicationContext(),
				R.xml.line_point_formatter_with_plf1);


		// add a new series' to the xyplot, in place of any that an earlier start added:
		plot.clear();
		// Before this call, plot.clear() removes series from an earlier start, so repeated starts
		// do not stack duplicate lines.
		plot.addSeries(series1, series1Format);

		plot.setBorderStyle(Plot.BorderStyle.NONE, null, null);
		plot.setPlotMargins(0, 0, 0, 0);
		plot.setPlotPadding(0, 0, 0, 0);
		// Adds small top and right gaps around the grid while the outer margins and padding stay
		// at zero.
		plot.setGridPadding(0, 10, 5, 0);
		plot.getGraphWidget().setSize(new SizeMetrics(
				0, SizeLayoutType.FILL,
				0, SizeLayoutType.FILL));
		plot.setTicksPerRangeLabel(1);
		plot.setUserRangeOrigin(0);
		plot.setDomainValueFormat(new DecimalFormat("#"));
		plot.setRangeValueFormat(new DecimalFormat("#"));
		// Pins the bottom of the y axis at zero so the chart never zooms in around the readings.
		// The top of the axis still follows the data.
		plot.setRangeLowerBoundary(0, BoundaryMode.FIXED);
		plot.getGraphWidget().setPaddingLeft(15);
		plot.getGraphWidget().setPaddingRight(15);

		plot.setBackgroundColor(Color.LTGRAY);
		plot.getGraphWidget().getBackgroundPaint().setColor(Color.BLACK);
		plot.getGraphWidget().getGridBackgroundPaint().setColor(Color.WHITE);
		plot.getGraphWidget().getDomainLabelPaint().setColor(Color.WHITE);
		plot.getGraphWidget().getRangeLabelPaint().setColor(Color.WHITE);
		plot.getGraphWidget().getDomainOriginLabelPaint().setColor(Color.BLACK);
		plot.getGraphWidget().getDomainOriginLinePaint().setColor(Color.BLACK);
		plot.getGraphWidget().getRangeOriginLinePaint().setColor(Color.BLACK);


	}



	public void calculateAverage() {
		openDB();
		df = new DecimalFormat("0.");
		Cursor cc = dbadapter.getAverageBloodSugar();
		if (cc != null && cc.moveToFirst()) {
			// Only the first row and column are read, as a whole number. If the cursor has no
			// rows, the field keeps its previous text.
			averageBloodSugarDisplay.setText("" + cc.getInt(0));
		}
		cc.close();

	}

	/**
	 * Estimates A1C from the average reading with the linear formula below.
	 */
	public void calculateA1C() {
		openDB();
		df1 = new DecimalFormat("0.0");
		Cursor averageBloodSugar = dbadapter.getAverageBloodSugar();
		if (averageBloodSugar != null && averageBloodSugar.moveToFirst()) {
			// estimated A1C from the average blood sugar
			double a1c = (averageBloodSugar.getInt(0) + 46.7) / 28.7;
			a1cDisplay.setText(df1.format(a1c));
		}
		averageBloodSugar.close();

	}

	public void calculateHighestNumber() {
		openDB();
		// Same pattern as calculateAverage: reopen, query, show the first column if a row exists,
		// then close the cursor.
		Cursor highNumber = dbadapter.getHighestBloodSugar();
		if (highNumber != null && highNumber.moveToFirst()) {
			highestReadingDisplay.setText("" + highNumber.getInt(0));
		}
		highNumber.close();
	}

	public void calculateLowestNumber() {
		openDB();
		Cursor lowNumber = dbadapter.getLowestBloodSugar();
		if (lowNumber != null && lowNumber.moveToFirst()) {
			lowestReadingDisplay.setText("" + lowNumber.getInt(0));
		}
		lowNumber.close();
	}

	public void calculateMorningAverage(){
		openDB();
		// The morning, noon, evening, bedtime and overnight methods differ only in which DBAdapter
		// query they call and which field they fill.
		Cursor morningAverage = dbadapter.getAverageMorningBloodSugar();
		if (morningAverage != null && morningAverage.moveToFirst()) {
			averageMorningDisplay.setText("" + morningAverage.getInt(0));
		}
		morningAverage.close();
	}

	public void calculateNoonAverage(){
		openDB();
		Cursor noonAverage = dbadapter.getNoonBloodSugar();
		if (noonAverage != null && noonAverage.moveToFirst()) {
			noonAverageDisplay.setText("" + noonAverage.getInt(0));
		}
		noonAverage.close();
	}

	public void calculateEveningAverage(){
		openDB();
		Cursor eveningAverage = dbadapter.getEveningBloodSugar();
		if (eveningAverage != null && eveningAverage.moveToFirst()) {
			eveningAverageDisplay.setText("" + eveningAverage.getInt(0));
		}
		eveningAverage.close();
	}

	public void calculateBedtimeAverage(){
		openDB();
		Cursor bedtimeAverage = dbadapter.getBedtimeBloodSugar();
		if (bedtimeAverage != null && bedtimeAverage.moveToFirst()) {
			bedtimeAverageDisplay.setText("" + bedtimeAverage.getInt(0));
		}
		bedtimeAverage.close();
	}

	public void calculateOvernightAverage(){
		openDB();
		Cursor overnightAverage = dbadapter.getOvernightBloodSugar();
		if (overnightAverage != null && overnightAverage.moveToFirst()) {
			overnightAverageDisplay.setText("" + overnightAverage.getInt(0));
		}
		overnightAverage.close();
	}

	/**
	 * Closes dbadapter and replaces it with a freshly opened adapter. Every calculate method calls
	 * this first, so each one can run alone and in any order.
	 */
	public void openDB() {
		// This is null on the fragment's first call, so there is nothing to close yet.
		if (dbadapter != null) {
			dbadapter.close();
		}
		dbadapter = new DBAdapter(getActivity());
		dbadapter.open();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Closes the adapter left by the last openDB call. The next onStart opens a new one.
		dbadapter.close();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}
}
