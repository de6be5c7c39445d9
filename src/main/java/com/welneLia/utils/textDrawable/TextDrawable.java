/*
 * Draws a round tile in one colour with centred white text, sized by the width and height set on
 * its builder or else by the bounds it is given. The single builder object is handed out as both
 * builder interfaces, so beginConfig and endConfig only change which methods the caller sees.
 * buildRound stores text and colour on it and builds the drawable from it. draw paints the oval
 * through ShapeDrawable first and then the text over it.
 */
package com.welneLia.utils.textDrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round tile in one colour with the given letters (a user's initials) centred in white. Built
 * through {@link #builder()}: beginConfig().fontSize(..).width(..).height(..).endConfig()
 * .buildRound(text, color). Without a width or height the tile takes its view's bounds.
 */
public class TextDrawable extends ShapeDrawable {

    /** Tile colours, picked by position so neighbouring rows differ. */
    private static final int[] COLORS = {
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6,
            0xFF4FC3F7, 0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFF8A65,
            0xFFD4E157, 0xFFFFD54F, 0xFFFFB74D, 0xFFA1887F, 0xFF90A4AE
    };

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int fontSize;
    private final int width;
    private final int height;

    private TextDrawable(Builder builder) {
        super(new OvalShape());
        // A null text is kept as an empty string, so draw has a non-null string to pass to
        // drawText.
        text = builder.text == null ? "" : builder.text;
        width = builder.width;
        height = builder.height;
        fontSize = builder.fontSize;
        getPaint().setColor(builder.color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The tile colour for a position; any int, negatives included, maps into the palette. */
    public static int getColor(int position) {
        // The remainder is taken before abs, so every int, Integer.MIN_VALUE included, lands in
        // range; -3 gives remainder -3 and index 3.
        return COLORS[Math.abs(position % COLORS.length)];
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    public String getText() {
        return text;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // Without a set font size the text is half the shorter side: bounds of 100 by 80 give size
        // 40.
        int size = fontSize > 0 ? fontSize : Math.min(r.width(), r.height()) / 2;
        textPaint.setTextSize(size);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs sit centred on the tile's middle.
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 when no width was set, which Drawable reads as no intrinsic size, so the tile takes
        // the bounds its view gives it.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public interface IConfigBuilder {
        IConfigBuilder width(int width);

        IConfigBuilder height(int height);

        IConfigBuilder fontSize(int size);

        IShapeBuilder endConfig();
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRound(String text, int color);
    }

    private static class Builder implements IConfigBuilder, IShapeBuilder {
        private String text;
        private int color = Color.GRAY;
        /**
         * -1 marks unset here and in the next two fields; a font size only counts when above 0.
         */
        private int width = -1;
        private int height = -1;
        private int fontSize = -1;

        @Override
        public IConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

        @Override
        public IConfigBuilder height(int height) {
            this.height = height;
            return this;
        }

        @Override
        public IConfigBuilder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            this.text = text;
            this.color = color;
            // The drawable copies the builder's values, so later calls on the same builder leave
            // tiles already built unchanged.
            return new TextDrawable(this);
        }
    }
}
