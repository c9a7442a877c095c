/*
 * Serializable holder of a size, a label, a level and an enabled flag, with no behaviour.
 */
package app.model;

import java.io.Serializable;

public final class Preferences implements Serializable {

	public int size;
	public String label;
	public int level;
	public boolean enabled;

}
