// Stand-in for App Inventor's component runtime (not served here), written from this app's callers.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * A vertical box, placed in its container. Sizes: -1 automatic, -2 fill parent, -1000-N is N
 * percent of the screen's width or height, any other number that many pixels.
 */
public class VerticalArrangement implements Component {
    private final LinearLayout view;

    public VerticalArrangement(Form container) {
        view = new LinearLayout(container);
        view.setOrientation(LinearLayout.VERTICAL);
        container.content.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void Width(int width) {
        view.getLayoutParams().width = pixels(width, metrics().widthPixels);
        view.requestLayout();
    }

    public void Height(int height) {
        view.getLayoutParams().height = pixels(height, metrics().heightPixels);
        view.requestLayout();
    }

    /**
     * The named asset of the app as the background.
     */
    public void Image(String asset) throws IOException {
        try (InputStream in = view.getContext().getAssets().open(asset)) {
            view.setBackground(Drawable.createFromStream(in, asset));
        }
    }

    private DisplayMetrics metrics() {
        return view.getResources().getDisplayMetrics();
    }

    private static int pixels(int size, int screen) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return size <= -1000 ? screen * (-1000 - size) / 100 : size;
    }
}
