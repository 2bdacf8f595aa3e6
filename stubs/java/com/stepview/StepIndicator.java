// Stand-in for a step-indicator library, none of which is served here: seven numbered circles
// joined by a line. setCurrentStep(n) marks steps below n (0-based) done (filled green), step n
// current (green ring) and later steps pending (grey); n = 7 shows all seven done.
package com.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepIndicator extends View {

    private static final int STEP_COUNT = 7;
    private static final int DONE = Color.parseColor("#43A047");
    private static final int PENDING = Color.parseColor("#BDBDBD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int currentStep;

    public StepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (280 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getHeight() / 2f - 2 * density, getWidth() / (STEP_COUNT * 3f));
        float cy = getHeight() / 2f;
        float gap = (getWidth() - 2 * radius) / (STEP_COUNT - 1);
        paint.setTextSize(radius);

        for (int i = 0; i < STEP_COUNT - 1; i++) {
            paint.setColor(i < currentStep ? DONE : PENDING);
            paint.setStrokeWidth(2 * density);
            canvas.drawLine(radius + i * gap, cy, radius + (i + 1) * gap, cy, paint);
        }

        for (int i = 0; i < STEP_COUNT; i++) {
            float cx = radius + i * gap;
            boolean current = i == currentStep;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(current ? Color.WHITE : i < currentStep ? DONE : PENDING);
            canvas.drawCircle(cx, cy, radius, paint);
            if (current) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3 * density);
                paint.setColor(DONE);
                canvas.drawCircle(cx, cy, radius - 1.5f * density, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(current ? DONE : Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
