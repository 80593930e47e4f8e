package unnamed;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class TextDirectionHelper {
    public static final TextDirectionHeuristics.Heuristic defaultTextDirection = TextDirectionHeuristics.FIRST_STRONG;
    public static final String LRM_STRING = Character.toString('\u200e');
    public static final String RLM_STRING = Character.toString('\u200f');
    public static final TextDirectionHelper LTR = new TextDirectionHelper(false, 2, defaultTextDirection);
    public static final TextDirectionHelper RTL = new TextDirectionHelper(true, 2, defaultTextDirection);
    public final boolean isRtlContext;
    public final int flags;
    public final TextDirectionHeuristic textDirectionHeuristic;

    public static TextDirectionHelper getDefault() {
        Locale locale = Locale.getDefault();
        int defaultDirection = LayoutDirections.DEFAULT_DIRECTION;
        return LayoutDirections.LocaleDirection.getLayoutDirection(locale) == 1 ? RTL : LTR;
    }

    public TextDirectionHelper(boolean isRtlContext, int flags, TextDirectionHeuristic textDirectionHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    private final String markBefore(CharSequence charSequence, TextDirectionHeuristics.Heuristic textDirectionHeuristic) {
        int length = charSequence.length();
        boolean isRtl = textDirectionHeuristic.isRtl(charSequence, length);
        if (!this.isRtlContext && (isRtl || firstStrongDirection(charSequence) == 1)) {
            return LRM_STRING;
        }
        if (!this.isRtlContext || (isRtl && firstStrongDirection(charSequence) != -1)) {
            return "";
        }
        return RLM_STRING;
    }

    public final CharSequence unicodeWrap(CharSequence csq, TextDirectionHeuristic heuristic) {
        TextDirectionHeuristics.Heuristic textDirectionHeuristic;
        if (csq == null) {
            return null;
        }
        int length = csq.length();
        boolean isRtl = ((TextDirectionHeuristics.BaseHeuristic) heuristic).isRtl(csq, length);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if ((this.flags & 2) != 0) {
            if (isRtl) {
                textDirectionHeuristic = TextDirectionHeuristics.RTL_HEURISTIC;
            } else {
                textDirectionHeuristic = TextDirectionHeuristics.LTR_HEURISTIC;
            }
            spannableStringBuilder.append((CharSequence) markBefore(csq, textDirectionHeuristic));
        }
        if (isRtl != this.isRtlContext) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(csq);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(csq);
        }
        spannableStringBuilder.append((CharSequence) markAfter(csq, isRtl ? TextDirectionHeuristics.RTL_HEURISTIC : TextDirectionHeuristics.LTR_HEURISTIC));
        return spannableStringBuilder;
    }

    private final String markAfter(CharSequence str, TextDirectionHeuristics.Heuristic textDirectionHeuristic) {
        int length = str.length();
        boolean isRtl = textDirectionHeuristic.isRtl(str, length);
        if (!this.isRtlContext && (isRtl || lastStrongDirection(str) == 1)) {
            return LRM_STRING;
        }
        if (!this.isRtlContext || (isRtl && lastStrongDirection(str) != -1)) {
            return "";
        }
        return RLM_STRING;
    }

    public static final class DirectionalityState {
        // Cached directionality of the characters below U+0700
        public static final byte[] directionalityTable = new byte[1792];
        public int index;
        public final int length;
        public char currentChar = '\u0000';
        public final CharSequence text;

        static {
            for (int i = 0; i < 1792; i++) {
                directionalityTable[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityState(CharSequence text) {
            this.text = text;
            this.length = text.length();
        }

        public final byte previousDirectionality() {
            if (Character.isLowSurrogate(this.currentChar = this.text.charAt(this.index - 1))) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            char c = this.currentChar;
            return c < '\u0700' ? directionalityTable[c] : Character.getDirectionality(c);
        }
    }

    public static int firstStrongDirection(CharSequence str) {
        DirectionalityState directionalityState = new DirectionalityState(str);
        int neutral = 0;
        directionalityState.index = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = directionalityState.index;
            if (index < directionalityState.length && firstNonEmptyEmbeddingLevel == 0) {
                byte directionality;
                if (Character.isHighSurrogate(directionalityState.currentChar = directionalityState.text.charAt(index))) {
                    int codePointAt = Character.codePointAt(directionalityState.text, directionalityState.index);
                    directionalityState.index += Character.charCount(codePointAt);
                    directionality = Character.getDirectionality(codePointAt);
                } else {
                    directionalityState.index++;
                    char currentChar = directionalityState.currentChar;
                    if (currentChar < '\u0700') {
                        directionality = DirectionalityState.directionalityTable[currentChar];
                    } else {
                        directionality = Character.getDirectionality(currentChar);
                    }
                }
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            case 14:
                            case 15:
                                embeddingLevel++;
                                embeddingLevelDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                embeddingLevelDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                embeddingLevelDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    break;
                }
                firstNonEmptyEmbeddingLevel = embeddingLevel;
                continue;
            }
            if (firstNonEmptyEmbeddingLevel == 0) {
                return neutral;
            }
            if (embeddingLevelDirection != 0) {
                return embeddingLevelDirection;
            }
            // Walks back to find the direction of the first non-empty embedding
            while (directionalityState.index > 0) {
                switch (directionalityState.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            return neutral;
        }
        return -1;
    }

    public static int lastStrongDirection(CharSequence str) {
        DirectionalityState directionalityState = new DirectionalityState(str);
        directionalityState.index = directionalityState.length;
        int neutral = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        outer:
        while (true) {
            int embeddingLevel = lastNonEmptyEmbeddingLevel;
            while (directionalityState.index > 0) {
                byte previousDirectionality = directionalityState.previousDirectionality();
                if (previousDirectionality != 0) {
                    if (previousDirectionality != 1 && previousDirectionality != 2) {
                        if (previousDirectionality == 9) {
                            continue;
                        }
                        switch (previousDirectionality) {
                            case 14:
                            case 15:
                                if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                    return -1;
                                }
                                embeddingLevel--;
                                continue;
                            case 16:
                            case 17:
                                if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                    return 1;
                                }
                                embeddingLevel--;
                                continue;
                            case 18:
                                embeddingLevel++;
                                continue;
                            default:
                                if (lastNonEmptyEmbeddingLevel == 0) {
                                    break;
                                }
                                continue;
                        }
                    } else {
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastNonEmptyEmbeddingLevel != 0) {
                            continue;
                        }
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyEmbeddingLevel != 0) {
                        continue;
                    }
                }
                lastNonEmptyEmbeddingLevel = embeddingLevel;
                continue outer;
            }
            return neutral;
        }
    }
}
