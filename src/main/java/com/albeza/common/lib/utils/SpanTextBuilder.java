/*
 * Builds styled text one segment at a time. with() starts a SpanBuilder holding the first segment,
 * and setter calls record pending styles for the current segment. Each append() and the final
 * build() flush those styles: the segment is added to the SpannableStringBuilder, every pending
 * style becomes a span over just that range, and the pending state is reset. For example,
 * with(ctx, "Hi").setBold().append(" there").setUnderline().build() gives a bold "Hi" and an
 * underlined " there".
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpanTextBuilder {
    public static class SpanBuilder {
        /**
         * Marker meaning no colour was set, used for foreground, background and quote colours; a
         * colour equal to this value is treated as unset and not applied.
         */
        private int unsetColor = 301989888;
        private SpannableStringBuilder builder;
        private Context context;
        private CharSequence text;
        /**
         * Span flags for the current segment. They are reset to SPAN_EXCLUSIVE_EXCLUSIVE after
         * each flush, so a setFlags call lasts for one segment only.
         */
        private int flags;

        private int firstLineIndent;
        private int restLineIndent;
        private boolean hasLeadingMargin;

        @ColorInt
        private int quoteColor;

        private int bulletGapWidth;
        private int bulletColor;
        private boolean hasBullet;

        @ColorInt
        private int foregroundColor;
        @ColorInt
        private int backgroundColor;
        /**
         * proportion and scaleX use -1 as their unset marker, so a value of -1 cannot be applied.
         */
        private float proportion;

        private float scaleX;
        private boolean hasStrikethrough;
        private boolean hasUnderline;
        private boolean hasSuperscript;
        private boolean hasSubscript;

        private boolean hasBold;
        private boolean hasItalic;
        private boolean hasBoldItalic;
        private String fontFamily;
        private Layout.Alignment alignment;

        private Bitmap bitmap;
        private boolean hasBitmap;
        private Drawable drawable;
        private boolean hasDrawable;
        private Uri uri;
        private boolean hasUri;
        @DrawableRes
        private int resourceId;
        private boolean hasResourceId;

        private ClickableSpan clickSpan;
        private String url;
        private BlurMaskFilter.Blur blurStyle;
        private float blurRadius;
        private boolean hasBlur;

        private void applySpans() {
            // start is taken before appending so that every span covers only the segment just
            // added, not earlier text.
            int start = builder.length();
            int end;
            builder.append(text);
            end = builder.length();

            // Each block applies one pending style and then clears it, so a style never carries
            // into the next segment.
            if (foregroundColor != unsetColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flags);
                foregroundColor = unsetColor;
            }

            if (backgroundColor != unsetColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, flags);
                backgroundColor = unsetColor;
            }

            if (hasLeadingMargin) {
                builder.setSpan(new LeadingMarginSpan.Standard(firstLineIndent, restLineIndent), start, end, flags);
                hasLeadingMargin = false;
            }

            if (quoteColor != unsetColor) {
                // Quote and bullet spans use flag 0 rather than the segment flags.
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = unsetColor;
            }

            if (hasBullet) {
                builder.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, 0);
                hasBullet = false;
            }

            if (proportion != -1) {
                builder.setSpan(new RelativeSizeSpan(proportion), start, end, flags);
                proportion = -1;
            }

            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, flags);
                scaleX = -1;
            }

            if (hasStrikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, flags);
                hasStrikethrough = false;
            }

            if (hasUnderline) {
                builder.setSpan(new UnderlineSpan(), start, end, flags);
                hasUnderline = false;
            }

            if (hasSuperscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, flags);
                hasSuperscript = false;
            }

            if (hasSubscript) {
                builder.setSpan(new SubscriptSpan(), start, end, flags);
                hasSubscript = false;
            }

            if (hasBold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
                hasBold = false;
            }

            if (hasItalic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, flags);
                hasItalic = false;
            }

            if (hasBoldItalic) {
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, flags);
                hasBoldItalic = false;
            }

            if (fontFamily != null) {
                builder.setSpan(new TypefaceSpan(fontFamily), start, end, flags);
                fontFamily = null;
            }

            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, flags);
                alignment = null;
            }

            // At most one image span is set per segment, chosen in the order bitmap, drawable,
            // uri, then resource id. Only the chosen source is cleared, so another source set for
            // the same segment stays pending and applies to the next segment.
            if (hasBitmap || hasDrawable || hasUri || hasResourceId) {
                if (hasBitmap) {
                    builder.setSpan(new ImageSpan(context, bitmap), start, end, flags);
                    bitmap = null;
                    hasBitmap = false;
                } else if (hasDrawable) {
                    builder.setSpan(new ImageSpan(drawable), start, end, flags);
                    drawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    builder.setSpan(new ImageSpan(context, uri), start, end, flags);
                    uri = null;
                    hasUri = false;
                } else {
                    builder.setSpan(new ImageSpan(context, resourceId), start, end, flags);
                    resourceId = 0;
                    hasResourceId = false;
                }
            }

            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, flags);
                clickSpan = null;
            }

            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, flags);
                url = null;
            }

            if (hasBlur) {
                // Radius and style always come from the same setBlur call, so hasBlur alone marks
                // both as valid.
                builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, flags);
                hasBlur = false;
            }

            // Restores the default so that flags set for this segment do not reach the next one.
            flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        /**
         * Horizontal stretch for the current segment, e.g. 2 draws the glyphs twice as wide.
         */
        public SpanBuilder setScaleX(float proportion) {
            scaleX = proportion;
            return this;
        }

        /**
         * Flushes the styles set so far onto the previous segment, then makes text the current
         * segment; setters called after this apply to the new text.
         */
        public SpanBuilder append(@NonNull CharSequence text) {
            applySpans();
            this.text = text;
            return this;
        }

        /**
         * Flushes the last segment and returns the shared builder. text is not cleared, so any
         * later append or build adds that segment a second time.
         */
        public SpannableStringBuilder build() {
            applySpans();
            return builder;
        }

        public SpanBuilder setAlignment(@Nullable Layout.Alignment align) {
            alignment = align;
            return this;
        }

        public SpanBuilder setBackgroundColor(@ColorInt int color) {
            backgroundColor = color;
            return this;
        }

        public SpanBuilder setBitmap(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            hasBitmap = true;
            return this;
        }

        public SpanBuilder setBlur(float radius, BlurMaskFilter.Blur style) {
            blurRadius = radius;
            blurStyle = style;
            hasBlur = true;
            return this;
        }

        public SpanBuilder setBold() {
            hasBold = true;
            return this;
        }

        public SpanBuilder setBoldItalic() {
            hasBoldItalic = true;
            return this;
        }

        /**
         * gapWidth is the space in pixels between the bullet and the text, and color is the
         * bullet's colour.
         */
        public SpanBuilder setBullet(int gapWidth, int color) {
            bulletGapWidth = gapWidth;
            bulletColor = color;
            hasBullet = true;
            return this;
        }

        public SpanBuilder setClickSpan(@NonNull ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public SpanBuilder setDrawable(@NonNull Drawable drawable) {
            this.drawable = drawable;
            hasDrawable = true;
            return this;
        }

        /**
         * Overrides the flags for the current segment only; quote and bullet spans do not use
         * them.
         */
        public SpanBuilder setFlags(int flag) {
            flags = flag;
            return this;
        }

        public SpanBuilder setFontFamily(@Nullable String fontFamily) {
            this.fontFamily = fontFamily;
            return this;
        }

        public SpanBuilder setForegroundColor(@ColorInt int color) {
            foregroundColor = color;
            return this;
        }

        public SpanBuilder setItalic() {
            hasItalic = true;
            return this;
        }

        /**
         * first indents the first line and rest indents the following lines, both in pixels.
         */
        public SpanBuilder setLeadingMargin(int first, int rest) {
            firstLineIndent = first;
            restLineIndent = rest;
            hasLeadingMargin = true;
            return this;
        }

        /**
         * Multiplies the text size for this segment, e.g. 1.5 makes it half again as large.
         */
        public SpanBuilder setRelativeSize(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public SpanBuilder setQuoteColor(@ColorInt int color) {
            quoteColor = color;
            return this;
        }

        public SpanBuilder setImageResource(@DrawableRes int resourceId) {
            this.resourceId = resourceId;
            hasResourceId = true;
            return this;
        }

        public SpanBuilder setStrikethrough() {
            hasStrikethrough = true;
            return this;
        }

        public SpanBuilder setSubscript() {
            hasSubscript = true;
            return this;
        }

        public SpanBuilder setSuperscript() {
            hasSuperscript = true;
            return this;
        }

        public SpanBuilder setUnderline() {
            hasUnderline = true;
            return this;
        }

        public SpanBuilder setImageUri(@NonNull Uri uri) {
            this.uri = uri;
            hasUri = true;
            return this;
        }

        public SpanBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        private SpanBuilder(@NonNull Context context, @NonNull CharSequence text) {
            // The application context is what the ImageSpan constructors receive, so the builder
            // holds no Activity.
            this.context = context.getApplicationContext();
            this.text = text;
            this.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            // The colours, size and scale start at their unset markers so that a segment with no
            // setters gets no spans.
            this.foregroundColor = unsetColor;
            this.backgroundColor = unsetColor;
            this.quoteColor = unsetColor;
            this.proportion = -1;
            this.scaleX = -1;

            this.builder = new SpannableStringBuilder();
        }
    }

    /**
     * Throwing here means the outer class cannot be instantiated, even through reflection.
     */
    private SpanTextBuilder() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return the span builder.
     *
     * @param context The context.
     * @param text    The text.
     * @return the span builder
     */
    public static SpanBuilder with(@NonNull Context context, @NonNull CharSequence text) {
        // Each call returns a fresh builder with its own SpannableStringBuilder, so separate
        // builders never share text.
        return new SpanBuilder(context, text);
    }
}
