// Stand-in for the Toggle library's LabeledSwitch (com.github.angads25.toggle), which no repository
// here serves: a rounded track, green with the knob right and "ON" when on, grey with the knob left
// and "OFF" when off.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final float density;

    /**
     * The attribute set goes only to View here: the colours and the ON and OFF labels are fixed,
     * unlike the Toggle library, whose switch reads them from XML attributes.
     */
    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        float inset = 3 * density;

        paint.setColor(isOn ? Color.parseColor("#43A047") : Color.parseColor("#BDBDBD"));
        track.set(0, 0, w, h);
        canvas.drawRoundRect(track, radius, radius, paint);

        paint.setColor(Color.WHITE);
        float knobX = isOn ? w - radius : radius;
        canvas.drawCircle(knobX, radius, radius - inset, paint);

        paint.setTextSize(h * 0.4f);
        float labelX = isOn ? (w - h) / 2 : (w + h) / 2;
        float labelY = radius - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(isOn ? "ON" : "OFF", labelX, labelY, paint);
    }
}
