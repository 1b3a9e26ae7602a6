// Stand-in for the AutoFitEditText library, which no registry here serves.
package com.autofit.et.lib;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * An edit text whose text shrinks, never below the minimum size, until it fits its box, and grows
 * back up to its starting size when there is room.
 */
public class AutoFitEditText extends AppCompatEditText {
    private float maxTextSize;
    private float minTextSize;
    private boolean fitting;

    public AutoFitEditText(Context context) {
        this(context, null);
    }

    public AutoFitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoFitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
        minTextSize = maxTextSize / 4;
    }

    public void setEnableSizeCache(boolean enable) {
        // Every fit is measured afresh, so there is no cache to switch.
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        if (maxTextSize < minTextSize) {
            maxTextSize = minTextSize;
        }
        fitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    /** Sets the largest text size, between the minimum and the starting size, at which the text fits. */
    void fitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (fitting || width <= 0 || height <= 0 || maxTextSize == 0) {
            return;
        }
        float low = minTextSize;
        float high = maxTextSize;
        while (high - low > 0.5f) {
            float mid = (low + high) / 2;
            if (fits(mid, width, height)) {
                low = mid;
            } else {
                high = mid;
            }
        }
        float size = fits(high, width, height) ? high : low;
        fitting = true;
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        fitting = false;
    }

    boolean fits(float size, int width, int height) {
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(size);
        CharSequence text = getText() == null ? "" : getText();
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), true);
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getLineWidth(i) > width) {
                return false;
            }
        }
        return layout.getHeight() <= height;
    }
}
