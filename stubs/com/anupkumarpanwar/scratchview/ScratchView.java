// Stand-in for the ScratchView library (not served): a plain grey overlay laid over the view
// below it. The finger wipes the overlay off where it moves; the share wiped off is reported, and
// onRevealed is called once when most of it is gone. mask() covers it again, clear() uncovers all.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Grey overlay kept as a 10 by 10 grid of wiped flags. A down or move touch wipes its cell and the
 * eight around it, and the listener gets the wiped share after every such touch. onRevealed fires
 * once when 70 of the 100 cells are wiped, until mask() resets it.
 */
public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    /** The overlay is kept as a grid of cells; a touch wipes the cell under it and its neighbours. */
    private static final int CELLS = 10;
    private static final float REVEAL_PERCENT = 0.7f;

    private final boolean[][] wiped = new boolean[CELLS][CELLS];
    private final Paint overlayPaint = new Paint();
    private IRevealListener revealListener;
    private boolean revealed;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayPaint.setColor(Color.parseColor("#9E9E9E"));
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    /** Covers the view below again. */
    public void mask() {
        for (boolean[] row : wiped) {
            java.util.Arrays.fill(row, false);
        }
        revealed = false;
        invalidate();
    }

    /** Uncovers the view below at once. */
    public void clear() {
        for (boolean[] row : wiped) {
            java.util.Arrays.fill(row, true);
        }
        revealed = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) CELLS;
        float cellHeight = getHeight() / (float) CELLS;
        for (int x = 0; x < CELLS; x++) {
            for (int y = 0; y < CELLS; y++) {
                if (!wiped[x][y]) {
                    canvas.drawRect(x * cellWidth, y * cellHeight, (x + 1) * cellWidth,
                            (y + 1) * cellHeight, overlayPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        int cellX = (int) (event.getX() * CELLS / getWidth());
        int cellY = (int) (event.getY() * CELLS / getHeight());
        for (int x = cellX - 1; x <= cellX + 1; x++) {
            for (int y = cellY - 1; y <= cellY + 1; y++) {
                if (x >= 0 && x < CELLS && y >= 0 && y < CELLS) {
                    wiped[x][y] = true;
                }
            }
        }
        invalidate();

        int count = 0;
        for (boolean[] row : wiped) {
            for (boolean cell : row) {
                count += cell ? 1 : 0;
            }
        }
        float percent = count / (float) (CELLS * CELLS);
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, percent);
            if (!revealed && percent >= REVEAL_PERCENT) {
                revealed = true;
                revealListener.onRevealed(this);
            }
        }
        return true;
    }
}
