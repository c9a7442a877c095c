/*
 * Holds mutable scale, alpha and history state; a new instance starts at unit scale, full alpha,
 * inactive, index zero.
 */
package app.animation;

public final class ScaleState {
	public float scaleX;
	public float scaleY;
	public boolean active;
	public final float[] values;
	public float alpha;
	public int index;

	public ScaleState(int historySize, boolean changeAlpha) {
		this.scaleX = 1f;
		this.scaleY = 1f;
		this.index = 0;
		this.values = new float[historySize];
		this.active = false;
		this.alpha = 1f;
	}
}
