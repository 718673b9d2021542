/*
 * A horizontal progress bar drawn entirely in onDraw: a light-grey track, a blue fill in
 * proportion to progress/max, and the whole-number percentage centred on top. The setters only
 * store a value and invalidate, so several updates collapse into the next draw. Like any
 * invalidate, they belong on the UI thread.
 */
package com.xr.testxr.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度条：灰色底条、已完成部分和居中的百分比
 */
public class CBProgressBar extends View {

    private float max = 100;
    private float progress = 0;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //wrap_content 时高度取 20dp
        int height = resolveSize((int) (20 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        // The width follows the default sizing rules. The height comes from resolveSize, so an
        // exact or at-most spec can override or cap the 20dp default.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The ratio is capped at 1, so progress past max just fills the bar, and a max of zero or
        // less shows 0% instead of dividing by zero. For example, 30 of 120 gives 0.25.
        float percent = max > 0 ? Math.min(progress / max, 1f) : 0f;

        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawRect(0, 0, width * percent, height, paint);

        paint.setColor(Color.BLACK);
        // The text scales with the bar at 70% of its height.
        paint.setTextSize(height * 0.7f);
        // Offsetting the baseline by half of ascent plus descent puts the text's vertical centre
        // on the view's middle.
        float baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f;
        // The value is truncated, not rounded: 0.999 shows 99% until the bar is full.
        canvas.drawText((int) (percent * 100) + "%", width / 2f, baseline, paint);
    }
}
