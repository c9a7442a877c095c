/*
 * A ViewModel with no state or behaviour of its own.
 */
package app.binding2;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
}
