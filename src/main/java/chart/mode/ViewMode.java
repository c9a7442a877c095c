/*
 * Two serializable chart view modes: draw and adapter.
 */
package chart.mode;

import java.io.Serializable;

public enum ViewMode implements Serializable {
	DRAW, ADAPTER
}
