/*
 * Input filter that rejects an inserted chunk when it is exactly one character from a fixed
 * punctuation set; any other chunk passes unchanged.
 */
package app.dialog;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import util.CommonUtils;

public final class SpecialCharFilter implements InputFilter {

   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      String input = source.toString();
      // Compiled on each call. matches() needs the whole source to be one listed character: typing
      // "#" returns "" and the key is discarded, while pasting "a#b" keeps all three characters.
      Pattern pattern = Pattern.compile("[!@#$%^&*(),.?\":{}|<>]");
      CommonUtils.checkNotNullWithSuffix(pattern, "compile(...)");
      CommonUtils.checkParameterNotNull(input, "input");
      // Drops the input when it is a single special character.
      CharSequence result;
      if (pattern.matcher(input).matches()) {
         result = "";
      } else {
         result = source;
      }

      return result;
   }
}
