/*
 * Spannable wrapper that forwards every read to a delegate and, on the first setSpan or
 * removeSpan, replaces a precomputed-text delegate with a SpannableString copy before changing it.
 * Reads never trigger the copy, so until a span changes they see the original object.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$Wrapper;

public final class SpannableCompat implements Spannable {

   /**
    * Set after the first mutation check whether or not a copy was made, so the check runs at most
    * once per instance.
    */
   public boolean isCopied;
   public Spannable delegate;

   public static class LegacySpanChecker {
      public boolean needsCopy(CharSequence charSequence) {
         return charSequence instanceof CompatPrecomputedText;
      }
   }

   public static final class Api28SpanChecker extends LegacySpanChecker {
      @Override
      public final boolean needsCopy(CharSequence charSequence) {
         // PrecomputedText exists only from API 28, so this checker is chosen only there; older
         // levels recognize just CompatPrecomputedText.
         return charSequence instanceof PrecomputedText || super.needsCopy(charSequence);
      }
   }

   public SpannableCompat(Spannable spannable) {
      this.isCopied = false;
      this.delegate = spannable;
   }

   public SpannableCompat(CharSequence charSequence) {
      this.isCopied = false;
      // The text is copied into a SpannableString, which is not precomputed, so later span changes
      // need no further copy.
      delegate = new SpannableString(charSequence);
   }

   // Copies the wrapped text once before the first span change if it is a precomputed (immutable) text.
   public final void ensureMutable() {
      if (!isCopied) {
         LegacySpanChecker checker = Build.VERSION.SDK_INT < 28 ? new LegacySpanChecker() : new Api28SpanChecker();
         if (checker.needsCopy(delegate)) {
            this.delegate = new SpannableString(delegate);
         }

         this.isCopied = true;
      }
   }

   public char charAt(int i) {
      return delegate.charAt(i);
   }

   public java.util.stream.IntStream chars() {
      // Converts the j$ IntStream from chars_2 into a java.util.stream IntStream for callers of
      // the standard CharSequence method.
      return IntStream$Wrapper.convert(this.chars_2());
   }

   public final IntStream chars_2() {
      return CharSequenceStreams.toIntStream(delegate);
   }

   public java.util.stream.IntStream codePoints() {
      return IntStream$Wrapper.convert(this.codePoints_2());
   }

   public final IntStream codePoints_2() {
      return CodePointStreams.toIntStream(delegate);
   }

   public int getSpanEnd(Object object) {
      return delegate.getSpanEnd(object);
   }

   public int getSpanFlags(Object object) {
      return delegate.getSpanFlags(object);
   }

   public int getSpanStart(Object object) {
      return delegate.getSpanStart(object);
   }

   public <T> T[] getSpans(int i, int i1, Class<T> clazz) {
      return delegate.getSpans(i, i1, clazz);
   }

   public int length() {
      return delegate.length();
   }

   public int nextSpanTransition(int i, int i1, Class clazz) {
      return delegate.nextSpanTransition(i, i1, clazz);
   }

   public void removeSpan(Object object) {
      // Runs first so the removal applies to the copy rather than to a precomputed original.
      ensureMutable();
      delegate.removeSpan(object);
   }

   public void setSpan(Object object, int i, int i1, int i2) {
      ensureMutable();
      delegate.setSpan(object, i, i1, i2);
   }

   public CharSequence subSequence(int i, int i1) {
      return delegate.subSequence(i, i1);
   }

   @Override
   public String toString() {
      return delegate.toString();
   }
}
