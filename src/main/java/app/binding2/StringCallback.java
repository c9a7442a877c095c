/*
 * Single-method callback that receives one String result, passed under the name date.
 */
package app.binding2;

public interface StringCallback {
    void onResult(String date);
}
