/*
 * Stand-in for the SpeedView gauge library, which no registry here serves. A View that a layout
 * inflates: speedTo sets the value that it shows, as a needle on a half dial from 0 to 50 and
 * as text, and redraws it.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {

    private static final float MAX = 50;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float speed;

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
        paint.setTextSize(32);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void speedTo(float speed) {
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / 2f, getHeight()) - 8;
        float cx = getWidth() / 2f, cy = radius + 8;
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), 180, 180,
                false, paint);
        double angle = Math.PI * (1 - Math.max(0, Math.min(speed, MAX)) / MAX);
        paint.setColor(Color.BLACK);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)),
                cy - (float) (radius * Math.sin(angle)), paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(String.format("%.1f", speed), cx, cy - radius / 3, paint);
    }
}
