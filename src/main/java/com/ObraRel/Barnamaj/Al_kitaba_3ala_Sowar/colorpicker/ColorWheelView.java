package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

/**
 * The central disc picks hue by angle and saturation by distance from the centre. The band on the
 * right half picks value. The band on the left half only shows the current color. hsv holds hue in
 * degrees and saturation and value in 0..1.
 */
public class ColorWheelView extends View {
	
	// outline stroke width; also the margin in percent of the view width
	private final int tinyPad = 2;
	// sizes in percent of the view width
	private final int strokePercent = 5;
	private final int ringPercent = 10;
	private final int gapPercent = 4;
	
	// widths and radii
	private int strokeSize, margin, gap, ringWidth, outerRadius, innerRadius, wheelRadius;
	
	// paints and other rendering objects
	private Paint wheelPaint, indicatorPaint, strokePaint, valueRingPaint, hueRingPaint, triangleFillPaint;
	private Path hueRingPath, valueRingPath, trianglePath;
	private Bitmap wheelBitmap;
	private RectF outerRect, innerRect, selectorRect;
	private Matrix rotationMatrix;
	
	// current color
	private float[] hsv = { 0, 0, 1 };
	
	public ColorWheelView(Context context) {
		super(context);
		initPaints();
	}
	
	private Bitmap createWheelBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		
		// hue ring: colors
		int[] colors = new int[13];
		// Full saturation and value, so the sweep holds pure hues.
		float[] hsv = { 0, 1, 1 };
		for (int i = 0; i < colors.length; i++) {
			// Twelve 30-degree steps starting at hue 180, so the gradient's start direction, 3
			// o'clock, shows hue 180. onTouchEvent adds 180 to the atan2 angle to match. The 13th
			// entry repeats the first so the sweep closes without a seam.
			hsv[0] = (180 + i * 30) % 360;
			colors[i] = Color.HSVToColor(hsv);
		}
		colors[12] = colors[0];
		
		// hue ring: paint
		SweepGradient sweepGradient = new SweepGradient(width / 2, height / 2, colors, null);
		// White at the centre fades to transparent at wheelRadius and is drawn over the hues.
		// Saturation therefore falls to zero at the centre, matching the dist / wheelRadius
		// mapping on touch.
		RadialGradient radialGradient = new RadialGradient(width / 2, height / 2, wheelRadius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
		ComposeShader wheelShader = new ComposeShader(sweepGradient, radialGradient, PorterDuff.Mode.SRC_OVER);
		wheelPaint.setShader(wheelShader);
		
        // The bitmap is wheelRadius * 2 wide, so width / 2 equals wheelRadius and the circle fills
        // it exactly.
        new Canvas(bitmap).drawCircle(width / 2, height / 2, wheelRadius, wheelPaint);
        
        return bitmap;
	}
	
	private void initPaints() {
		// stroke paint
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth (tinyPad);
		strokePaint.setARGB(128, 0, 0, 0);
		
		// indicator paint
		indicatorPaint = new Paint();
		indicatorPaint.setStyle(Paint.Style.STROKE);
		indicatorPaint.setStrokeWidth(tinyPad);
		
		// triangle fill paint
		triangleFillPaint = new Paint();
		
		// wheel paint
		wheelPaint = new Paint();
		wheelPaint.setAntiAlias(true);
        wheelPaint.setDither(true);
		
		// value ring paint
		valueRingPaint = new Paint();
		valueRingPaint.setAntiAlias(true);
		valueRingPaint.setDither(true);
		
		// hue ring paint
		hueRingPaint = new Paint();
		hueRingPaint.setAntiAlias(true);
		
		// paths
		hueRingPath = new Path();
		valueRingPath = new Path();
		trianglePath = new Path();
		
		// rects
		outerRect = new RectF();
		innerRect = new RectF();
		selectorRect = new RectF();
        
	}
	
	private void drawTriangle(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		
		int midPointX = width / 2;
		int midPointY = height / 2;
		
		// value indicator
        double currentAngle = Math.PI * (hsv[2] - 0.5f);
        double currentCos = Math.cos(currentAngle);
        double currentSin = Math.sin(currentAngle);
        
        // location of same points
        float x0 = (float) (currentCos * outerRadius) + midPointX;
        float y0 = (float) (currentSin * outerRadius) + midPointY; 
 
        // location of final points; half-width of the tip in radians
        double triAngularWidth = Math.PI / 96;
        // The tip sits on the outer edge of the value band, and the base lies gap pixels further
        // out, inside the margin. At w = 400 the base is 192 px from the centre and about 6 px to
        // either side.
        float x1 = (float) (Math.cos(currentAngle + triAngularWidth) * (outerRadius + gap)) + midPointX;
        float y1 = (float) (Math.sin(currentAngle + triAngularWidth) * (outerRadius + gap)) + midPointY; 
        float x2 = (float) (Math.cos(currentAngle - triAngularWidth) * (outerRadius + gap)) + midPointX;
        float y2 = (float) (Math.sin(currentAngle - triAngularWidth) * (outerRadius + gap)) + midPointY; 
        
        // fill the triangle
        trianglePath.reset();
        trianglePath.moveTo(x0, y0);
        trianglePath.lineTo(x1, y1);
        trianglePath.lineTo(x2, y2);
        trianglePath.lineTo(x0, y0);
        triangleFillPaint.setColor(Color.HSVToColor(hsv));
        // This is needed on every call, because the outline step below leaves this shared paint in
        // STROKE mode with a black color.
        triangleFillPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(trianglePath, triangleFillPaint);
        
        //outline the triangle
        triangleFillPaint.setStyle(Paint.Style.STROKE);
        triangleFillPaint.setStrokeJoin(Paint.Join.ROUND);
        triangleFillPaint.setColor(Color.BLACK);
        canvas.drawPath(trianglePath, triangleFillPaint);
	}
	
    /**
     * HSVToColor returns an opaque color, so alpha is always 255.
     */
    public int getColor() { 
    	return Color.HSVToColor(hsv); 
    }
    
	@SuppressLint("DrawAllocation") 
	@Override
	protected void onDraw(Canvas canvas) {
		// midpoints
		int cx = getWidth() / 2;
		int cy = getHeight() / 2;
        
        // draw the wheel
        canvas.drawBitmap(wheelBitmap, cx - wheelRadius, cy - wheelRadius, null);
        
        // draw the hue ring
        hueRingPaint.setColor(Color.HSVToColor(hsv));
        canvas.drawPath(hueRingPath, hueRingPaint);
        
        // paint the value ring
        float[] valueShaderColor = { hsv[0], hsv[1], 1 };
        
    	// value ring: paint
        SweepGradient valueShader = new SweepGradient(cx, cy, new int[] { Color.BLACK, Color.HSVToColor(valueShaderColor), Color.WHITE }, null);
        // The 270-degree rotation moves the sweep's start from 3 o'clock to 12 o'clock. The right
        // band then runs from black at the top to the full-value color at the bottom, matching
        // value 0 at the top and 1 at the bottom. The white end of the gradient falls on the left
        // half, which this path does not cover.
        valueShader.setLocalMatrix(rotationMatrix);
        valueRingPaint.setShader(valueShader);
        canvas.drawPath(valueRingPath, valueRingPaint);
        
        // wheel selector
        double currentAngle = (float) Math.toRadians(hsv[0]);
        // Negated so that hue 180 lands at 3 o'clock, as in the bitmap: cos 180 degrees is -1, and
        // negating it gives +1.
        double currentCos = -Math.cos(currentAngle);
        double currentSin = -Math.sin(currentAngle);
        int selectorX = (int) (currentCos * hsv[1] * wheelRadius);
        int selectorY = (int) (currentSin * hsv[1] * wheelRadius);
        // The selector is 7.5% of wheelRadius across, about 8.7 px when wheelRadius is 116, and is
        // centred on the chosen point.
        float selectorSize = 0.075f * wheelRadius;
        float selectorLeft = (int) (cx + selectorX - selectorSize / 2);
        float selectorTop = (int) (cy + selectorY - selectorSize / 2);
        selectorRect.set(selectorLeft, selectorTop, selectorLeft + selectorSize, selectorTop + selectorSize);
        canvas.drawOval(selectorRect, strokePaint);
        
        // value indicator
        indicatorPaint.setColor(Color.HSVToColor(new float[] { 0, 0, 1 - hsv[2] }));
        // Value 0 maps to -pi/2, the top (y grows downward); 0.5 maps to 3 o'clock and 1 to the
        // bottom. drawTriangle uses the same mapping, and onTouchEvent inverts it. The indicator's
        // gray of 1 - value keeps it light at the dark end and dark at the light end.
        currentAngle = Math.PI * (hsv[2] - 0.5f);
        currentCos = Math.cos(currentAngle);
        currentSin = Math.sin(currentAngle);
        canvas.drawLine((float) currentCos * innerRadius + cx, (float) currentSin * innerRadius + cy, (float) currentCos * outerRadius + cx, (float) currentSin * outerRadius + cy, indicatorPaint);
		
		// if using gap values
		if (gap > 0) drawTriangle(canvas);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The view is always square, using the smaller offered size, so the rings sized from the
		// width also fit the height.
		int measuredWidth = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(measuredWidth, measuredWidth);
	}
	
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			// This key must match the one in onSaveInstanceState. The restored array replaces hsv,
			// and the superclass state is unwrapped from "super" before being passed on.
			hsv = bundle.getFloatArray("color");
			state = bundle.getParcelable("super");
		}
		super.onRestoreInstanceState(state);
	}
	
	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		// The superclass state is nested under "super" so that onRestoreInstanceState can unwrap
		// it.
		bundle.putFloatArray("color", hsv);
		bundle.putParcelable("super", super.onSaveInstanceState());
		return bundle;
	}
		
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		int xc = w / 2;
		int yc = h / 2;
		
		// Worked sizes for w = 400: strokeSize 20, margin 8, gap 16 and ringWidth 40. That gives
		// outerRadius 176, innerRadius 136, wheelRadius 116 and a 232 x 232 wheel bitmap. All of
		// these are rebuilt on every size change.
		strokeSize = w * strokePercent / 100;
		margin = w * tinyPad / 100;
		// Integer division makes gap 0 for widths under 25 px, and onDraw then skips the triangle.
		gap = w * gapPercent / 100;
		ringWidth = w * ringPercent / 100;
		
		// the outer radius for the value ring
		outerRadius = xc - margin - gap;
		
		// the radius for the hue ring
		innerRadius = outerRadius - ringWidth;
		
		// wheel radius
		wheelRadius = innerRadius - strokeSize;
		
		// set up the rects
		outerRect.set(xc - outerRadius, yc - outerRadius, xc + outerRadius, yc + outerRadius);
		innerRect.set(xc - innerRadius, yc - innerRadius, xc + innerRadius, yc + innerRadius);
		
		// wheel bitmap
		wheelBitmap = createWheelBitmap(wheelRadius * 2, wheelRadius * 2);
		
		// value wheel rotation
		rotationMatrix = new Matrix();
		// Rotates 270 degrees clockwise about the centre.
		rotationMatrix.preRotate(270, xc, yc);
		
		// hue ring path
		hueRingPath.reset();
		// Left band: the outer arc runs counter-clockwise from the top to the bottom, then the
		// inner arc runs back up. Filling the path closes it.
		hueRingPath.arcTo(outerRect, 270, -180);
		hueRingPath.arcTo(innerRect, 90, 180);
		
		// value ring path
		valueRingPath.reset();
		// Right band, the mirror of the hue ring: outer arc clockwise from top to bottom, then
		// inner arc back up.
		valueRingPath.arcTo(outerRect, 270, 180);
		valueRingPath.arcTo(innerRect, 90, -180);		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			int x = (int) ev.getX(), y = (int) ev.getY();
			
			// location of finger press relative to center
			int xc = x - getWidth() / 2;
			int yc = y - getHeight() / 2;
			
			// distance of finger press from center
			double dist = Math.sqrt(xc * xc + yc * yc);
			
			// press was in wheel's circle, so change the hue and saturation
			if (dist <= wheelRadius) { 
				// atan2 gives -180 to 180 degrees, and adding 180 maps this to 0..360. A touch at
				// 3 o'clock therefore gives hue 180, as drawn in the bitmap.
				hsv[0] = (float) (Math.toDegrees(Math.atan2(yc, xc)) + 180);
				// Distance 0 gives saturation 0, and the rim gives 1.
				hsv[1] = Math.max(0f, Math.min(1f, (float) (dist / wheelRadius)));
			
			// press wasn't in wheel's circle, but still on Right side of color wheel, so change the value
			} else if (x >= getWidth() / 2 && dist >= innerRadius) {
				// This covers the right half from innerRadius outward, including beyond the outer
				// edge. atan2 / pi + 0.5 inverts the angle used in onDraw and is clamped to 0..1.
				hsv[2] = (float) Math.max(0, Math.min(1, Math.atan2(yc, xc) / Math.PI + 0.5));
			
			// finger press was outside the wheels' circle bounds
			} else {
				// Touches between the disc and the band, or on the left half, are consumed without
				// changing the color.
				return true;
			}
			
			invalidate();
			
			return true;
		}
		return super.onTouchEvent(ev);
	}
	
	/** 
	 * Set the current color
	 * @param color Any integer with any alpha supported. The alpha component will be ignored
	 */
	public void setColor(int color) {
		// Updates hsv in place and drops alpha. It does not call invalidate(), so the new color
		// appears on the next redraw.
		Color.colorToHSV(color, hsv);
	}
}
