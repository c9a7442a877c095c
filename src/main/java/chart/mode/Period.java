/*
 * Two serializable chart periods: month and week.
 */
package chart.mode;

import java.io.Serializable;

public enum Period implements Serializable {
	MONTH, WEEK
}
