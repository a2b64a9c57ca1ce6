// Stand-in for App Inventor's component runtime (not served here), written from this app's callers.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A line of text, placed in its container.
 */
public class Label implements Component {
    private final TextView view;

    public Label(Form container) {
        view = new TextView(container);
        container.content.addView(view);
    }

    public void FontBold(boolean bold) {
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void TextColor(int argb) {
        view.setTextColor(argb);
    }
}
