/*
 * Base binding for the teach-mode layout. It stores nine row layouts from the subclass constructor
 * and leaves setMode abstract for the Integer mode field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TeachModeBinding extends ViewDataBinding {
    public Integer mode;
    public final LinearLayoutCompat modeRowA;
    public final LinearLayoutCompat modeRowB;
    public final LinearLayoutCompat modeRowC;
    public final LinearLayoutCompat modeRowD;
    public final LinearLayoutCompat modeRowE;
    public final LinearLayoutCompat modeRowF;
    public final LinearLayoutCompat modeRowG;
    public final LinearLayoutCompat nonTeachRow;
    public final LinearLayoutCompat teachRow;

    public abstract void setMode(Integer num);

    /**
     * Arguments are assigned in order, except that the sixth and seventh become teachRow and
     * nonTeachRow and the eighth and ninth become modeRowF and modeRowG; subclasses must pass
     * their views in exactly this order.
     */
    public TeachModeBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, LinearLayoutCompat linearLayoutCompat5, LinearLayoutCompat linearLayoutCompat6, LinearLayoutCompat linearLayoutCompat7, LinearLayoutCompat linearLayoutCompat8, LinearLayoutCompat linearLayoutCompat9) {
        super(obj, view, 0);
        this.modeRowA = linearLayoutCompat;
        this.modeRowB = linearLayoutCompat2;
        this.modeRowC = linearLayoutCompat3;
        this.modeRowD = linearLayoutCompat4;
        this.modeRowE = linearLayoutCompat5;
        this.teachRow = linearLayoutCompat6;
        this.nonTeachRow = linearLayoutCompat7;
        this.modeRowF = linearLayoutCompat8;
        this.modeRowG = linearLayoutCompat9;
    }
}
