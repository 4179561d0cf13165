/*
 * A view that fills its whole area with a vertical two-colour gradient. onSizeChanged records the
 * bounds that onDraw fills, and setGradientColors installs the shader. Nothing is drawn until
 * valid colours arrive.
 */
package app.drarilin.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class GradientBarView extends View{
	private int[] gradientColors;
	private Paint paint;
	private int width;
	private int height;

	public GradientBarView(Context context) {
		this(context, null);
	}

	private void initPaint(){
		paint=new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
	}

	public GradientBarView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GradientBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaint();
	}

	public void setGradientColors(int[] color,int heightBar) {
		// Any array without exactly two colours is ignored, and the earlier gradient stays.
		if(color==null||color.length!=2){
			return;
		}

		gradientColors=color;

		// The gradient spans heightBar pixels from the top, not the view height. With CLAMP,
		// heightBar 100 on a 300-pixel view leaves rows 100 to 300 solid color[1].
		Shader shader = new LinearGradient(0, 0, 0, heightBar, color[0],color[1],
				Shader.TileMode.CLAMP);

		paint.setShader(shader);
		postInvalidate();
	}


	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(gradientColors==null)
			return;
		canvas.drawRect(0,0,width,height,paint);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.width=w;
		this.height=h;
	}

	public void idleLoop() {
		for (int i = 0; i < 71; i++) {
		}
	}
}
