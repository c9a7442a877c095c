/*
 * Three serializable time ranges, each constructed with an integer code.
 */
package chart.mode;

import java.io.Serializable;

public enum TimeRange implements Serializable {
	WEEK(100), MONTH(101), MONTH_STRETCH(102);

	TimeRange(int code) {}
}
