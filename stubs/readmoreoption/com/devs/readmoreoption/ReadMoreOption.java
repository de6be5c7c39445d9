// Stand-in for ReadMoreOption (com.github.devendroid:ReadMoreOption, not served by any registry): only the members the app calls.
package com.devs.readmoreoption;

import android.content.Context;

/** The collapse settings for long texts: visible length, labels and their colours. */
public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    /**
     * Nothing in this stub reads the stored builder. The library's ReadMoreOption uses these
     * settings to shorten a text and add the more and less labels.
     */
    private final Builder settings;

    private ReadMoreOption(Builder settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Context context;
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor;
        private int lessLabelColor;
        private boolean labelUnderLine;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textLength(int length, int textLengthType) {
            this.textLength = length;
            this.textLengthType = textLengthType;
            return this;
        }

        public Builder moreLabel(String label) {
            moreLabel = label;
            return this;
        }

        public Builder lessLabel(String label) {
            lessLabel = label;
            return this;
        }

        public Builder moreLabelColor(int color) {
            moreLabelColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            lessLabelColor = color;
            return this;
        }

        public Builder labelUnderLine(boolean underline) {
            labelUnderLine = underline;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
