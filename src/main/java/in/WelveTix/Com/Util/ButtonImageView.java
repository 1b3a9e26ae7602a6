/*
 * An image view that drops to half opacity while pressed and returns to full when released.
 */
package in.WelveTix.Com.Util;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image that acts as a button: it dims while pressed.
 */
public class ButtonImageView extends AppCompatImageView {

    public ButtonImageView(Context context) {
        super(context);
    }

    public ButtonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Overwrites any alpha set elsewhere; for example, a release always restores 1, not an
        // earlier value.
        setAlpha(pressed ? 0.5f : 1f);
    }
}
