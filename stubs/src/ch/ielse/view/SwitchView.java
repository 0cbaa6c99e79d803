// Stand-in for SwitchView (iielse/switchbutton, ch.ielse:switchbutton 1.0.1, not served here).
package ch.ielse.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on/off switch: a rounded track (green when on, light grey when off) with a white thumb. A
 * tap does not change the state by itself: it asks the OnStateChangedListener (toggleToOn when
 * off, toggleToOff when on), and the listener decides, usually by calling toggleSwitch. Without a
 * listener of its own the switch simply toggles. setOpened sets the state at once; toggleSwitch
 * slides the thumb there.
 */
public class SwitchView extends View {

    /** Asked on each tap; the switch stays as it is unless the listener changes it. */
    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private static final int COLOR_ON = 0xFF53D769;
    private static final int COLOR_OFF = 0xFFE3E3E3;
    private static final int COLOR_THUMB = 0xFFFFFFFF;
    private static final int COLOR_THUMB_EDGE = 0x33000000;

    private final OnStateChangedListener selfToggle = new OnStateChangedListener() {
        @Override
        public void toggleToOn(SwitchView view) {
            toggleSwitch(true);
        }

        @Override
        public void toggleToOff(SwitchView view) {
            toggleSwitch(false);
        }
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private OnStateChangedListener listener = selfToggle;
    private boolean opened;
    /** Thumb position: 0 = off end, 1 = on end. */
    private float fraction;
    private ValueAnimator animator;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOpened() {
        return opened;
    }

    /** Sets the state without animation. */
    public void setOpened(boolean opened) {
        if (animator != null) {
            animator.cancel();
        }
        this.opened = opened;
        fraction = opened ? 1f : 0f;
        invalidate();
    }

    /** Sets the state and slides the thumb there. */
    public void toggleSwitch(boolean open) {
        opened = open;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fraction, open ? 1f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** A null listener brings back the default, which just toggles. */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener != null ? listener : selfToggle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            boolean inside = event.getX() >= 0 && event.getY() >= 0
                    && event.getX() <= getWidth() && event.getY() <= getHeight();
            if (inside) {
                if (opened) {
                    listener.toggleToOff(this);
                } else {
                    listener.toggleToOn(this);
                }
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(dp(51) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dp(31) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        int alpha = isEnabled() ? 255 : 128;
        float radius = (bottom - top) / 2f;
        track.set(left, top, right, bottom);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(COLOR_OFF, COLOR_ON, fraction));
        paint.setAlpha(alpha);
        canvas.drawRoundRect(track, radius, radius, paint);

        float inset = dp(2);
        float thumbRadius = radius - inset;
        float startX = left + inset + thumbRadius;
        float endX = right - inset - thumbRadius;
        float cx = startX + (endX - startX) * fraction;
        float cy = (top + bottom) / 2f;
        paint.setColor(COLOR_THUMB);
        paint.setAlpha(alpha);
        canvas.drawCircle(cx, cy, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(COLOR_THUMB_EDGE);
        canvas.drawCircle(cx, cy, thumbRadius, paint);
    }

    private static int blend(int from, int to, float t) {
        int a = (int) (((from >>> 24) & 0xFF) + (((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * t);
        int r = (int) (((from >> 16) & 0xFF) + (((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * t);
        int g = (int) (((from >> 8) & 0xFF) + (((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * t);
        int b = (int) ((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * t);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
