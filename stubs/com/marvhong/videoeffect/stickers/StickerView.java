// Replacement of the video-effect library's StickerView (com.marvhong.videoeffect), written for
// this project: keeps its text items and draws them, one line each, centred in the view.
package com.marvhong.videoeffect.stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Paint> paints = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void addText(String text, int color, Typeface typeface, int alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setTypeface(typeface);
        paint.setTextSize(32 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        paints.add(paint);
        texts.add(text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineHeight = 40 * getResources().getDisplayMetrics().density;
        float y = (getHeight() - lineHeight * texts.size()) / 2;
        for (int i = 0; i < texts.size(); i++) {
            Paint paint = paints.get(i);
            y += lineHeight;
            canvas.drawText(texts.get(i), getWidth() / 2f, y - (lineHeight + paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
