/*
 * Serializable selection choices: single checked by default, single unchecked, or multiple.
 */
package chart.mode;

import java.io.Serializable;

public enum SelectionMode implements Serializable {
	SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED, MULTIPLE
}
