package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base of the renderers that draw an axis (MPAndroidChart's AxisRenderer): its labels, line, grid
 * and limit lines.
 */
public abstract class RendererBase {
    public final ZoomState viewPortHandler;
    public final PointTransformer transformer;
    public final AxisBase baseAxis;
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint axisLinePaint = new Paint();
    public final Paint gridLinePaint = new Paint();
    public final Paint limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RendererBase(ZoomState viewPortHandler, PointTransformer transformer, AxisBase baseAxis) {
        this.viewPortHandler = viewPortHandler;
        this.transformer = transformer;
        this.baseAxis = baseAxis;
        gridLinePaint.setColor(Color.GRAY);
        gridLinePaint.setStrokeWidth(1f);
        gridLinePaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setColor(Color.BLACK);
        axisLinePaint.setStrokeWidth(1f);
        axisLinePaint.setStyle(Paint.Style.STROKE);
    }
}
