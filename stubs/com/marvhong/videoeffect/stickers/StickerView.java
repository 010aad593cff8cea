// Replacement of the video-effect library's StickerView (com.marvhong.videoeffect), written for
// this project: keeps its text items and draws them, one line each, stacked in the middle.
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

    /** One line of text; its centre (x, y) and its size are fractions of the view (size of the height). */
    public static class TextSticker {
        public final String text;
        public final int color;
        public final Typeface typeface;
        public final int alpha;
        public float x = .5f;
        public float y;
        public float size;

        TextSticker(String text, int color, Typeface typeface, int alpha) {
            this.text = text;
            this.color = color;
            this.typeface = typeface;
            this.alpha = alpha;
        }
    }

    private final List<TextSticker> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void addText(String text, int color, Typeface typeface, int alpha) {
        stickers.add(new TextSticker(text, color, typeface, alpha));
        arrange();
        invalidate();
    }

    public List<TextSticker> getStickers() {
        return stickers;
    }

    /** Lines of 40dp with 32dp text, centred as a block. */
    private void arrange() {
        if (getHeight() == 0) return;
        float density = getResources().getDisplayMetrics().density;
        float line = 40 * density / getHeight();
        for (int i = 0; i < stickers.size(); i++) {
            stickers.get(i).y = .5f + (i - (stickers.size() - 1) / 2f) * line;
            stickers.get(i).size = 32 * density / getHeight();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        arrange();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (TextSticker sticker : stickers) {
            paint.setColor(sticker.color);
            paint.setAlpha(sticker.alpha);
            paint.setTypeface(sticker.typeface);
            paint.setTextSize(sticker.size * getHeight());
            canvas.drawText(sticker.text, sticker.x * getWidth(),
                    sticker.y * getHeight() - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
