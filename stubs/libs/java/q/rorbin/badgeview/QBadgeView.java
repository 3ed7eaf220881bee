// Stand-in for the BadgeView library: only the members the app calls. bindTarget draws the badge (a
// red circle with the number, "99+" above 99, nothing at 0 or below) over the target's top-right
// corner through the target's overlay; the target's layout is left as it is.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable overlay = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds().width());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };
    private final View.OnLayoutChangeListener resize =
            (v, l, t, r, b, oldL, oldT, oldR, oldB) -> overlay.setBounds(0, 0, r - l, b - t);
    private View target;
    private int number;
    /**
     * The flag is stored, but drawBadge never reads it. The library draws a shadow under the badge
     * when it is true.
     */
    private boolean showShadow = true;
    private float offsetX, offsetY;

    public QBadgeView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(px(11, TypedValue.COMPLEX_UNIT_SP));
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    public QBadgeView bindTarget(View target) {
        if (this.target != null) {
            this.target.getOverlay().remove(overlay);
            this.target.removeOnLayoutChangeListener(resize);
        }
        this.target = target;
        overlay.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(overlay);
        target.addOnLayoutChangeListener(resize);
        return this;
    }

    @Override
    public QBadgeView setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        return this;
    }

    @Override
    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        paint.setTextSize(isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size);
        return this;
    }

    @Override
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? px(offsetX, TypedValue.COMPLEX_UNIT_DIP) : offsetX;
        this.offsetY = isDpValue ? px(offsetY, TypedValue.COMPLEX_UNIT_DIP) : offsetY;
        return this;
    }

    @Override
    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        if (target != null) target.invalidate();
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    private void drawBadge(Canvas canvas, int width) {
        // A negative number hides the badge here, unlike the library, which draws a plain dot for
        // it.
        if (number <= 0) return;
        String text = number > 99 ? "99+" : String.valueOf(number);
        float radius = Math.max(paint.getTextSize() * 0.8f, paint.measureText(text) / 2 + paint.getTextSize() / 3);
        float cx = width - radius - offsetX, cy = radius + offsetY;
        paint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBadge(canvas, getWidth());
    }
}
