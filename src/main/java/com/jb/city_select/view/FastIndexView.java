/*
 * Draws the 27 characters of LETTERS as a vertical column of equal-height rows and reports which
 * row a finger touches. onSizeChanged sets the width and row height that onDraw and onTouchEvent
 * share, so drawing and hit testing use the same grid. A touch calls the listener with the
 * one-character string for the touched row. During a drag, lastIndex stops repeat callbacks while
 * the finger stays in the same row.
 */
package com.jb.city_select.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import lib.common.ui.util.SizeUtils;

//首字母索引控件
public class FastIndexView extends View {
    //拼音索引表
    private static final String LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private float viewWidth;
    private float itemHeight;
    private Paint paint;
    private int textColor;

    /**
     * Row last reported or touched, starting at -1 for none; ACTION_DOWN always reports, while
     * ACTION_MOVE compares against this value.
     */
    private int lastIndex = -1;

    public FastIndexView(Context context) {
        this(context, null);
    }

    public FastIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        paint.setTextSize(SizeUtils.spToPx(13.0F));
        paint.setAntiAlias(true);
        this.textColor = Color.parseColor("#FF646464");
    }


    @Override
    public void onDraw(Canvas canvas) {
        // 27 is the length of LETTERS, one row per character.
        for (int i = 0; i < 27; i++) {
            //动态计算索引描绘的x原点坐标
            String letter = LETTERS.substring(i, i + 1);
            float tempWidth = paint.measureText(letter);
            String text = letter;
            //注意,以下x原点和y原点的计算方式,确保了描绘字母是和左右上下都居中
            int x = (int) ((viewWidth / 2f) - (tempWidth / 2f));
            //y的话,单纯的居中不能解决问题,要用getTextBounds,进行一些动态计算
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            int textHeight = bounds.height();
            // The baseline is the row's vertical center plus half the glyph's bounds height,
            // shifted down by i rows; e.g. with itemHeight 20 and textHeight 10, row 2 draws at 10
            // + 5 + 40 = 55.
            int y = (int) (itemHeight / 2f + textHeight / 2f + i * itemHeight);
            paint.setColor(textColor);
            canvas.drawText(text, x, y, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = getMeasuredWidth();
        // A float row height lets 27 rows exactly fill the view; e.g. a height of 540 px gives 20
        // px rows.
        this.itemHeight = (getMeasuredHeight() * 1f) / 27;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Truncating y / itemHeight gives the row; e.g. y 45 with 20 px rows is row 2,
                // "B". A y slightly above the top, such as -5, also truncates to 0, and rows past
                // the bottom are ignored.
                index = (int) (event.getY() / itemHeight);
                if (index >= 0 && index < 27) {
                    if (listener != null) {
                        listener.onLetterSelected(LETTERS.substring(index, index + 1));
                    }
                    lastIndex = index;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                index = (int) (event.getY() / itemHeight);
                if (index >= 0 && index < 27) {
                    // Report only when the drag enters a new row.
                    if (index != lastIndex) {
                        if (listener != null) {
                            listener.onLetterSelected(LETTERS.substring(index, index + 1));
                        }
                        lastIndex = index;
                    }
                }
                break;
            }
        }
        // Redraws after every event, including actions the switch ignores.
        invalidate();
        // Consuming every event keeps MOVE events coming after DOWN.
        return true;
    }


    //------------------------------------监听器---------------------------------------------------------------
    public interface OnLetterUpdateListener {
        void onLetterSelected(String letter);
    }

    /**
     * May be null; touches are still tracked without one.
     */
    private OnLetterUpdateListener listener;

    public void setListener(OnLetterUpdateListener listener) {
        this.listener = listener;
    }
}
