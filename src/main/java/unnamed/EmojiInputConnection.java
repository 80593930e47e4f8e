/*
 * Wraps an editor's input connection so that deleting around a collapsed cursor removes whole
 * emoji spans instead of cutting through them. When both emoji checks pass and editorInfo is
 * given, the constructor also writes the metadata version and a replaceAll value of false into the
 * editor's extras. Both delete methods ask DeleteHelper first and forward to the wrapped
 * connection only when it deleted nothing. The code-point variant passes true, so its lengths are
 * counted in code points rather than chars.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.util.Objects;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final DeleteHelper deleteHelper;

    public EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
        super(inputConnection, false);
        DeleteHelper deleteHelper = new DeleteHelper();
        this.textView = textView;
        this.deleteHelper = deleteHelper;
        if (androidx.emoji2.text.c.c()) {
            androidx.emoji2.text.c emojiCompat = androidx.emoji2.text.c.a();
            // When editorInfo is null nothing is written. Missing extras are created first, so the
            // puts below never hit a null bundle.
            if (emojiCompat.d() && editorInfo != null) {
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                androidx.emoji2.text.c.a helper = emojiCompat.e;
                Objects.requireNonNull(helper);
                MetadataTable metadata = helper.c.a;
                // offset of the version entry in the emoji metadata table, 0 when absent
                int versionOffset = metadata.offset(4);
                // If the table has no version entry, 0 is published instead of reading the buffer.
                editorInfo.extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", versionOffset != 0 ? metadata.buffer.getInt(versionOffset + metadata.position) : 0);
                Objects.requireNonNull(helper.a);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The edit is made on the text view's own Editable. When the helper deletes, true is
        // returned and the wrapped connection never sees the request.
        return this.deleteHelper.deleteSurroundingEmoji(this, this.textView.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return this.deleteHelper.deleteSurroundingEmoji(this, this.textView.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    public static final class DeleteHelper {
        /**
         * Returns true only after it has deleted something; every rejection returns false so the
         * caller falls back to default deletion. It rejects null text, a null connection, negative
         * lengths, a missing selection, and a selection that is not collapsed.
         */
        public final boolean deleteSurroundingEmoji(InputConnection inputConnection, Editable editableText, int beforeLength, int afterLength, boolean inCodePoints) {
            int codePointStart;
            int codePointEnd;
            Object emojiCompatLock = androidx.emoji2.text.c.i;
            if (editableText == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
                return false;
            }
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            // only a collapsed cursor is handled, not a selected range
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false;
            }
            if (inCodePoints) {
                // walk back over beforeLength code points; -1 on an unpaired surrogate
                int numChars = Math.max(beforeLength, 0);
                int inputLength = editableText.length();
                codePointStart = -1;
                if (selectionStart >= 0 && inputLength >= selectionStart && numChars >= 0) {
                    int offset = selectionStart;
                    boolean findSurrogate = false;
                    while (true) {
                        if (numChars == 0) {
                            codePointStart = offset;
                            break;
                        }
                        offset--;
                        if (offset < 0) {
                            // Running off the start while a low surrogate still awaits its high
                            // half leaves codePointStart at -1, which rejects the delete.
                            if (!findSurrogate) {
                                codePointStart = 0;
                            }
                            break;
                        }
                        char cCharAt = editableText.charAt(offset);
                        if (findSurrogate) {
                            if (!Character.isHighSurrogate(cCharAt)) {
                                break;
                            }
                            numChars--;
                            findSurrogate = false;
                        } else if (!Character.isSurrogate(cCharAt)) {
                            numChars--;
                        } else if (Character.isHighSurrogate(cCharAt)) {
                            break;
                        } else {
                            findSurrogate = true;
                        }
                    }
                }
                // walk forward over afterLength code points; -1 on an unpaired surrogate
                int numChars2 = Math.max(afterLength, 0);
                int textLength = editableText.length();
                codePointEnd = -1;
                if (selectionEnd >= 0 && textLength >= selectionEnd && numChars2 >= 0) {
                    int offset = selectionEnd;
                    boolean findSurrogate = false;
                    while (true) {
                        if (numChars2 == 0) {
                            codePointEnd = offset;
                            break;
                        }
                        // Reaching the end with a pair unfinished leaves codePointEnd at -1.
                        // Otherwise the range stops at the text end, even if fewer code points
                        // were available than asked for.
                        if (offset >= textLength) {
                            if (!findSurrogate) {
                                codePointEnd = textLength;
                            }
                            break;
                        }
                        char cCharAt2 = editableText.charAt(offset);
                        if (findSurrogate) {
                            if (!Character.isLowSurrogate(cCharAt2)) {
                                break;
                            }
                            numChars2--;
                            offset++;
                            findSurrogate = false;
                        } else if (!Character.isSurrogate(cCharAt2)) {
                            numChars2--;
                            offset++;
                        } else if (Character.isLowSurrogate(cCharAt2)) {
                            break;
                        } else {
                            offset++;
                            findSurrogate = true;
                        }
                    }
                }
                if (codePointStart == -1 || codePointEnd == -1) {
                    return false;
                }
            } else {
                // In char mode, lengths are clamped to the text bounds instead of rejected: a
                // cursor at 2 with beforeLength 5 gives a start of 0.
                codePointStart = Math.max(selectionStart - beforeLength, 0);
                codePointEnd = Math.min(selectionEnd + afterLength, editableText.length());
            }
            // With no emoji span overlapping the range nothing is deleted here, so plain text is
            // left to the wrapped connection.
            EmojiSpan[] emojiSpans = editableText.getSpans(codePointStart, codePointEnd, EmojiSpan.class);
            if (emojiSpans == null || emojiSpans.length <= 0) {
                return false;
            }
            int start = codePointStart;
            int end = codePointEnd;
            // The range grows to cover every overlapping span in full. A cursor at 3 deleting one
            // char gives the range 2 to 3; an emoji span from 1 to 3 widens it to 1 to 3, so the
            // emoji is removed as one unit.
            for (EmojiSpan ems : emojiSpans) {
                int emsStart = editableText.getSpanStart(ems);
                int emsEnd = editableText.getSpanEnd(ems);
                start = Math.min(emsStart, start);
                end = Math.max(emsEnd, end);
            }
            int intStart = Math.max(start, 0);
            int intEnd = Math.min(end, editableText.length());
            // The delete is wrapped in a batch edit on the connection, so the editor receives the
            // change as one update.
            inputConnection.beginBatchEdit();
            editableText.delete(intStart, intEnd);
            inputConnection.endBatchEdit();
            return true;
        }
    }
}
