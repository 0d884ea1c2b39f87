/*
 * Draws a face-framing outline as eight short strokes, two at each corner of faceRect, using one
 * shared Paint that the constructor sets up as an anti-aliased 3px line in the app's main theme
 * color. Nothing is drawn while faceRect is null. Because faceRect is a plain public field,
 * assigning it does not schedule a redraw by itself, so the caller has to trigger one.
 */
package com.bw.anchor.call.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cLive.video.R;

import unnamed.AndroidUtils;
import unnamed.DefaultArgsMarker;

public final class FaceRectView extends View {
    

    
    
    public final Paint paint = new Paint();
    
    /**
     * Rectangle in this view's own pixel coordinates; the strokes use its edges exactly as given.
     */
    public Rect faceRect;

    
    
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read once into a local so every stroke in this pass uses the same rectangle.
        Rect rect = faceRect;
        if (rect != null) {
            // Draws the four corner brackets of the face rectangle, each leg 20px long
            Paint param = paint;
            float paramFloat1 =  rect.left;
            float paramFloat2 =  rect.top;
            float paramFloat3 =  rect.left;
            // Example for rect (100, 50, 300, 250): this stroke runs from (100, 50) down to (100,
            // 70), and the next one from (100, 50) right to (120, 50).
            canvas.drawLine(paramFloat1, paramFloat2, paramFloat3, rect.top + 20, param);
            
            Paint param2 = paint;
            float paramFloat12 =  rect.left;
            float paramFloat22 =  rect.top;
            float paramFloat32 =  rect.left + 20;
            canvas.drawLine(paramFloat12, paramFloat22, paramFloat32, rect.top, param2);
            
            Paint param3 = paint;
            float paramFloat13 =  rect.right;
            float paramFloat23 =  rect.top;
            float paramFloat33 =  rect.right - 20;
            // Right-side strokes subtract 20 so the bracket points inward; here the stroke runs
            // from (300, 50) back to (280, 50).
            canvas.drawLine(paramFloat13, paramFloat23, paramFloat33, rect.top, param3);
            
            Paint param4 = paint;
            float paramFloat14 =  rect.right;
            float paramFloat24 =  rect.top;
            float paramFloat34 =  rect.right;
            canvas.drawLine(paramFloat14, paramFloat24, paramFloat34, rect.top + 20, param4);
            
            Paint param5 = paint;
            float paramFloat15 =  rect.left;
            float paramFloat25 =  rect.bottom;
            float paramFloat35 =  rect.left;
            // Bottom strokes go up by 20, here from (100, 250) to (100, 230).
            canvas.drawLine(paramFloat15, paramFloat25, paramFloat35, rect.bottom - 20, param5);
            
            Paint param6 = paint;
            float paramFloat16 =  rect.left;
            float paramFloat26 =  rect.bottom;
            float paramFloat36 =  rect.left + 20;
            canvas.drawLine(paramFloat16, paramFloat26, paramFloat36, rect.bottom, param6);
            
            Paint param7 = paint;
            float paramFloat17 =  rect.right;
            float paramFloat27 =  rect.bottom;
            float paramFloat37 =  rect.right;
            canvas.drawLine(paramFloat17, paramFloat27, paramFloat37, rect.bottom - 20, param7);
            
            Paint param8 = paint;
            float paramFloat18 =  rect.right;
            float paramFloat28 =  rect.bottom;
            float paramFloat38 =  rect.right - 20;
            canvas.drawLine(paramFloat18, paramFloat28, paramFloat38, rect.bottom, param8);
        }
    }

public FaceRectView(Context context) {
        
        this(  context, null, 0, 6, null);
    }
public FaceRectView(Context context, AttributeSet attrs) {
        
        this(  context, attrs, 0, 4, null);
    }public FaceRectView(Context context, AttributeSet attrs, int defStyleAttr, int $mask, DefaultArgsMarker $handler) {
        
        // Bit 0x2 of $mask drops attrs and bit 0x4 drops defStyleAttr. The one-argument
        // constructor passes 6, so both become null and 0. The two-argument one passes 4, which
        // keeps attrs and forces defStyleAttr to 0.
        this(                        context, ($mask & 0x2) != 0 ? null : attrs, ($mask & 0x4) != 0 ? 0 : defStyleAttr);
    }

public FaceRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every constructor path ends here, so each instance gets the same paint setup.
        super(   context, attrs, defStyleAttr);
        
        Paint param = paint;
        param.setAntiAlias(true);
        
        Paint param2 = paint;
         if (param2 != null) {
            param2.setStrokeWidth(3.0f); 
        }
        
        Paint param3 = paint;
         if (param3 != null) {
            param3.setColor(AndroidUtils.getAppResources().getColor(R.color.main_theme_color)); 
        }
    }
}
