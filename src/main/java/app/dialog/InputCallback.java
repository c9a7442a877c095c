/*
 * Two outcomes of an input dialog: cancelled, or confirmed with a string.
 */
package app.dialog;

public interface InputCallback {
   void onCancel();

   void onConfirm(String value);
}
