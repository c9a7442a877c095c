package app.progress.anim;

import android.view.View;

/**
 * The ring drawn around a picked menu item: its sweep angle, size and alpha while it spins, grows and fades.
 */
public final class ProgressState {
    public final View view;
    public final ProgressController controller;
    public float angle = 1.0f;
    public float baseWidth;
    public float baseHeight;
    public float width;
    public float height;
    public float centerX;
    public float centerY;
    public int alpha = 255;
    public boolean running;

    public ProgressState(View view, ProgressController controller, View item) {
        this.view = view;
        this.controller = controller;
        this.baseWidth = item.getWidth() * 1.2f;
        this.baseHeight = item.getHeight() * 1.2f;
        this.width = baseWidth;
        this.height = baseHeight;
        this.centerX = item.getX() + item.getWidth() / 2f;
        this.centerY = item.getY() + item.getHeight() / 2f;
    }
}
